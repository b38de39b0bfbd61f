// Stand-in for foundation's DragInteraction.Stop under the name PendingFinish: the started drag ended.
package unnamed;

public final class PendingFinish implements androidx.compose.foundation.interaction.Interaction {
    public final PendingState start;

    public PendingFinish(PendingState start) {
        this.start = start;
    }
}
