package unnamed;

import app.galdario.R;

/**
 * Content that depends on one flag: 0 the play button of a transcript row (a stop icon while it
 * plays), 1 the recording indicator's text; 2 is the indicator's restart block.
 */
public final class ToggleContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean on;
    public final int kind;
    public final int flags;

    public ToggleContent(boolean on, int kind) {
        this.on = on;
        this.kind = kind;
        this.flags = 0;
    }

    public ToggleContent(int flags, int kind, boolean on) {
        this.on = on;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 0:
                Icons.icon(new NamedIcon(on ? "Filled.Stop" : "Filled.PlayArrow"),
                        StringResources.getString(on ? R.string.tts_stop : R.string.tts_play, c), null, 0L, c, 0, 12);
                break;
            case 1:
                SessionUi.text(on ? R.string.microphone_active : R.string.paused, composer);
                break;
            default:
                SessionScreens.recordingIndicator(on, c, ChangedFlags.update(flags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
