// Stand-in for foundation's DragInteraction.Start under the name PendingState: a drag that has started.
package unnamed;

public final class PendingState implements androidx.compose.foundation.interaction.Interaction {
}
