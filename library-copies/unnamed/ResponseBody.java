/*
 * Subclasses supply the length, content type and source. string() reads the whole source as text,
 * using the charset Sources.detectCharset picks from the source and the content type, and closes
 * the source on both success and failure.
 */
package unnamed;

import java.io.Closeable;

public abstract class ResponseBody implements Closeable {
    public CachedSource cachedSource;

    public static final DecoderOptions EMPTY;

    static {
        ByteStrings empty = ByteStrings.EMPTY;
        Buffer buffer = new Buffer();
        buffer.write(empty);
        EMPTY = new DecoderOptions(null, empty.data.length, buffer);
    }

    public abstract long contentLength();

    public abstract ContentFormat contentType();

    public abstract BufferedSource source();

    @Override
    public void close() {
        Closeables.closeQuietly(this.source());
    }

    public final String string() {
        BufferedSource bufferedSource = this.source();
        String text;
        try {
            text = bufferedSource.readString(Sources.detectCharset(bufferedSource, TouchCheck.charsetOf(contentType())));
        } catch (Throwable error) {
            if (bufferedSource != null) {
                try {
                    bufferedSource.close();
                } catch (Throwable closeError) {
                    // A failed close is attached to the read error as suppressed, so the read
                    // error is the one that propagates.
                    ComposeLambdas.addSuppressed(error, closeError);
                }
            }
            throw rethrow(error);
        }
        try {
            bufferedSource.close();
        } catch (Throwable closeError) {
            // After a successful read, a close failure is thrown instead of returning the text.
            throw rethrow(closeError);
        }
        return text;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
