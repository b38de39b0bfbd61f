/*
 * Builds the term editor's inputs in a fixed order: three text fields for spelling, pronunciations
 * and rendering, then the do-not-translate and enabled checkboxes. Each input shows its
 * ValueState's current value and writes the user's edits back into that same state, so the caller
 * holding the states sees every change. The three-argument invoke drops its scope and calls the
 * two-argument one, so the same content fits either kind of slot. Only the composer argument is
 * used; the changed argument is ignored.
 */
package unnamed;

import app.galdario.R;

import kotlin.Unit;

/**
 * The term editor's fields, (composer, changed): spelling, pronunciations (one a line), preferred
 * rendering, and the do-not-translate and enabled checkboxes with their labels.
 */
public final class FieldsLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final ValueState spelling;
    public final ValueState pronunciations;
    public final ValueState rendering;
    public final ValueState doNotTranslate;
    public final String doNotTranslateLabel;
    public final ValueState enabled;
    public final String enabledLabel;

    public FieldsLambda(ValueState spelling, ValueState pronunciations, ValueState rendering, ValueState doNotTranslate,
            String doNotTranslateLabel, ValueState enabled, String enabledLabel) {
        this.spelling = spelling;
        this.pronunciations = pronunciations;
        this.rendering = rendering;
        this.doNotTranslate = doNotTranslate;
        this.doNotTranslateLabel = doNotTranslateLabel;
        this.enabled = enabled;
        this.enabledLabel = enabledLabel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // A composer of any other type throws ClassCastException here.
        ag0 composer = (ag0) composerArg;
        field(composer, R.string.term_topic_spelling, spelling);
        field(composer, R.string.term_topic_pronunciations, pronunciations);
        // The rendering field is labelled with the term_topic_target_text resource.
        field(composer, R.string.term_topic_target_text, rendering);
        checkbox(composer, doNotTranslateLabel, doNotTranslate);
        checkbox(composer, enabledLabel, enabled);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }

    private static void field(ag0 composer, int label, final ValueState state) {
        // The state's value is cast to String, so a state holding any other type throws; typed
        // text is stored back into the same state.
        TextFieldComposables.textField((String) state.getValue(), value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, null, true, null, new ResourceLabel(label), null, null, null, false, null, null, null, false, 0, 0, null, null,
                composer, 0, 0, 0);
    }

    private static void checkbox(ag0 composer, String label, final ValueState state) {
        WidgetNodes.emit(composer, "Checkbox", null, label, state.getValue(), true, () -> {
            // Only Boolean.TRUE becomes false: a value of FALSE or null becomes true, so an unset
            // checkbox turns on with the first click.
            state.setValue(!Boolean.TRUE.equals(state.getValue()));
            return Unit.INSTANCE;
        }, value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, null, null);
    }
}
