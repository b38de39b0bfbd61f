// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the name its callers use: u03 with the flow of interactions it emits.
package unnamed;

public class InteractionEvents extends u03 {
    /** MutableInteractionSource.interactions: every interaction emitted (press, hover, focus and their ends). */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> interactions =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public InteractionEvents() {
    }

    /** MutableInteractionSource.tryEmit. */
    public boolean tryEmit(Object interaction) {
        return interactions.tryEmit(interaction);
    }
}
