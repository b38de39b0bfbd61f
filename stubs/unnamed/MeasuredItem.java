// Stand-in for androidx.compose.ui.layout.Placeable (a measured child: its size, and where it was placed): carries the members of its alias names (MeasuredChild, mg3).
package unnamed;

public class MeasuredItem {
    public int width;
    public int height;
    /** The position given by the last place call. */
    public int placedX;
    public int placedY;

    public MeasuredItem() {
    }

    public MeasuredItem(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Places this child at (x, y) in its parent. */
    public void place(int x, int y) {
        this.placedX = x;
        this.placedY = y;
    }
}
