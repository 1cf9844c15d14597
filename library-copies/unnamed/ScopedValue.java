/*
 * Holds an immutable pair of a ScopeJob and a value, both fixed at construction.
 */
package unnamed;

public final class ScopedValue {
    public final ScopeJob scope;
    public final Object value;

    public ScopedValue(ScopeJob scope, Object value) {
        this.scope = scope;
        this.value = value;
    }
}
