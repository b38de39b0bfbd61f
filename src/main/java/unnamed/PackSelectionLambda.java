package unnamed;

import java.util.List;

/**
 * The items of a selection list (LazyListScope content): one item a pack, a radio button that is
 * on for the pack the state holds and the pack's name; a click on the button puts that pack in the state.
 */
public final class PackSelectionLambda implements Callback1 {
    public final List packs;
    public final int id;
    public final ValueState selection;

    public PackSelectionLambda(List packs, int id, ValueState selection) {
        this.packs = packs;
        this.id = id;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object listScope) {
        ra2 scope = (ra2) listScope;
        for (Object pack : packs) {
            final Object item = pack;
            ra2.a(scope, String.valueOf(item), new de0(-1029341806,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (itemScope, composerArg, changed) -> {
                        ag0 composer = (ag0) composerArg;
                        kotlin.jvm.functions.Function0<Object> select = () -> {
                            selection.setValue(item);
                            return kotlin.Unit.INSTANCE;
                        };
                        boolean selected = Utilities.areEqual(selection.getValue(), item);
                        RadioButtons.radioButton(selected, select, null, false, null, composer, 0, 60);
                        TextComposable.text(String.valueOf(item), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        return kotlin.Unit.INSTANCE;
                    }, true), 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
