/*
 * Answers the four intrinsic width and height queries by forwarding each, with its arguments
 * unchanged, to the IntrinsicSource held in delegate. That value is built from the constructor's
 * source by TouchCheck.lazyValue and is read through getValue() and a cast on every call.
 */
package unnamed;

public final class LazyIntrinsicsProxy implements IntrinsicSource {
    public LazyIntrinsicsProxy(IntrinsicSource source) {
        this.delegate = TouchCheck.lazyValue(source);
    }

    public final MutableValue delegate;

    @Override
    public final int minIntrinsicWidth(TaskHandle handle) {
        return ((IntrinsicSource) this.delegate.getValue()).minIntrinsicWidth(handle);
    }

    @Override
    public final int maxIntrinsicWidth(TaskHandle handle) {
        return ((IntrinsicSource) this.delegate.getValue()).maxIntrinsicWidth(handle);
    }

    @Override
    public final int minIntrinsicHeight(TaskHandle handle, Direction margins) {
        return ((IntrinsicSource) this.delegate.getValue()).minIntrinsicHeight(handle, margins);
    }

    @Override
    public final int maxIntrinsicHeight(TaskHandle handle, Direction margins) {
        return ((IntrinsicSource) this.delegate.getValue()).maxIntrinsicHeight(handle, margins);
    }
}
