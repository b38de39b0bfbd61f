/*
 * Builds the language sheet's body. It reads the current RecordingState and lists the primary
 * languages, moving any that matches the device language to the front. It then hands the session's
 * language policy and detection state, with that list, to the language panel (ComposableLambdaBody
 * case 1), along with the app and the open state.
 */
package unnamed;

import app.galdario.GaldaRioApp;

/**
 * The live language sheet: the language panel (ComposableLambdaBody case 1) over the session's
 * state, with the primary languages (the device's first) to choose from; a choice closes the
 * sheet (the panel's toggle of its open state).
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
        RecordingState state = (RecordingState) sessionState.getValue();
        java.util.List<Language> languages = new java.util.ArrayList<>();
        for (Object item : LanguageCatalog.primaryLanguages) {
            Language language = (Language) item;
            // The device language is normalised before it is compared with each iso code. A null
            // device language leaves the catalog order unchanged. A match is inserted at index 0,
            // and the rest keep their catalog order behind it. If two entries matched, the later
            // one would end up first.
            if (deviceLanguage != null && LanguageCodes.normalize(deviceLanguage).equals(language.iso)) {
                languages.add(0, language);
            } else {
                languages.add(language);
            }
        }
        // The provider returns this same list on every call. The list is built once per invoke of
        // the sheet content.
        ValueProvider choices = () -> languages;
        // LibrarySearchResult turns the detection evidence into the languages heard, most heard
        // first. The panel is invoked with changed 0, whatever changed value this sheet received.
        return new ComposableLambdaBody(new LibrarySearchResult(state.languagePolicy, state.languageState), app.session(), app, open,
                choices, 1).invoke(sheetScope, composer, 0);
    }
}
