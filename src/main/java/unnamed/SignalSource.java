package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A source of step signals with one observer: each emitted step is handed to the observer, if
 * one is set.
 */
public final class SignalSource {
    public Function1 observer;

    public final void emit(Object step) {
        Function1 current = this.observer;
        if (current != null) {
            current.invoke(step);
        }
    }
}
