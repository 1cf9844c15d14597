/*
 * A closeable wrapper around one eh source, whose close, equality, hash and text form all defer to
 * that source.
 */
package unnamed;

import java.io.IOException;

public final class SourceResponseBody implements AutoCloseable
{
    public final eh source;
    
    public SourceResponseBody(final eh source) {
        this.source = source;
    }
    
    @Override
    public final void close() throws IOException {
        // Close is forwarded directly, so any IOException from the source reaches the caller.
        this.source.close();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two bodies are equal only when both are SourceResponseBody and their sources are equal.
        return o instanceof SourceResponseBody && this.source.equals(((SourceResponseBody)o).source);
    }
    
    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
    
    @Override
    public final String toString() {
        return "SourceResponseBody(source=" + this.source + ")";
    }
}
