// Stand-in for the draw modifier node an animation node invalidates after each tick (invalidateDraw).
package unnamed;

public interface RedrawTarget {
    void redraw();
}
