/*
 * Pairs a value with an nv1, both fixed at construction.
 */
package unnamed;

public final class TypedValue implements p21 {
    public final Object value;
    public final nv1 source;

    public TypedValue(Object value, nv1 snapshot) {
        this.value = value;
        this.source = snapshot;
    }
}
