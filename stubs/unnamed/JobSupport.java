// Stand-in for kotlinx.coroutines.JobSupport under its obfuscated name: a Job whose state is the real JobSupport state.
package unnamed;

import java.util.concurrent.CancellationException;

public interface JobSupport extends ParentJob {
    /** Offset of the real JobSupport state field, for the Unsafe swaps of the job nodes. */
    long STATE_OFFSET = stateOffset();

    /** The state of a real kotlinx JobSupport (a launched coroutine); other jobs override it. */
    default Object getState() {
        return ((kotlinx.coroutines.JobSupport) this).getState$kotlinx_coroutines_core();
    }

    default void cancelWith(CancellationException cause) {
        cancel(cause);
    }

    private static long stateOffset() {
        try {
            return UnsafeHolder.UNSAFE.objectFieldOffset(kotlinx.coroutines.JobSupport.class.getDeclaredField("_state$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
