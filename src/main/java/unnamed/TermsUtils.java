// Stand-in for kotlin.math.MathKt, kotlin.jdk7.AutoCloseableKt and kotlinx.coroutines.flow.FlowKt.emitAll (merged by R8 with app members and a client-builder base) under an invented name: hands on to kotlin-stdlib and kotlinx-coroutines.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.math.MathKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public class TermsUtils {
    public TermsUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    /** AutoCloseable.closeFinally(cause): closes, adding a close failure to cause. */
    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }

    /** FlowCollector.emitAll(flow): a suspend call. */
    public static Object emitAll(FlowCollector collector, Flow flow, Continuation continuation) {
        return FlowKt.emitAll(collector, flow, continuation);
    }
}
