// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its own name: COROUTINE_SUSPENDED is the real marker.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Typed Object, as Kotlin cannot name the library's internal enum. SuspendMarker is this class under another name.
public class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    protected CoroutineSingletons() {
    }
}
