package unnamed;

/**
 * Callback whose behavior depends on kind. For kinds 0 to 3, index is passed to the intrinsic size
 * query.
 */
public final class IndexedLambda implements Callback {
    public final int kind, index;

    /**
     * The owner is not kept. This constructor always sets kind 4, which takes the default branch.
     */
    public IndexedLambda(Owner owner, int index2) {
        this.kind = 4;
        this.index = index2;
    }

    public IndexedLambda(int index2, int kind2) {
        this.kind = kind2;
        this.index = index2;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        int index = this.index;
        switch (kind) {
            // Kinds 0 to 3 all make the same call.
            case 0:
                return ((IntrinsicNode) obj).intrinsicSize(index);
            case 1:
                return ((IntrinsicNode) obj).intrinsicSize(index);
            case 2:
                return ((IntrinsicNode) obj).intrinsicSize(index);
            case 3:
                return ((IntrinsicNode) obj).intrinsicSize(index);
            default:
                DrawReceiver dS = (DrawReceiver) obj;
                ObservedScope mRecomposeScope = ComposeRuntime.currentRecomposeScope();
                Callback receiver = mRecomposeScope != null ? mRecomposeScope.invalidationCallback() : null;
                ComposeRuntime.recordScope(mRecomposeScope, ComposeRuntime.getScopeKey(mRecomposeScope), receiver);
                dS.getClass();
                return UnitValue.INSTANCE;
        }
    }
}
