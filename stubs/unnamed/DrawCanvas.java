// Stand-in for the graphics Canvas interface under a second name.
package unnamed;

public interface DrawCanvas extends PaintCanvas {
}
