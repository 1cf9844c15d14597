/*
 * Handles node events as a modifier node by passing each event, unchanged, to the callback
 * supplied at construction.
 */
package unnamed;

public final class CallbackDrawNode extends ModifierNode implements NodeEventHandler {
    public final CoroutineCallback callback;

    @Override
    public final void onEvent(NodeEvent event) {
        callback.invoke(event);
    }

    public CallbackDrawNode(CoroutineCallback block) {
        super();
        callback = block;
    }
}
