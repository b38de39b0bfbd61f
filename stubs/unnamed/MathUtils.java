// Stand-in for kotlin.ranges.RangesKt under the name MathUtils: the MathUtil stand-in under this name.
package unnamed;

public final class MathUtils extends MathUtil {
    private MathUtils() {
    }
}
