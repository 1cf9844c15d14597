/*
 * Modifier element that creates an OffsetNode carrying its OffsetValue and, on update, writes the
 * new value into the existing node instead of replacing the node.
 */
package unnamed;

public final class OffsetElement extends ModifierNodeElement {
    public final OffsetValue offset;

    public OffsetElement(OffsetValue offset) {
        this.offset = offset;
    }

    @Override
    public final ModifierNode create() {
        OffsetNode node = new OffsetNode();
        node.offset = this.offset;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        ((OffsetNode) node).offset = this.offset;
    }

    /**
     * Only offset.value feeds the hash, while equals compares whole OffsetValue objects.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.offset.value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null argument or one that is not an OffsetElement yields false through the null check.
        OffsetElement that = other instanceof OffsetElement ? (OffsetElement) other : null;
        if (that == null) {
            return false;
        } else {
            return this.offset.equals(that.offset);
        }
    }
}
