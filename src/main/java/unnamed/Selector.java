package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One row of the target language list (variant 1): the index-th language of
 * LanguageCatalog.languageNamesByCode as a checkbox, checked while its code is among the chosen
 * target languages. Changing it adds or removes the code and clears the error shown for the
 * choice.
 */
public final class Selector implements Function4<Object, Object, Object, Object, Object> {
    public final CallbackState targetLanguages;
    public final int variant;
    public final ValueState error;

    public Selector(CallbackState targetLanguages, int variant, ValueState error) {
        this.targetLanguages = targetLanguages;
        this.variant = variant;
        this.error = error;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Map.Entry entry = (Map.Entry) new ArrayList(LanguageCatalog.languageNamesByCode.entrySet())
                .get(((Number) index).intValue());
        final String code = (String) entry.getKey();
        String name = (String) entry.getValue();
        final boolean checked = this.targetLanguages.contains(code);
        WidgetNodes.emit((ag0) composer, "Checkbox", EmptyModifier.INSTANCE, name, Boolean.valueOf(checked), true,
                () -> {
                    set(code, !checked);
                    return Unit.INSTANCE;
                }, value -> {
                    set(code, ((Boolean) value).booleanValue());
                    return Unit.INSTANCE;
                }, null, null);
        return Unit.INSTANCE;
    }

    private void set(String code, boolean checked) {
        if (checked) {
            if (!this.targetLanguages.contains(code)) {
                this.targetLanguages.add(code);
            }
        } else {
            this.targetLanguages.remove(code);
        }
        this.error.setValue(null);
    }
}
