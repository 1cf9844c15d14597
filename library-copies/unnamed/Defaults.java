/*
 * Holds one shared DefaultsHolder, created when the class loads.
 */
package unnamed;

public abstract class Defaults {
   public static final DefaultsHolder INSTANCE = new DefaultsHolder();
}
