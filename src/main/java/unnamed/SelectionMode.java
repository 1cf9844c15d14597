/*
 * Enumerates three selection modes: none, selection or cursor.
 */
package unnamed;

public enum SelectionMode {
    None,
    Selection,
    Cursor;

    SelectionMode() {
    }
}
