// Stand-in for the graphics Canvas interface (save, translate, restore), with the android canvas it draws on.
package unnamed;

public interface PaintCanvas {
    void save();

    void translate(float dx, float dy);

    void restore();

    android.graphics.Canvas getNativeCanvas();
}
