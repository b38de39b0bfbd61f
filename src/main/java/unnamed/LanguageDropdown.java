package unnamed;

/**
 * A language dropdown's menu: an item per primary language, the selected one not offered again; a
 * tap hands the language's code to onSelect.
 */
public final class LanguageDropdown {
    private LanguageDropdown() {
    }

    public static void content(String selected, kotlin.jvm.functions.Function1 onSelect, Composer composer, int changed) {
        for (Object item : LanguageCatalog.primaryLanguages) {
            Language language = (Language) item;
            composer.startGroup(language.iso.hashCode());
            // 476: the modifier, icons, colors and padding keep their defaults; enabled is given.
            BubbleMenuKt.TextButton(new SessionUi.TextContent(language.name), () -> onSelect.invoke(language.iso), null, null, null,
                    !language.iso.equals(selected), null, null, composer, 0, 476);
            composer.endGroup(false);
        }
    }
}
