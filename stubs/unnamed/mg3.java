// Stand-in for androidx.compose.ui.layout.Placeable under its obfuscated name: MeasuredItem under the name its callers use.
package unnamed;

public class mg3 extends MeasuredItem {
    public mg3(int width, int height) {
        super(width, height);
    }
}
