package unnamed;

import kotlin.Unit;

/**
 * A tap on a transcript row's speaker chip: hands the segment's raw speaker id to the callback
 * (to rename that speaker).
 */
public final class TimelineRowHandler3 implements Clock2 {
    public final Callback2 callback;
    // The speaker-name translator of the row; the raw id is what identifies the speaker.
    public final Object translator;
    public final SegmentEntity segment;
    public final int mode;

    public TimelineRowHandler3(Callback2 callback, Object translator, SegmentEntity segment, int mode) {
        this.callback = callback;
        this.translator = translator;
        this.segment = segment;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        callback.invoke(segment.speakerRaw);
        return Unit.INSTANCE;
    }
}
