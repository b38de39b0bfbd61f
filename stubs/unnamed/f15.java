// Stand-in for mutableStateOf, rememberUpdatedState, rememberSaveable and ViewTreeSavedStateRegistryOwner.get, which R8 merged under one obfuscated name.
package unnamed;

public final class f15 {
    private f15() {
    }

    /** mutableStateOf(value, policy). */
    public static MutableState2 E(Object value, MutationPolicy policy) {
        return new MutableState2(value, policy);
    }

    /** rememberUpdatedState(value). */
    public static MutableState2 Q(Object value, ag0 composer) {
        return ComposeRuntime.rememberUpdatedState(value, composer);
    }

    /** rememberSaveable(inputs, saver, key, init): remembered while the inputs stay the same. */
    public static Object P(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, ag0 composer, int changed, int defaults) {
        return ComposeRuntime.remember(composer, inputs, init);
    }

    /** ViewTreeSavedStateRegistryOwner.get(view). */
    public static Object v(android.view.View view) {
        return ComposeRuntime.viewTreeTag(view, app.galdario.R.id.view_tree_saved_state_registry_owner);
    }

    /**
     * The home screen's picker of the terms a recording starts with, which R8 merged into this holder: a
     * Dialog node listing the options (each a Checkbox, shown by its text form, all kept at first); Save
     * hands the kept ones to onPick and closes, a dismiss closes.
     */
    public static void d(java.util.List options, zf1 onPick, of1 onClose, ag0 composer, int changed) {
        final java.util.List all = options == null ? java.util.Collections.emptyList() : options;
        Object slot = composer.K();
        if (slot == vf0.a) {
            slot = E(new java.util.ArrayList(all), rg3.q);
            composer.f0(slot);
        }
        final MutableState2 kept = (MutableState2) slot;
        WidgetNodes.emit(composer, "Dialog", null, null, null, true, null, null, onClose, (c, ch) -> {
            ag0 inner = (ag0) c;
            final java.util.List current = (java.util.List) kept.getValue();
            for (Object option : all) {
                final boolean on = current.contains(option);
                final Object item = option;
                WidgetNodes.emit(inner, "Checkbox", null, String.valueOf(option), on, true, () -> {
                    java.util.ArrayList next = new java.util.ArrayList(current);
                    if (on) {
                        next.remove(item);
                    } else {
                        next.add(item);
                    }
                    kept.setValue(next);
                    return kotlin.Unit.INSTANCE;
                }, null, null, null);
            }
            String ok = ((android.content.Context) inner.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b))
                    .getString(android.R.string.ok);
            WidgetNodes.emit(inner, "Button", null, ok, null, true, () -> {
                onPick.invoke(kept.getValue());
                onClose.invoke();
                return kotlin.Unit.INSTANCE;
            }, null, null, null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
