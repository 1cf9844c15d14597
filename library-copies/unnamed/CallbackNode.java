/*
 * Wraps a CoroutineCallback as a modifier element: create builds a CallbackModifierNode holding
 * the callback, and update writes it into an existing node.
 */
package unnamed;

final class CallbackNode extends ModifierNodeElement {
    public final CoroutineCallback callback;

    public CallbackNode(CoroutineCallback callback) {
        this.callback = callback;
    }

    @Override
    public final ModifierNode create() {
        CallbackModifierNode node = new CallbackModifierNode();
        node.contentBlock = this.callback;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackNode)) {
            return false;
        }
        // Compares by reference, so elements holding distinct but equal callbacks are unequal,
        // while hashCode still uses the callback's own hashCode.
        return this.callback == ((CallbackNode) obj).callback;
    }

    @Override
    public final void update(ModifierNode node) {
        ((CallbackModifierNode) node).contentBlock = this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
