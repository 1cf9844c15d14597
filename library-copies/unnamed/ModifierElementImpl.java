/*
 * Carries one Transformer as a modifier element. create builds a ModifierNodeImpl holding the
 * transformer, and update writes it into an existing node so that node can be reused.
 */
package unnamed;

final class ModifierElementImpl extends ModifierNodeElement {
    public final Transformer modifier;

    public ModifierElementImpl(Transformer transformer) {
        this.modifier = transformer;
    }

    @Override
    public final ModifierNode create() {
        ModifierNodeImpl node = new ModifierNodeImpl();
        node.modifier = modifier;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((ModifierNodeImpl)modifierNode).modifier = modifier;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ModifierElementImpl)) return false;
        // Equality checks reference identity of the transformer, so two elements wrapping equal
        // but distinct transformers compare unequal.
        return modifier == ((ModifierElementImpl)object).modifier;
    }

    @Override
    public final int hashCode() {
        return modifier.hashCode();
    }
}
