package unnamed;

import app.galdario.R;

/**
 * Button content for one item: kind 5 a saved account (its name), kind 6 the local data recovery
 * (the choose prompt).
 */
public final class ItemContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object item;

    public ItemContent(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 5) {
            LoginTexts.text(((SavedAccount) item).getLabel(), composer);
        } else {
            LoginTexts.resource(R.string.local_data_recovery_choose, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
