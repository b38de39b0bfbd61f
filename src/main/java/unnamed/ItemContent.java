package unnamed;

import app.galdario.R;

/**
 * Button content for one item: kind 5 a saved account (its name), kind 6 the local data recovery
 * (the choose prompt). Kind 1 is a lazy list row of chat messages (item is the list): the index-th
 * message's text; a tap makes it the selected message in state.
 */
public final class ItemContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final Object item;
    public final ValueState state;

    public ItemContent(java.util.List messages, ValueState state, int kind) {
        this.kind = kind;
        this.item = messages;
        this.state = state;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        final ChatMessage message = (ChatMessage) ((java.util.List) item).get(((Number) index).intValue());
        final ValueState selected = state;
        WidgetNodes.emit((ag0) composer, "Text", EmptyModifier.INSTANCE, message.text, message.role, true, () -> {
            selected.setValue(message);
            return kotlin.Unit.INSTANCE;
        }, null, null, null);
        return kotlin.Unit.INSTANCE;
    }

    public ItemContent(int kind, Object item) {
        this.kind = kind;
        this.item = item;
        this.state = null;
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
