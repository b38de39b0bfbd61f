/*
 * Draws the live display settings sheet in (scope, composer, changed) form. First it draws one
 * button per font size, marking the current one. Then come a captions toggle that flips the stored
 * setting and tells RecordingService to show or hide captions, and a voices toggle that writes
 * both the live setting and the "voice_playback" preference. Last is a save-as-default button,
 * drawn only when a language policy is present.
 */
package unnamed;

import android.content.Intent;

import app.galdario.GaldaRioApp;
import app.galdario.R;
import app.galdario.session.RecordingService;

/**
 * The live display settings sheet: the transcript's font size (m, l, xl, xxl; choosing one closes
 * the sheet), floating captions and spoken translations on or off, and saving the meeting's
 * language setup as the default.
 */
public final class SettingsSheetContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * This array sets the order of the buttons. The size equal to liveFontSize gets a "• " prefix,
     * so with "l" current the labels read m, • l, xl, xxl.
     */
    public static final String[] FONT_SIZES = {"m", "l", "xl", "xxl"};

    public final LanguagePolicy languagePolicy;
    public final AutoVoiceSession session;
    public final GaldaRioApp app;
    public final ValueState voiceSetting;
    public final ValueState open;
    public final int kind;

    public SettingsSheetContent(LanguagePolicy languagePolicy, AutoVoiceSession session, GaldaRioApp app,
            ValueState voiceSetting, ValueState open, int kind) {
        this.languagePolicy = languagePolicy;
        this.session = session;
        this.app = app;
        this.voiceSetting = voiceSetting;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        String current = DefaultLanguage.liveFontSize.getValue();
        for (String size : FONT_SIZES) {
            // Each size gets its own group, keyed by the size string's hash, and the group is
            // closed right after its button.
            c.startGroup(size.hashCode());
            // The live size changes at once and the pref keeps it for the next session (case 10).
            SessionUi.textButton(new ViewActionInvoker(size, 10, open), size.equals(current) ? "• " + size : size, composer);
            c.endGroup(false);
        }
        // Only Boolean.TRUE counts as on, so a null setting shows and acts as off.
        boolean captions = Boolean.TRUE.equals(DefaultLanguage.captionSetting.getValue());
        SessionUi.textButton(() -> {
            // The click uses the value captured when the sheet was drawn. When captions was true
            // it stores false and sends HIDE_CAPTIONS; when it was false it stores true and sends
            // SHOW_CAPTIONS.
            DefaultLanguage.captionSetting.setValue(!captions);
            app.startService(new Intent(app, RecordingService.class)
                    .setAction(captions ? "app.galdario.action.HIDE_CAPTIONS" : "app.galdario.action.SHOW_CAPTIONS"));
            return kotlin.Unit.INSTANCE;
        }, StringResources.getString(R.string.floating_captions, c) + (captions ? " ✓" : ""), composer);
        // The check mark reads this instance's voiceSetting, while the click writes
        // DefaultLanguage.voiceSetting.
        boolean voice = Boolean.TRUE.equals(voiceSetting.getValue());
        SessionUi.textButton(() -> {
            DefaultLanguage.voiceSetting.setValue(!voice);
            // apply() writes the preference in the background, so the choice is kept for later
            // sessions without blocking the click.
            DefaultLanguage.store.edit().putBoolean("voice_playback", !voice).apply();
            return kotlin.Unit.INSTANCE;
        }, StringResources.getString(R.string.tts_voices_menu, c) + (voice ? " ✓" : ""), composer);
        // With no language policy the save button is not drawn at all.
        if (languagePolicy != null) {
            SessionUi.textButton(() -> {
                // The one policy is saved as a one-element list, and a short toast then confirms
                // it.
                DefaultLanguage.saveDefaults(java.util.Collections.singletonList(languagePolicy));
                android.widget.Toast.makeText(app, R.string.language_setup_saved_default, android.widget.Toast.LENGTH_SHORT).show();
                return kotlin.Unit.INSTANCE;
            }, StringResources.getString(R.string.language_setup_saved_default, c), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
