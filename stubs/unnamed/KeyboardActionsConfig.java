// Stand-in for androidx.compose.foundation.text.KeyboardActions: the callbacks (KeyboardActionScope receivers) a text field runs for its IME actions.
package unnamed;

public final class KeyboardActionsConfig {
    /** Runs for ImeAction.Done (null: the default action). */
    public final kotlin.jvm.functions.Function1 onDone;
    /** Runs for ImeAction.Go (null: the default action). */
    public final kotlin.jvm.functions.Function1 onGo;

    /** KeyboardActions(onDone, onGo, ...) with the defaults mask: bit 0 onDone, bit 1 onGo left to their defaults. */
    public KeyboardActionsConfig(kotlin.jvm.functions.Function1 onDone, kotlin.jvm.functions.Function1 onGo, int defaults) {
        this.onDone = (defaults & 1) != 0 ? null : onDone;
        this.onGo = (defaults & 2) != 0 ? null : onGo;
    }
}
