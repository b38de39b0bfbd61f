// Stand-in for the graphics SolidColor brush.
package unnamed;

public class SolidColor extends SolidColorBrush {
    public SolidColor(long value) {
        super(value);
    }
}
