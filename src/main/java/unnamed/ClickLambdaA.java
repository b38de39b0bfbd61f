package unnamed;

import android.content.Context;

/**
 * A language row of the app-language picker (kind 0 the row, 1 its switch): makes that language
 * the app's language (the app-language setting, saved with the other settings) and closes the
 * picker.
 */
public final class ClickLambdaA implements Clock2 {
    public final LanguageOption option;
    public final Context context;
    public final ValueState pickerOpen;
    public final Object language;
    public final int kind;

    public ClickLambdaA(LanguageOption option, Context context, ValueState pickerOpen, Object language, int kind) {
        this.option = option;
        this.context = context;
        this.pickerOpen = pickerOpen;
        this.language = language;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppSettings.update((StateCell) language, option.code);
        pickerOpen.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
