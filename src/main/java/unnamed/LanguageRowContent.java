package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One row of the language picker list (variant 1 the primary languages, 2 the additional ones):
 * the language's name, marked when it is the current language; a tap hands its code to
 * onLanguageSelected.
 */
public final class LanguageRowContent implements Function4<Object, Object, Object, Object, Object> {
    public final List languages;
    public final String currentLanguage;
    public final Callback2 onLanguageSelected;
    public final int variant;

    public LanguageRowContent(List languages, String currentLanguage, Callback2 onLanguageSelected, int variant) {
        this.languages = languages;
        this.currentLanguage = currentLanguage;
        this.onLanguageSelected = onLanguageSelected;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        final Language language = (Language) this.languages.get(((Number) index).intValue());
        boolean selected = language.iso.equals(this.currentLanguage);
        final Callback2 onSelected = this.onLanguageSelected;
        WidgetNodes.emit((ag0) composer, "RadioButton", EmptyModifier.INSTANCE, language.name, Boolean.valueOf(selected),
                true, () -> {
                    onSelected.invoke(language.iso);
                    return Unit.INSTANCE;
                }, null, null, null);
        return Unit.INSTANCE;
    }
}
