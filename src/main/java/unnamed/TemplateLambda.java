package unnamed;

/**
 * A click on one of the settings screen's note templates: kinds 0 (the template itself) and 1
 * (its edit button) open it in the editor, kind 2 (its delete button) asks to delete it.
 */
public final class TemplateLambda implements Action0 {
    public final NoteTemplate template;
    public final ValueHolder target;
    public final int kind;

    public TemplateLambda(NoteTemplate template, ValueHolder target, int kind) {
        this.template = template;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        target.setValue(template);
        return kotlin.Unit.INSTANCE;
    }
}
