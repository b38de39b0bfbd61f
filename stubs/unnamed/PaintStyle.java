// Stand-in for the graphics DrawStyle base class (Fill or Stroke) under an invented name.
package unnamed;

public abstract class PaintStyle {
}
