// Stand-in for the graphics Brush base class under an invented name.
package unnamed;

public abstract class PaintBrush {
}
