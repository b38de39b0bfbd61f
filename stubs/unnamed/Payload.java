// Stand-in for the graphics Brush (as returned by TextForegroundStyle.getBrush) under an invented name; every brush here is one.
package unnamed;

public abstract class Payload extends PaintBrush {
}
