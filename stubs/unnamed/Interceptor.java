// Stand-in for material's ripple StateLayer under the name Interceptor: the hover, focus and drag interactions still under way, the latest of which the state layer is drawn for; animations jump, so handle only records them.
package unnamed;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;

public class Interceptor {
    /** The ripple alpha the state layer is drawn with. */
    public final Object style;
    public final boolean bounded;
    /** Hover, focus and drag interactions that started and have not ended, oldest first. */
    public final ArrayList<Interaction> interactions = new ArrayList<>();
    /** The interaction the state layer is drawn for: the latest one still under way, or null. */
    public Interaction current;

    public Interceptor(Object style, boolean bounded) {
        this.style = style;
        this.bounded = bounded;
    }

    /** StateLayer.handleInteraction(interaction, scope): other interactions (presses) are ignored. */
    public void handle(Interaction interaction, CoroutineScope scope) {
        if (interaction instanceof HoverInteraction.Enter || interaction instanceof FocusInteraction.Focus
                || interaction instanceof DragInteraction.Start) {
            interactions.add(interaction);
        } else if (interaction instanceof HoverInteraction.Exit) {
            interactions.remove(((HoverInteraction.Exit) interaction).enter);
        } else if (interaction instanceof FocusInteraction.Unfocus) {
            interactions.remove(((FocusInteraction.Unfocus) interaction).focus);
        } else if (interaction instanceof DragInteraction.Stop) {
            interactions.remove(((DragInteraction.Stop) interaction).start);
        } else if (interaction instanceof DragInteraction.Cancel) {
            interactions.remove(((DragInteraction.Cancel) interaction).start);
        } else {
            return;
        }
        current = interactions.isEmpty() ? null : interactions.get(interactions.size() - 1);
    }
}
