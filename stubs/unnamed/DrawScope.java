// Stand-in for the graphics DrawScope as a draw modifier node gets it (with its style helper and save()).
package unnamed;

public abstract class DrawScope extends DrawingScope {
    public final PulseStyle style = new PulseStyle(this);

    /** Saves the canvas state (restored by the caller's drawing code). */
    public void save() {
        if (canvas != null) {
            canvas.save();
        }
    }
}
