/*
 * Keeps a static state flow created from null and wrapped by a static store; clearScope sets the
 * flow back to null.
 */
package unnamed;

public abstract class SharedScope {
    public static final MutableStateFlow scope = PointerIcons.create(null);

    public static final ScopeStore store = new ScopeStore(scope);

    public static void clearScope() {
        scope.setValue(null);
    }
}
