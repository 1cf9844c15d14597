package unnamed;

import java.io.Closeable;

public abstract class ResourceTextLoader implements Closeable {
    public CachedSource cachedSource;

    public static final DecoderOptions DEFAULT_OPTIONS;

    static {
        ByteStrings empty = ByteStrings.EMPTY;
        Buffer buffer = new Buffer();
        buffer.write(empty);
        DEFAULT_OPTIONS = new DecoderOptions(null, empty.data.length, buffer);
    }

    public abstract long length();

    public abstract ContentFormat getDecoderOptions();

    public abstract BufferedSource openSource();

    @Override
    public void close() {
        Closeables.closeQuietly(this.openSource());
    }

    /**
     * Reads the whole source as text in the charset picked by Sources.detectCharset. If the read
     * fails, a close failure is attached as suppressed so the read error propagates. If the read
     * succeeds but close fails, that failure is thrown and the text is lost.
     */
    public final String readString() {
        BufferedSource bufferedSource = this.openSource();
        String text;
        try {
            text = bufferedSource.readString(Sources.detectCharset(bufferedSource, TouchCheck.charsetOf(getDecoderOptions())));
        } catch (Throwable error) {
            if (bufferedSource != null) {
                try {
                    bufferedSource.close();
                } catch (Throwable closeError) {
                    ComposeLambdas.addSuppressed(error, closeError);
                }
            }
            throw rethrow(error);
        }
        try {
            bufferedSource.close();
        } catch (Throwable closeError) {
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
