/*
 * Single-argument callback whose behavior depends on a kind code. Kinds 0 through 3 ask an
 * IntrinsicNode for its intrinsic size at the stored index. Every other kind records the current
 * recompose scope, its key and its invalidation callback with the runtime and returns the unit
 * value.
 */
package unnamed;

public final class IndexedLambda implements Callback {
    public final int kind, index;

    public IndexedLambda(Owner owner, int index) {
        // This constructor always sets kind to 4, which selects the default branch of invoke.
        this.kind = 4;
        this.index = index;
    }

    public IndexedLambda(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int index = this.index;
        switch (kind) {
            case 0:
                // Kinds 0 to 3 run the same call; only the stored index changes the result.
                return ((IntrinsicNode) obj).intrinsicSize(index);
            case 1:
                return ((IntrinsicNode) obj).intrinsicSize(index);
            case 2:
                return ((IntrinsicNode) obj).intrinsicSize(index);
            case 3:
                return ((IntrinsicNode) obj).intrinsicSize(index);
            default:
                DrawReceiver drawReceiver = (DrawReceiver) obj;
                ObservedScope recomposeScope = ComposeRuntime.currentRecomposeScope();
                // With no current recompose scope, a null callback is recorded.
                Callback receiver = recomposeScope != null ? recomposeScope.invalidationCallback() : null;
                ComposeRuntime.recordScope(recomposeScope, ComposeRuntime.getScopeKey(recomposeScope), receiver);
                drawReceiver.getClass();
                return UnitValue.INSTANCE;
        }
    }
}
