/*
 * Holds one shared ElementList built with argument 0, plus a factory for new default-constructed
 * lists.
 */
package unnamed;

public abstract class ModifierDefaults {
    public static final ElementList DEFAULT = new ElementList(0);

    public static final ElementList create() {
        return new ElementList();
    }
}
