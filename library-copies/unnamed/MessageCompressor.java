/*
 * Closeable raw-deflate compressor. Its behavior depends on a type code. Type 0 sets up a Deflater
 * that writes through a DeflaterStream into a shared segment buffer, and close closes that stream.
 * Type 1 starts with no deflater or output. Its close closes any assigned SourceStream and clears
 * both references.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class MessageCompressor implements Closeable {
    public final int $type;
    public final boolean noContextTakeover;
    public final SegmentBuffer deflatedBytes;
    public Object deflater;
    public Closeable output;

    public MessageCompressor(boolean noContextTakeover, int type) {
        $type = type;
        this.noContextTakeover = noContextTakeover;
        this.deflatedBytes = new SegmentBuffer();
        switch (type) {
            case 1:
                // Type 1 leaves deflater and output null at construction.
                return;
            default:
                // raw deflate (no zlib header) at the default compression level
                Deflater deflater2 = new Deflater(-1, true);
                this.deflater = deflater2;
                this.output = new DeflaterStream(this.deflatedBytes, deflater2);
                return;
        }
    }

    @Override
    public final void close() {
        switch (this.$type) {
            case 0:
                DeflaterStream deflaterOutputStream = (DeflaterStream) this.output;
                DeflaterStream deflaterSource = deflaterOutputStream;
                // Type 0's output is set in the constructor, so here it is not null.
                deflaterSource.close();
                return;
            default:
                SourceStream stream = (SourceStream) this.output;
                if (stream != null) {
                    stream.close();
                }
                // Clearing the references makes a second close a no-op.
                this.output = null;
                this.deflater = null;
                return;
        }
    }
}
