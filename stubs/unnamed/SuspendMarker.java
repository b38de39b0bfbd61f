// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under the name SuspendMarker: CoroutineSingletons under this name.
package unnamed;

public final class SuspendMarker extends CoroutineSingletons {
    private SuspendMarker() {
    }
}
