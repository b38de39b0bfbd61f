// Stand-in for the graphics DrawStyle class (Fill or Stroke).
package unnamed;

public abstract class DrawStyle extends PaintStyle {
}
