// Stand-in for foundation's DragInteraction.Cancel under the name PendingCancel: the started drag was cancelled.
package unnamed;

public final class PendingCancel implements androidx.compose.foundation.interaction.Interaction {
    public final PendingState start;

    public PendingCancel(PendingState start) {
        this.start = start;
    }
}
