package unnamed;

import app.galdario.R;

import kotlin.Unit;

/**
 * Note template actions of the Settings screen: 0 the delete confirmation's Delete button,
 * (composer, changed), which deletes the template and closes the confirmation; 1 the editor's
 * onSave, (title, instructions), which saves the edited template and closes the editor.
 */
public final class TemplateActionLambda implements kotlin.jvm.functions.Function2, Action2 {
    public final UiScope scope;
    public final TemplateStore templates;
    public final NoteTemplate template;
    public final MutableValue state;
    public final int kind;

    public TemplateActionLambda(UiScope scope, TemplateStore templates, NoteTemplate template, MutableValue state, int kind) {
        this.scope = scope;
        this.templates = templates;
        this.template = template;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        final kotlin.jvm.functions.Function0 close = () -> {
            state.setValue(null);
            return Unit.INSTANCE;
        };
        if (kind == 0) {
            ComposableLambdas.textButton(() -> {
                SettingsTasks.deleteTemplate(scope, templates, template.id, null, "", close);
                return Unit.INSTANCE;
            }, null, false, null, null, null, new ResourceLabel(R.string.delete), (ag0) a, 0, 510);
            return Unit.INSTANCE;
        }
        SettingsTasks.saveTemplate(scope, templates, template.id, (String) a, (String) b, null, "", close);
        return Unit.INSTANCE;
    }
}
