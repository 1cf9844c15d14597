/*
 * Reacts to a refused stream by closing it with the REFUSED_STREAM code and a null second
 * argument.
 */
package unnamed;

public final class RefusedStreamHandler extends StreamErrorHandler {
    @Override
    public final void onRefused(Stream stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null);
    }
}
