// Stand-in for material's AndroidRippleIndicationInstance under the name ControlsState: one indication's ripple settings, the ripple container it makes on its first press, the host view showing its ripple, and its state layer.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ControlsState {
    public final boolean bounded;
    /** The ripple radius in pixels. */
    public final int radius;
    /** The size of the node (a packed Size), set when it is drawn. */
    public long size;
    /** The ripple colour: a State holding a ColorTokens. */
    public final ReadableState colorState;
    /** The ripple alpha: a State holding a SettingsState (its alpha the pressed alpha). */
    public final ReadableState alphaState;
    /** The view group the ripple container is made from. */
    public final Object presenterConfig;
    /** Asks for the ripple to be drawn again. */
    public final Function0<Unit> onInvalidate;
    /** The ripple container, made on the first press. */
    public PresenterFactory presenterProvider;
    /** The host view (a PresenterView) showing the last press's ripple, or null. */
    public final MutableState2 activePresenter = new MutableState2(null, rg3.q);
    public final Interceptor stateLayer;

    public ControlsState(boolean bounded, int radius, ReadableState colorState, ReadableState alphaState,
            Object presenterConfig, Function0<Unit> onInvalidate) {
        this.bounded = bounded;
        this.radius = radius;
        this.colorState = colorState;
        this.alphaState = alphaState;
        this.presenterConfig = presenterConfig;
        this.onInvalidate = onInvalidate;
        this.stateLayer = new Interceptor(alphaState, bounded);
    }
}
