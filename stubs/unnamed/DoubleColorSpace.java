// Stand-in for the color-space Illuminant holder: WHITE_POINT is the CIE D50 white point as XYZ (X/Y, 1, Z/Y), which the Lab space uses.
package unnamed;

public final class DoubleColorSpace {
    public static final float[] WHITE_POINT = {0.34567f / 0.3585f, 1.0f, (1.0f - 0.34567f - 0.3585f) / 0.3585f};

    private DoubleColorSpace() {
    }
}
