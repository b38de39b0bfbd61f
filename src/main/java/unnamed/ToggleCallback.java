/*
 * Callback that passes its enabled flag, inner callback and state holder to
 * ChatMessageComposables.commitTextInput each time it is invoked.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleCallback implements Callback2 {
    public final boolean enabled;
    public final Callback2 callback;
    public final MutableState stateHolder;

    public ToggleCallback(boolean enabled, Callback2 callback, MutableState stateHolder) {
        this.enabled = enabled;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p0) {
        ((ActionScope) p0).getClass();
        // The argument must be a non-null ActionScope; anything else throws before this call.
        ChatMessageComposables.commitTextInput(this.enabled, this.callback, this.stateHolder);
        return Unit.INSTANCE;
    }
}
