package unnamed;

import android.graphics.PorterDuff;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Helpers for corrections of a finished meeting's transcript (the edit a segment carries, when a
 * new edit happens, applying one), plus two small platform helpers: running a suspend block to
 * its end on the calling thread, and the framework blend mode of a Compose blend mode.
 */
public final class RecordUtils {
    private RecordUtils() {
    }

    /** Corrections are made only to a meeting that has ended. */
    public static boolean isFinished(MeetingEntity meeting) {
        return meeting != null && meeting.endedAt != null;
    }

    public static boolean isCompleted(MeetingEntity meeting) {
        return isFinished(meeting);
    }

    /** Whether the meeting has recorded anything to talk about. */
    public static boolean hasTranscript(MeetingEntity meeting) {
        return meeting != null && (meeting.recordedMs > 0L || meeting.endedAt != null);
    }

    /**
     * The time a new edit of these segments gets: at least at, and later than every edit they
     * already carry, so edits stay ordered even when the clock goes back.
     */
    public static long maxOffset(List segments, long at) {
        long result = at;
        for (Object item : segments) {
            Long editedAt = ((SegmentEntity) item).editedAtMs;
            if (editedAt != null && editedAt + 1 > result) {
                result = editedAt + 1;
            }
        }
        return result;
    }

    public static long lastEndMs(List segments, long at) {
        return maxOffset(segments, at);
    }

    /**
     * The segment with its corrected source text and translation set where changed (null puts
     * back the recognized text), stamped with the edit's time and author; a segment left with no
     * edited text carries no stamp either.
     */
    public static SegmentEntity applyCorrection(SegmentEntity segment, String sourceText, String translationText,
            long editedAtMs, String editedBy, boolean sourceChanged, boolean translationChanged) {
        if (!sourceChanged && !translationChanged) {
            return segment;
        }
        String source = sourceChanged ? sourceText : segment.editedSourceText;
        String translation = translationChanged ? translationText : segment.editedTranslationText;
        boolean edited = source != null || translation != null;
        return new SegmentEntity(segment.id, segment.ownerKey, segment.meetingId, segment.orderIndex, segment.tStartMs,
                segment.tEndMs, segment.speakerRaw, segment.language, segment.sourceText, segment.translationText,
                segment.engine, segment.translationLanguage, segment.salience, segment.summaryExcluded, source,
                translation, edited ? Long.valueOf(editedAtMs) : null, edited ? editedBy : null, segment.inputSource,
                segment.capturedAtMs);
    }

    /** The user's edit the segment carries, or null when it carries none. */
    public static SegmentEdit segmentEdit(SegmentEntity segment) {
        if (segment.editedAtMs == null || segment.editedBy == null) {
            return null;
        }
        return new SegmentEdit(segment.editedAtMs, segment.editedSourceText, segment.editedTranslationText, segment.editedBy);
    }

    public static SegmentEdit toEdit(SegmentEntity segment) {
        return segmentEdit(segment);
    }

    /** Runs the suspend block on the calling thread until it completes, and returns its result. */
    @SuppressWarnings("unchecked")
    public static Object blockOn(Object block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) block);
    }

    /**
     * Runs the suspend block in the given context on the calling thread until it completes, and
     * returns its result; an interrupt ends the wait with null.
     */
    @SuppressWarnings("unchecked")
    public static Object execute(kotlin.coroutines.CoroutineContext context, Object block) {
        try {
            return BuildersKt.runBlocking(context, (Function2) block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** The framework mode of a Compose blend mode (by its int value); unknown ones draw over. */
    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        switch (blendMode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 3: return PorterDuff.Mode.SRC_OVER;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 13: return PorterDuff.Mode.MULTIPLY;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }
}
