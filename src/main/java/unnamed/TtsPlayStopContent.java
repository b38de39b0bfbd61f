/*
 * Two lambdas share one SuspendFunction2, and mode picks between them. Mode 0 is a predicate that
 * compares its two arguments with the two stored a30 values. Every other mode draws a size-20 icon
 * with a play or stop symbol and its label for one segment. In that branch, first holds the id of
 * the segment that is playing, as a nullable Long, and second holds the SegmentEntity.
 */
package unnamed;

import app.galdario.R;

public final class TtsPlayStopContent implements SuspendFunction2 {
    public final int mode;
    public final Object first;
    public final Object second;

    public TtsPlayStopContent(Object obj, int mode, Object obj2) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                a30 other = (a30) this.first;
                a30 other2 = (a30) this.second;
                ap0 p = (ap0) obj;
                ap0 p2 = (ap0) obj2;
                // Yields TRUE only when obj matches first and obj2 matches second under
                // safeEquals.
                return Boolean.valueOf(ChatMessageComposables.safeEquals(p, other) && ChatMessageComposables.safeEquals(p2, other2));
            }
            default: {
                ag0 composer = (ag0) obj;
                int changed = ((Number) obj2).intValue();
                long segmentId = ((SegmentEntity) this.second).id;
                Long playingId = (Long) this.first;
                // When the low two bits of changed equal 2 and composer.B() returns true, only
                // composer.P() runs and nothing is drawn.
                if ((changed & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Shows the stop icon and tts_stop label only when playingId is non-null and
                    // equals this segment's id. For example, playingId 7 with segment 7 gives
                    // stop, while null or 8 gives play.
                    eo1.a(playingId == null || playingId.longValue() != segmentId ? TermTopicUtils.getVolumeUpIcon() : MathUtil.getStopIcon(),
                            g15.w(playingId == null || playingId.longValue() != segmentId ? R.string.tts_play : R.string.tts_stop, composer),
                            androidx.compose.foundation.layout.d.l(ModifierCompanion.a, 20.0F), 0L, composer, 384, 8);
                }
                return uz4.a;
            }
        }
    }
}
