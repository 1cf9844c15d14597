/*
 * Wraps a ud0 so that d creates an o12 node from it and g writes it into an existing node's w
 * field. Equality is by reference to the same ud0, and hashCode uses that object's hashCode, so
 * equal elements always hash alike.
 */
package unnamed;

final class TargetElement extends m11 {
    public final ud0 target;

    public TargetElement(ud0 supplier){
        super();
        this.target=supplier;
    }

    @Override
    public final g11 d() {
        return new o12(this.target);
    }

    @Override
    public final void g(final g11 modifierNode) {
        final o12 node = (o12)modifierNode;
        node.w = this.target;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TargetElement)) {
            return false;
        }
        final TargetElement targetElement2 = (TargetElement) o;
        final ud0 reference = targetElement2.target;
        return this.target == reference;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
