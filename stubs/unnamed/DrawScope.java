// Stand-in for the graphics DrawScope as a draw modifier node gets it (with its style helper, save() and restore()).
package unnamed;

public abstract class DrawScope extends DrawingScope {
    public final PulseStyle style = new PulseStyle(this);

    /** Saves the canvas state. */
    public void save() {
        if (canvas != null) {
            canvas.save();
        }
    }

    /** Restores the canvas state of the matching save(). */
    public void restore() {
        if (canvas != null) {
            canvas.restore();
        }
    }
}
