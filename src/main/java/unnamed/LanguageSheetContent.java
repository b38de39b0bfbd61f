package unnamed;

import app.galdario.GaldaRioApp;
import app.galdario.R;

/**
 * The live language sheet: automatic mode, or one target language to translate into (the primary
 * languages, the device's first); choosing closes the sheet.
 */
public final class LanguageSheetContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ValueState languageState;
    public final String deviceLanguage;
    public final ValueState sessionState;
    public final CoroutineScopeRef scope;
    public final GaldaRioApp app;
    public final ValueState meetingState;
    public final ValueState open;

    public LanguageSheetContent(ValueState languageState, String deviceLanguage, ValueState sessionState,
            CoroutineScopeRef scope, GaldaRioApp app, ValueState meetingState, ValueState open) {
        this.languageState = languageState;
        this.deviceLanguage = deviceLanguage;
        this.sessionState = sessionState;
        this.scope = scope;
        this.app = app;
        this.meetingState = meetingState;
        this.open = open;
    }

    @Override
    public Object invoke(Object sheetScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        AutoVoiceSession session = app.session();
        SessionUi.textButton(() -> {
            session.enableAutomaticLanguageMode();
            open.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }, StringResources.getString(R.string.all_languages_auto, c), composer);
        java.util.List<Language> languages = new java.util.ArrayList<>();
        for (Object item : LanguageCatalog.primaryLanguages) {
            Language language = (Language) item;
            if (deviceLanguage != null && LanguageCodes.normalize(deviceLanguage).equals(language.iso)) {
                languages.add(0, language);
            } else {
                languages.add(language);
            }
        }
        for (Language language : languages) {
            c.startGroup(language.iso.hashCode());
            SessionUi.textButton(() -> {
                session.setTargetLanguage(language.iso);
                open.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, language.name, composer);
            c.endGroup(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
