/*
 * Shared single writer whose write ignores the frame and strategy arguments and only stores the
 * header payload with the message stream through SparseArrays.
 */
package unnamed;

public final class FrameWriter extends FrameWriterBase {
    public static final FrameWriter INSTANCE = new FrameWriter(0, 0, 3);

    @Override
    public final void write(FrameSink frame, FrameData messageStrategy, HeaderSet payload, PayloadData messageStream) {
        SparseArrays.store(payload, messageStream);
    }

    public FrameWriter(int first, int second, int third) {
        super(first, second, third);
    }
}
