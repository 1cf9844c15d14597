/*
 * Frame writer that stores each buffer into the inherited sink under its stream id, converting the
 * id with TypeMasks.toPlatformType and the buffer with toPlatform.
 */
package unnamed;

public final class PrefixedWriter extends FrameWriterBase {
    public PrefixedWriter() {
    }

    public PrefixedWriter(WriterSource writerSource) {
        super(writerSource);
    }

    @Override
    public void write(int streamId, Buffer data) {
        PlatformBuilders.set(this.sink, TypeMasks.toPlatformType(streamId), data.toPlatform());
    }
}
