package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Labels a candidate segment in the cloud session's anchor log: its utterance index (the run's
 * base index plus the segment's) and whether it already has translation text ("t").
 */
public final class SegmentLabeler implements Function1<Object, CharSequence> {
    public final int kind;
    public final CloudSpeechSession session;

    public SegmentLabeler(int kind, CloudSpeechSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public CharSequence invoke(Object item) {
        Segment segment = (Segment) item;
        int index = session.queueLimit + segment.index;
        return segment.translation.length() > 0 ? index + "t" : String.valueOf(index);
    }
}
