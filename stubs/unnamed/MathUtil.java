// Stand-in for kotlin.ranges.RangesKt (with a coroutines helper R8 merged in) under the name MathUtil: hands on to
// kotlin-stdlib and kotlinx-coroutines; R8 also merged Modifier.then into it (fillWidth). MathUtils is this class under its name.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public class MathUtil {
    protected MathUtil() {
    }

    /** coerceIn. */
    public static int clamp(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn. */
    public static double clamp(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn. */
    public static long clampLong(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn (the caller's delay of 10000 ms is kept within 0..2500 ms). */
    public static long jitter(long value, long minimum, long maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static IndexRange until(int start, int end) {
        IntRange range = RangesKt.until(start, end);
        return new IndexRange(range.getFirst(), range.getLast());
    }

    /** startUndispatchedOrReturn: the body of coroutineScope {} run in the caller's scope coroutine. */
    public static Object coroutineScope(Object coroutine, Object receiver, Object block) {
        return UndispatchedKt.startUndispatchedOrReturn((ScopeCoroutine) coroutine, receiver, (Function2) block);
    }

    /** Modifier.windowInsetsPadding for the window's insets (system bars, cutouts), zero in the stand-in. */
    public static vy2 insetsPadding(Modifier modifier) {
        return modifier.k(new InsetsPaddingElement("window"));
    }

    /** Modifier.imePadding(): padding for the on-screen keyboard, zero in the stand-in. */
    public static vy2 imePadding(Modifier modifier) {
        return modifier.k(new InsetsPaddingElement("ime"));
    }

    /** Modifier.then(fill element) from the empty modifier: the fill element itself. */
    public static vy2 fillWidth(androidx.compose.foundation.layout.FillElement element) {
        return element;
    }

    private static final NamedIcon STOP_ICON = new NamedIcon("Filled.Stop");

    /** Icons.Filled.Stop. */
    public static VectorIcon getStopIcon() {
        return STOP_ICON;
    }
}
