package unnamed;

import android.view.View;

/**
 * Callbacks of the live screen keyed on one value: 12 keeps the screen on while the live screen is
 * shown (undone when it leaves), 13 saves the session's language policy as the default of new
 * meetings.
 */
public final class KeyedCallback implements Callback2 {
    public final int kind;
    public final Object value;

    public KeyedCallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 12) {
            View view = (View) value;
            view.setKeepScreenOn(true);
            return (DisposableResource) () -> view.setKeepScreenOn(false);
        }
        if (value instanceof LanguagePolicy) {
            DefaultLanguage.saveDefaults(java.util.Collections.singletonList(value));
        }
        return kotlin.Unit.INSTANCE;
    }
}
