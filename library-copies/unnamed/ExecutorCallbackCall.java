/*
 * Wraps a Call and forwards every operation straight to the delegate, except enqueue. enqueue
 * wraps the caller's callback in an ExecutorCallback that holds this call and the callback
 * executor.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class ExecutorCallbackCall implements Call {
    public final Executor callbackExecutor;
    public final Call delegate;

    public ExecutorCallbackCall(Executor callbackExecutor, Call delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public final Request request() {
        return this.delegate.request();
    }

    @Override
    public final Response execute() throws IOException {
        // execute runs synchronously on the delegate and never goes through the executor.
        return this.delegate.execute();
    }

    @Override
    public final void enqueue(Callback callback) {
        this.delegate.enqueue(new ExecutorCallback(9, this, callback, false));
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final Call clone() {
        // The copy wraps the delegate's clone rather than the delegate itself and keeps the same
        // executor.
        return new ExecutorCallbackCall(this.callbackExecutor, this.delegate.clone());
    }
}
