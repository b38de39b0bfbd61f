// Stand-in for material's RippleNode under the name ScreenController: the presses it shows ripples for once attached (queued in pendingEvents before), and the state layer it makes on the first other interaction.
package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;
import java.util.ArrayList;

public class ScreenController {
    public final boolean bounded;
    /** The ripple alpha its state layer is drawn with. */
    public final Object style;
    /** Whether the node is attached and measured, so presses are shown at once. */
    public boolean attached;
    /** Press interactions that came before attach. */
    public final ObjectBuffer pendingEvents = new ObjectBuffer(0);
    /** The state layer, made on the first interaction that is not a press. */
    public Interceptor interceptor;
    /** The presses whose ripples are shown, oldest first. */
    public final ArrayList<PressInteraction.Press> ripples = new ArrayList<>();

    public ScreenController(boolean bounded, Object style) {
        this.bounded = bounded;
        this.style = style;
    }

    /** handlePressInteraction: a press adds its ripple, its release or cancel removes it. */
    public void onPlayback(PressInteraction interaction) {
        if (interaction instanceof PressInteraction.Press) {
            ripples.add((PressInteraction.Press) interaction);
        } else if (interaction instanceof PressInteraction.Release) {
            ripples.remove(((PressInteraction.Release) interaction).press);
        } else if (interaction instanceof PressInteraction.Cancel) {
            ripples.remove(((PressInteraction.Cancel) interaction).press);
        }
    }
}
