/*
 * Composes one of two blocks, chosen by kind. The first constructor always sets kind 1 and draws
 * the text in the foreground colour. The second takes kind from its caller, and any value but 1
 * redraws SessionScreens.durationLabel with the stored duration and timing.
 */
package unnamed;

/**
 * A chip's text in its colour; the second form is the restart block of a duration label.
 */
public final class ChipLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long foreground;
    public final String text;
    public final long duration;
    public final RewardPushTiming timing;
    public final int flags;
    public final int kind;

    public ChipLambda(long foreground, String text) {
        this.foreground = foreground;
        this.text = text;
        this.duration = 0L;
        this.timing = null;
        this.flags = 0;
        this.kind = 1;
    }

    public ChipLambda(long duration, RewardPushTiming timing, int flags, int kind) {
        this.foreground = 0L;
        this.text = null;
        this.duration = duration;
        this.timing = timing;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 1) {
            // Mask 131066 differs from the usual 131070 only in bit 2, so the foreground colour is
            // passed instead of defaulted.
            TextComposable.text(text, null, foreground, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        } else {
            SessionScreens.durationLabel(duration, timing, c, ChangedFlags.update(flags | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
