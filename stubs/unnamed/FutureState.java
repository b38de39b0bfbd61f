// Stand-in for the static part of androidx.concurrent.futures.AbstractResolvableFuture under the name FutureState: its atomic helper, which binds a
// waiter node to its thread (a volatile write, as the helper's fallback does).
package unnamed;

public final class FutureState {
    /** The atomic helper (ATOMIC_HELPER). */
    public static final class AtomicHelper {
        /** putThread(waiter, thread). */
        public void onThreadBound(WaiterNode waiter, Thread thread) {
            waiter.thread = thread;
        }
    }

    public static final AtomicHelper atomicHelper = new AtomicHelper();

    private FutureState() {
    }
}
