// Stand-in for the graphics SolidColor brush under a second name (vector path fill).
package unnamed;

public class SolidFill extends SolidColor {
    public SolidFill(long value) {
        super(value);
    }
}
