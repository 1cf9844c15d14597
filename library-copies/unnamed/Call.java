/*
 * Declares a cloneable call that runs synchronously through execute or asynchronously through
 * enqueue.
 */
package unnamed;

import java.io.IOException;

public interface Call<T> extends Cloneable {
    void enqueue(Callback responseCallback);

    Call clone();

    void cancel();

    Response execute() throws IOException;

    boolean isExecuted();

    Request request();
}
