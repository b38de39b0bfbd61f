package unnamed;

import android.content.Context;

/**
 * A screen's view model that carries out one of its actions by name: it does the work with the
 * given context and writes what the screen shows next (a message, a result or null) to the state.
 */
public interface ActionHost {
    void handle(String action, Context context, ValueState resultState);
}
