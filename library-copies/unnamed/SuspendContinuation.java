package unnamed;

// Continuation that re-enters CallbackHolder.deliver when resumed.
public final class SuspendContinuation extends Completion {
    public Object $completion;
    public int $this$onReceiveAttachment;
    public final CallbackHolder RegionSelector;

    public SuspendContinuation(CallbackHolder holder, Completion guard) {
        super(guard);
        RegionSelector = holder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.$completion = $result;
        // Setting the label's sign bit tells deliver it is resuming, not starting; the result is
        // stored first.
        this.$this$onReceiveAttachment |= Integer.MIN_VALUE;
        return RegionSelector.deliver(0L, 0L, this);
    }
}
