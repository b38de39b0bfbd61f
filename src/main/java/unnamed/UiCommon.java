package unnamed;

import app.galdario.R;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A holder R8 merged from the live screen's fixed dialog texts, labels and icons (composable
 * content), Kotlin's listOf and two animation-spec builders (tween, infiniteRepeatable); the
 * animations jump to their target here, so the specs are only carried.
 */
public final class UiCommon {
    private UiCommon() {
    }

    /** listOf(vararg elements): a fixed-size list over the elements. */
    public static <T> List<T> listOf(T[] elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    /** The session error dialog's title (the message is its text). */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> errorDialogTitle = LoginTexts.label(R.string.app_name);

    /** The notice shown when the session paused after a long silence: title and text. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> noticeDialogTitle = LoginTexts.label(R.string.paused);
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> noticeDialogText =
            LoginTexts.label(R.string.session_paused_after_long_silence);

    /** The dialog asking for the permission to draw floating captions over other apps. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> permissionDialogTitle = LoginTexts.label(R.string.floating_captions);
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> permissionDialogText =
            LoginTexts.label(R.string.floating_captions_denied);

    /** The dialog about collecting the speakers' voices (its confirm stops collecting them). */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> autoVoiceDialogTitle = LoginTexts.label(R.string.tts_voices_title);
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> autoVoiceDialogText = LoginTexts.label(R.string.tts_voices_body);

    /** The title of the list of speakers' voices. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> speakerDialogTitle = LoginTexts.label(R.string.tts_voices_title);

    /** The notes pad's button icon and its text field's label. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> noteButtonIcon = icon("Filled.EditNote", R.string.notes);
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> noteFieldLabel = LoginTexts.label(R.string.notes_placeholder);

    /** The live transcript's "scroll to the newest line" button. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> scrollDownIcon = icon("Filled.KeyboardArrowDown", 0);

    /** An icon as composable content, described by the string resource description (0: none). */
    private static kotlin.jvm.functions.Function2<Object, Object, Object> icon(String name, int description) {
        final NamedIcon icon = new NamedIcon(name);
        return (composer, changed) -> {
            FindReplaceIcons.icon(icon, description == 0 ? null : StringResources.string(description, (ag0) composer), null, 0L, (ag0) composer, 0, 12);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** tween(durationMillis, delayMillis, easing) with its defaults mask (2 delay, 4 easing). */
    public static Tween tween(int durationMillis, int delayMillis, Object easing, int defaults) {
        return new Tween(durationMillis, (defaults & 2) != 0 ? 0 : delayMillis, (defaults & 4) != 0 ? null : easing);
    }

    /**
     * infiniteRepeatable(animation, repeatMode, initialStartOffset) as its callers pass it: the defaults
     * mask (4: the offset is the default, none), the offset and the animation; the mode is Restart.
     */
    public static InfiniteRepeatable infiniteRepeatable(int defaults, long initialStartOffset, Object animation) {
        return new InfiniteRepeatable(animation, (defaults & 4) != 0 ? 0L : initialStartOffset);
    }

    /** A tween animation spec. */
    public static final class Tween {
        public final int durationMillis;
        public final int delayMillis;
        public final Object easing;

        public Tween(int durationMillis, int delayMillis, Object easing) {
            this.durationMillis = durationMillis;
            this.delayMillis = delayMillis;
            this.easing = easing;
        }
    }

    /** An animation spec that repeats its animation for ever. */
    public static final class InfiniteRepeatable {
        public final Object animation;
        public final long initialStartOffset;

        public InfiniteRepeatable(Object animation, long initialStartOffset) {
            this.animation = animation;
            this.initialStartOffset = initialStartOffset;
        }
    }
}
