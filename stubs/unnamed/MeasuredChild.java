// Stand-in for androidx.compose.ui.layout.Placeable under another name: MeasuredItem under the name its callers use.
package unnamed;

public class MeasuredChild extends MeasuredItem {
    public MeasuredChild(int width, int height) {
        super(width, height);
    }
}
