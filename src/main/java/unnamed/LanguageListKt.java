package unnamed;

/** The language list of the languages-to-detect sheet: one row per primary language; a tap hands its code to onSelect. */
public final class LanguageListKt {
    private LanguageListKt() {
    }

    public static void languageList(Modifier modifier, Object selected, Object query, boolean showSearch, Object header,
            Object footer, Object contentPadding, boolean enabled, Callback2 onSelect, ag0 composer, int changed, int defaults) {
        for (Object item : LanguageCatalog.primaryLanguages) {
            final Language language = (Language) item;
            composer.startGroup(language.iso.hashCode());
            SessionUi.textButton(() -> {
                onSelect.invoke(language.iso);
                return kotlin.Unit.INSTANCE;
            }, language.name, composer);
            composer.endGroup(false);
        }
    }
}
