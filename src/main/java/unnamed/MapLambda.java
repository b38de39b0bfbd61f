package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A flow's map step, (value, continuation); kind 1: the account's template rows (TemplateEntity)
 * as the note templates the Settings screen lists (id, name as title, instructions as body).
 */
public final class MapLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object completion;
    public final Object captured;

    public MapLambda(int kind, Object completion, Object captured) {
        this.kind = kind;
        this.completion = completion;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        if (kind != 1) {
            throw new IllegalStateException("MapLambda kind " + kind);
        }
        ArrayList templates = new ArrayList();
        for (Object item : (List) value) {
            TemplateEntity row = (TemplateEntity) item;
            templates.add(new NoteTemplate(row.id, row.name, row.instructions));
        }
        return templates;
    }
}
