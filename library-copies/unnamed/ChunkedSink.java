/*
 * Writes request bodies in HTTP/1.1 chunked transfer encoding onto the exchange's buffered socket
 * sink. Each non-empty write becomes one chunk, and close emits the zero-length terminating chunk,
 * detaches this sink's timeout and sets the exchange state.
 */
package unnamed;

public final class ChunkedSink implements DataSink {

   public boolean closed;
    public final HttpStreamCodec exchange;
    public final ForwardingIoTimeout timeout;

    public ChunkedSink(HttpStreamCodec exchange) {
        this.exchange = exchange;
        // The socket sink's timeout is wrapped in a forwarding timeout so that close can later
        // swap its delegate without replacing the object callers received.
        this.timeout = new ForwardingIoTimeout(((BufferedSinkImpl) exchange.socket.sink).sink.timeout());
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ((BufferedSinkImpl) this.exchange.socket.sink).writeUtf8("0\r\n\r\n");
        ForwardingIoTimeout timeout = this.timeout;
        IoTimeout timeout2 = timeout.delegate;
        // NONE is swapped in first, so this sink stops forwarding before the old delegate's
        // deadline and timeout are cleared.
        timeout.delegate = IoTimeout.NONE;
        timeout2.clearDeadline();
        timeout2.clearTimeout();
        this.exchange.state = 3;
    }

    @Override
    public final void write(SinkBuffer source, long byteCount) {
        if (this.closed) {
            CoroutineErrors.fail("closed");
            return;
        }
        // A zero-length chunk marks the end of the body in chunked encoding, so empty writes emit
        // nothing; for example, a 26-byte write emits the header "1a".
        if (byteCount == 0) {
            return;
        }
        BufferedSinkImpl bufferedSink = (BufferedSinkImpl) this.exchange.socket.sink;
        if (!bufferedSink.closed) {
            // chunk header: size in hex, then the data, each line ended by CRLF
            bufferedSink.buffer.writeHexadecimalUnsignedLong(byteCount);
            bufferedSink.emitCompleteSegments();
            bufferedSink.writeUtf8("\r\n");
            bufferedSink.write(source, byteCount);
            bufferedSink.writeUtf8("\r\n");
            return;
        }
        CoroutineErrors.fail("closed");
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((BufferedSinkImpl) this.exchange.socket.sink).flush();
    }
}
