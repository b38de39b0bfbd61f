package unnamed;

import app.galdario.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * App: the parts of the live translation screen that {@link TranslationOverlayContent} lays out in
 * one column: the header, the error banner, the share row, the language-mode notice, the
 * transcript and the context overlay.
 */
public final class TranslationComponents {
    private TranslationComponents() {
    }

    static void text(String text, Modifier modifier, ag0 composer) {
        TextComposable.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    /** A text button labelled label that runs onClick. */
    static void button(String label, kotlin.jvm.functions.Function0 onClick, boolean enabled, ag0 composer) {
        ComposableFactory.textButton(onClick, null, enabled, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                    text(label, null, (ag0) c);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
    }

    /** A language's display name, or its fallback name when the catalog has none. */
    static String languageName(String code) {
        String name = LanguageNames.displayName(code);
        return name == null ? LanguageCodes.fallbackName(code) : name;
    }

    /** The header line of the session and, when a reward notice is due, its text. */
    public static void HeaderBar(String header, RewardPushTiming rewardTiming, Composer composer, int changed) {
        if (header != null) {
            text(header, null, composer);
        }
        Object due = rewardTiming == null ? null : rewardTiming.execute();
        if (due != null && !due.toString().isEmpty()) {
            text(due.toString(), null, composer);
        }
    }

    /** The session's error, while there is one. */
    public static void ErrorBanner(RecordingState state, Composer composer, int changed) {
        if (state.errorMessage != null) {
            text(state.errorMessage, null, composer);
        }
    }

    /** The link listeners join the live session with, and Share. */
    public static void ShareRow(String sessionUrl, Callback0 onShare, Composer composer, int changed) {
        text(sessionUrl, null, composer);
        button(StringResources.string(R.string.share, composer), onShare, true, composer);
    }

    /**
     * The language-mode notice: when the session hears a pair of languages it offers to translate
     * both ways; Keep stays with the target, Lock (automatic mode only) keeps what the session
     * translates now, Close dismisses the notice.
     */
    public static void LanguageModeNoticeBar(SessionState notice, RecordingMode mode, Callback0 onKeep, Callback0 onUsePair,
            Callback0 onLock, Callback0 onDismiss, Composer composer, int changed) {
        String target = notice.code == null ? null : languageName(notice.code);
        kotlin.Pair pair = notice.pair;
        if (pair != null) {
            String first = languageName(String.valueOf(pair.getFirst()));
            String second = languageName(String.valueOf(pair.getSecond()));
            if (target != null) {
                text(StringResources.formatString(R.string.language_mode_suggestion, new Object[] {first, second, target}, composer), null,
                        composer);
            }
            button(StringResources.formatString(R.string.language_mode_use_pair, new Object[] {first, second}, composer), onUsePair, true,
                    composer);
        }
        if (target != null) {
            button(StringResources.formatString(R.string.language_mode_keep, new Object[] {target}, composer), onKeep, true, composer);
        }
        if (mode == RecordingMode.AUTO) {
            button(StringResources.string(R.string.language_mode_lock, composer), onLock, true, composer);
        }
        button(StringResources.string(R.string.close, composer), onDismiss, true, composer);
    }

    /**
     * The transcript so far, under the language label: each piece with its speaker, its text and
     * its translation, and Play or Stop, which hand the piece to onAction. playingPosition is the
     * position (the piece's absolute time) being read aloud, if any.
     */
    public static void TranscriptList(List transcripts, String languageLabel, float fontScale, Long playingPosition, Callback2 onAction,
            Modifier modifier, Composer composer, int changed) {
        if (languageLabel != null) {
            text(languageLabel, modifier, composer);
        }
        for (Object item : transcripts) {
            if (!(item instanceof ChunkInfo)) {
                continue;
            }
            ChunkInfo chunk = (ChunkInfo) item;
            String speaker = chunk.speakerName != null ? chunk.speakerName : chunk.speaker;
            text(speaker == null ? chunk.text : speaker + ": " + chunk.text, null, composer);
            if (chunk.translation != null && !chunk.translation.isEmpty()) {
                text(chunk.translation, null, composer);
            }
            boolean playing = playingPosition != null && playingPosition.longValue() == chunk.absoluteTimeMs;
            button(StringResources.string(playing ? R.string.tts_stop : R.string.tts_play, composer), () -> onAction.invoke(chunk), true,
                    composer);
        }
    }

    /** The overlay over the transcript: the session's language and the time it refers to, and Close. */
    public static void ContextMenuOverlay(long timestamp, String label, Callback0 onClose, Composer composer, int changed) {
        String time = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(timestamp));
        text(label + " · " + time, null, composer);
        button(StringResources.string(R.string.close, composer), onClose, true, composer);
    }
}
