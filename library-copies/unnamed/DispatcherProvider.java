/*
 * Scope element whose defaultDispatcher() returns DispatcherRegistry.DEFAULT unless an
 * implementation overrides it.
 */
package unnamed;

public interface DispatcherProvider extends ScopeElement {
    public default TaskDispatcher defaultDispatcher() {
        return DispatcherRegistry.DEFAULT;
    }
}
