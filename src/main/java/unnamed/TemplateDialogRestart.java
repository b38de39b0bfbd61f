/*
 * Composes the template editor dialog again with the template, callbacks and flags it captured, so
 * the dialog can be recomposed on its own.
 */
package unnamed;

/** The restart block of SettingsScreens.TemplateEditorDialog (kind 1). */
public final class TemplateDialogRestart implements kotlin.jvm.functions.Function2 {
    public final NoteTemplate template;
    public final Action2 onSave;
    public final Action0 onDismiss;
    public final int changed;
    public final int kind;

    public TemplateDialogRestart(NoteTemplate template, Action2 onSave, Action0 onDismiss, int changed, int kind) {
        this.template = template;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; the saved changed flags have their lowest bit set before
        // they go back to TemplateEditorDialog.
        SettingsScreens.TemplateEditorDialog(template, onSave, onDismiss, (UiComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
