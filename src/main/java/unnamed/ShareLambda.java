package unnamed;

import kotlin.Unit;

/**
 * A language sheet of the Settings screen (kind 6: the base language of new meetings), as
 * (scope, composer, changed): one choice a language; a pick stores it and closes the sheet.
 */
public final class ShareLambda implements kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function2 {
    public final ValueHolder language;
    public final int kind;
    public final MutableValue pickerOpen;

    public ShareLambda(ValueHolder language, int kind, MutableValue pickerOpen) {
        this.language = language;
        this.kind = kind;
        this.pickerOpen = pickerOpen;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ag0 composer = (ag0) composerArg;
        String selected = (String) language.getValue();
        for (Object item : LanguageCatalog.allLanguages) {
            final Language choice = (Language) item;
            WidgetNodes.emit(composer, "RadioButton", null, choice.name, Boolean.valueOf(choice.iso.equals(selected)), true, () -> {
                AppSettings.update(AppSettings.baseLanguage, choice.iso);
                pickerOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, null, null);
        }
        return Unit.INSTANCE;
    }
}
