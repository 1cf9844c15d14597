/*
 * Describes a selection handle as an immutable value: the handle, its position packed in a long,
 * its anchor and whether it is visible. equals, hashCode and toString are all based on these four
 * fields.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final SelectionHandle handle;
    public final long position;
    public final Anchor anchor;
    public final boolean visible;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectionHandleInfo) {
                SelectionHandleInfo other = (SelectionHandleInfo) obj;
                // Handle and anchor are compared by reference, position through Offset.equals and
                // visibility directly, and all four must match.
                if (handle == other.handle
                        && Offset.equals(position, other.position)
                        && anchor == other.anchor
                        && visible == other.visible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the handle's hash times 31 combined with the position through
        // Preconditions.hash. It adds the anchor's hash, multiplies by 31 and then adds the
        // visible flag's hash.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + Preconditions.hash(handle.hashCode() * 31, 31, position)) * 31);
    }

    @Override
    public final String toString() {
        // Position is printed through Offset.format rather than as the raw long.
        return "SelectionHandleInfo(handle=" + handle + ", position=" + Offset.format(position) + ", anchor=" + anchor + ", visible=" + visible + ")";
    }

    public SelectionHandleInfo(SelectionHandle handle, long position, Anchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
