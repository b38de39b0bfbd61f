// Stand-in for two outlined foundation helpers: collect runs a drag detector on a pointer-input scope, reporting to the
// observer; release closes a text context menu.
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    /**
     * Waits for drags on the scope until the pointer-input coroutine is cancelled. The stand-in's pointer-input nodes
     * are handed no gesture events (nothing is laid out or touched), so no drag starts and the observer is not called.
     */
    public static Object collect(Delegate scope, TransferListener observer, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }

    /** Closes the menu. The stand-in's menu state (Resource) keeps no open or closed status, since nothing is drawn. */
    public static void release(Resource menuState) {
        menuState.getClass();
    }
}
