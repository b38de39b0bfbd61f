package unnamed;

import java.util.ArrayList;

/**
 * What handling one voice sample request gave: the segment queued for analysis (null when none
 * was queued) and the warning events to deliver.
 */
public final class SubmitResult {
    public final Segment segment;
    public final ArrayList events;

    public SubmitResult(Segment segment, ArrayList events) {
        events.getClass();
        this.segment = segment;
        this.events = events;
    }

    @Override
    public String toString() {
        return "SubmitResult(segment=" + this.segment + ", events=" + this.events + ")";
    }
}
