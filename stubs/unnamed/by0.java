// Stand-in for the ui-unit Dp value class under its obfuscated name by0: the boxed form keeps the dp value (i); a(x, y) is equals on unboxed values.
package unnamed;

public final class by0 implements Comparable<by0> {
    public final float i;

    public by0(float value) {
        this.i = value;
    }

    /** Dp equality on the unboxed values. */
    public static boolean a(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public int compareTo(by0 other) {
        return Float.compare(i, other.i);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof by0 && a(((by0) other).i, i);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(i);
    }

    @Override
    public String toString() {
        return Float.isNaN(i) ? "Dp.Unspecified" : i + ".dp";
    }
}
