/*
 * Abstract subtype of ModifierElementBase that declares no members of its own.
 */
package unnamed;

public abstract class ModifierBase extends ModifierElementBase {
}
