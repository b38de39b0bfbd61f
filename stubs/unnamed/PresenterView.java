// Stand-in for material's RippleHostView under the name PresenterView: the view that draws an indication's press ripple; start is addRipple, finish removeRipple.
package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PresenterView {
    /** The press whose ripple is shown, or null. */
    public PressInteraction.Press press;
    public boolean bounded;
    /** The size of the ripple's node (a packed Size). */
    public long size;
    /** The ripple radius in pixels. */
    public int radius;
    /** The ripple colour (a packed Color) and its pressed alpha. */
    public long color;
    public float alpha;
    private Function0<Unit> onInvalidate;

    public PresenterView() {
    }

    /** addRipple: shows the ripple of press with these settings and asks for a redraw. */
    public void start(PressInteraction.Press press, boolean bounded, long size, int radius, long color, float alpha,
            Function0<Unit> onInvalidate) {
        this.press = press;
        this.bounded = bounded;
        this.size = size;
        this.radius = radius;
        this.color = color;
        this.alpha = alpha;
        this.onInvalidate = onInvalidate;
        onInvalidate.invoke();
    }

    /** removeRipple: the shown ripple ends. */
    public void finish() {
        press = null;
        if (onInvalidate != null) {
            onInvalidate.invoke();
        }
    }
}
