// Stand-in for androidx.compose.runtime.DisposableEffectResult under another name: what a DisposableEffect's block returns, disposed when the effect leaves.
package unnamed;

public interface DisposableResource {
    void dispose();
}
