package unnamed;

import android.content.Context;

import app.galdario.R;

import kotlin.Unit;

/**
 * Lambdas of the settings and terms screens; kind picks the body. As (composer, changed): 3 a
 * screen's snackbar host, 11 the app language picker (System default, then each language; a pick
 * stores it and recreates the activity), 12 the template editor's Save (enabled once the title is
 * not blank; hands title and instructions to onSave). As (name, instructions): 10 saves a new note
 * template and closes its dialog.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function2, Action2, Clock2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public ActionLambda(LoadCoordinator host, int kind) {
        this(host, null, null, kind);
    }

    public ActionLambda(Object first, Object second, Object third, int kind) {
        this(first, second, third, null, null, kind);
    }

    public ActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    /**
     * As a click (ComposableLambdaBody): 3 the languages sheet's confirm (runs its confirm callback,
     * then its close callback); 7 the report section editor's Save (hands the section, its title
     * and its text to the content, then leaves edit mode: nothing is being edited).
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        if (kind == 3) {
            ((Clock2) third).invoke();
            ((Clock2) fourth).invoke();
        } else if (kind == 7) {
            ((ComposeLambda) first).invoke(second, ((ValueProvider) fourth).getValue(), ((ValueProvider) fifth).getValue());
            ((ValueState<Object>) third).setValue(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 3:
                return new SnackbarSlot((LoadCoordinator) first, 3).invoke(a, b);
            case 10: {
                final MutableValue dialogOpen = (MutableValue) third;
                SettingsTasks.saveTemplate((UiScope) first, (TemplateStore) second, 0L, (String) a, (String) b, null, "", () -> {
                    dialogOpen.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 11:
                appLanguages((ag0) a);
                return Unit.INSTANCE;
            case 12: {
                final kotlin.jvm.functions.Function2 onSave = (kotlin.jvm.functions.Function2) first;
                final ValueHolder title = (ValueHolder) second;
                final ValueHolder body = (ValueHolder) third;
                String titleText = (String) title.getValue();
                ComposableLambdas.textButton(() -> {
                    onSave.invoke(((String) title.getValue()).trim(), body.getValue());
                    return Unit.INSTANCE;
                }, null, titleText != null && !titleText.trim().isEmpty(), null, null, null, new ResourceLabel(R.string.save),
                        (ag0) a, 0, 506);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ActionLambda kind " + kind);
        }
    }

    private void appLanguages(ag0 composer) {
        final ValueHolder current = (ValueHolder) first;
        final Context context = (Context) second;
        final MutableValue pickerOpen = (MutableValue) third;
        String selected = (String) current.getValue();
        option(composer, UiText.string(R.string.system_default, composer), "", selected, context, pickerOpen, current);
        for (Object item : LanguageCatalog.allLanguages) {
            Language language = (Language) item;
            option(composer, language.nativeName, language.iso, selected, context, pickerOpen, current);
        }
    }

    private static void option(ag0 composer, String label, final String code, String selected, final Context context,
            final MutableValue pickerOpen, final ValueHolder current) {
        WidgetNodes.emit(composer, "RadioButton", null, label, Boolean.valueOf(code.equals(selected)), true, () -> {
            SettingsScreens.applyAppLanguage(context, pickerOpen, current, code);
            return Unit.INSTANCE;
        }, null, null, null);
    }
}
