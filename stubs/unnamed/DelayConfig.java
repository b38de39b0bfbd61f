// Stand-in for foundation's drag-start event (DragEvent.DragStarted) under the name DelayConfig: the packed Offset where the drag started.
package unnamed;

public final class DelayConfig {
    /** The start point, x and y packed as two floats (PackedOffset's form). */
    public final long packedValue;

    public DelayConfig(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public String toString() {
        return "DragStarted(startPoint=" + new PackedOffset(packedValue) + ")";
    }
}
