/*
 * Modifier element describing a stylus hover icon with an optional touch-bounds expansion. create
 * builds a node with the default hover icon. update brings an existing node in line: it swaps the
 * icon only when it differs and refreshes the pointer icon if the node is attached. It always
 * copies the expansion. Equality and hashing depend on the expansion.
 */
package unnamed;

public final class StylusHoverIconElement extends NodeElement {
    public final HoverExpansion touchBoundsExpansion;

    public StylusHoverIconElement(HoverExpansion hoverExpansion) {
        touchBoundsExpansion = hoverExpansion;
    }

    @Override
    public final ModifierNode create() {
        HoverExpansion hoverExpansion = touchBoundsExpansion;
        HoverIcon icon = HoverIcons.DEFAULT;
        return new StylusHoverNodeImpl(icon, hoverExpansion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj instanceof StylusHoverIconElement) == false) return false;
        StylusHoverIconElement other = (StylusHoverIconElement) obj;
        HoverIcon icon = HoverIcons.DEFAULT;
        if (!icon.equals(icon)) return false;
        if (!Equality.equal(touchBoundsExpansion, other.touchBoundsExpansion)) return false;
        return true;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        StylusHoverNode node = (StylusHoverNodeImpl) modifierNode;
        HoverIcon newIcon = HoverIcons.DEFAULT;
        // An unchanged icon skips the pointer-icon refresh.
        if (!Equality.equal(node.icon, newIcon)) {
            node.icon = newIcon;
            if (node.attached) {
                // A detached node only records the new icon.
                node.invalidatePointerIcon();
            }
        }
        // The expansion is copied even when null.
        node.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final int hashCode() {
        // The hash starts from a fixed seed and a false flag, then adds the expansion's hash, or 0
        // when it is null.
        int result = 1022 * 31;
        int result2 = HashUtils.combine(result, 31, false);
        HoverExpansion hoverExpansion = touchBoundsExpansion;
        return result2 + (hoverExpansion != null ? hoverExpansion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + HoverIcons.DEFAULT + ", overrideDescendants=false, touchBoundsExpansion=" + touchBoundsExpansion + ")";
    }
}
