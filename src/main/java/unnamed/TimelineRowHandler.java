package unnamed;

import kotlin.Unit;

/**
 * A tap or long press on a transcript row (mode 0 and 1), or its menu button (mode 2): hands the
 * row's segment to the callback of that gesture.
 */
public final class TimelineRowHandler implements Clock2 {
    public final Callback2 callback;
    public final SegmentEntity segment;
    public final int mode;

    public TimelineRowHandler(Callback2 callback, SegmentEntity segment, int mode) {
        this.callback = callback;
        this.segment = segment;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        callback.invoke(segment);
        return Unit.INSTANCE;
    }
}
