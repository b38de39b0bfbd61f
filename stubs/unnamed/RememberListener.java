// Stand-in for androidx.compose.runtime.RememberObserver under another name: a remembered value told when it enters and leaves the composition.
package unnamed;

public interface RememberListener {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
