// Stand-in for androidx.compose.runtime.DisposableEffectScope: the receiver of a DisposableEffect block (onDispose builds the result).
package unnamed;

public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }

    /** onDispose: the result that runs the action when the effect leaves. */
    public DisposableResource onDispose(kotlin.jvm.functions.Function0 action) {
        return action::invoke;
    }
}
