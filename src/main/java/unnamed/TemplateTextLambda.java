package unnamed;

import app.galdario.R;

/**
 * Text and icons of the note template rows and dialogs, composed as (composer, changed): kind 1
 * the delete confirmation's text (the template's title), 2 the edit icon, 3 the delete icon, 4
 * the editor's title (the template's title, or the section name for a new one).
 */
public final class TemplateTextLambda implements kotlin.jvm.functions.Function2 {
    public final NoteTemplate template;
    public final int kind;

    public TemplateTextLambda(NoteTemplate template, int kind) {
        this.template = template;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ag0 composer = (ag0) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 2:
                Icons.icon(new NamedIcon("Filled.Edit"), UiText.string(R.string.edit_section, composer), null, 0L, composer, 0, 12);
                break;
            case 3:
                Icons.icon(new NamedIcon("Filled.Delete"), UiText.string(R.string.delete, composer), null, 0L, composer, 0, 12);
                break;
            default: {
                String title = template != null ? template.title : UiText.string(R.string.note_templates, composer);
                Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
