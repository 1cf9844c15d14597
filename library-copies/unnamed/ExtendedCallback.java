/*
 * Declares nothing of its own; it only extends f11 under this name.
 */
package unnamed;

public interface ExtendedCallback extends f11 {
}
