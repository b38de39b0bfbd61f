// Stand-in for kotlinx.coroutines.sync.MutexImpl under its obfuscated name StateMutex: a real Mutex (MutexKt.Mutex), plus the owner slot its callers clear through ownerUpdater.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class StateMutex implements Mutex {
    /** The owner slot (MutexImpl.owner): the owner passed to the last lock or tryLock that took the lock. */
    public static final AtomicReferenceFieldUpdater<StateMutex, Object> ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateMutex.class, Object.class, "owner");

    private final Mutex mutex;
    private volatile Object owner;

    public StateMutex() {
        this(false);
    }

    public StateMutex(boolean locked) {
        this.mutex = MutexKt.Mutex(locked);
    }

    /**
     * The scroll deltas this state takes (ScrollableState's onDelta: the delta offered, the delta used); null takes
     * none.
     */
    public volatile kotlin.jvm.functions.Function1<Float, Float> onDelta;

    /** ScrollableState.isScrollInProgress: a scroll holds the lock while it runs. */
    public boolean isBusy() {
        return mutex.isLocked();
    }

    /** ScrollableState.dispatchRawDelta(delta): the part of delta the state used (0 without a consumer). */
    public float consume(float delta) {
        kotlin.jvm.functions.Function1<Float, Float> consumer = onDelta;
        return consumer == null ? 0.0f : consumer.invoke(delta);
    }

    @Override
    public boolean isLocked() {
        return mutex.isLocked();
    }

    @Override
    public boolean tryLock(Object owner) {
        if (!mutex.tryLock(owner)) {
            return false;
        }
        ownerUpdater.set(this, owner);
        return true;
    }

    @Override
    public Object lock(Object owner, Continuation<? super Unit> completion) {
        Object result = mutex.lock(owner, completion);
        // Recorded when the lock is granted at once; a lock that suspends leaves the slot as it is.
        if (result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            ownerUpdater.set(this, owner);
        }
        return result;
    }

    @Override
    public SelectClause2<Object, Mutex> getOnLock() {
        return mutex.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return mutex.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        ownerUpdater.set(this, null);
        mutex.unlock(owner);
    }

    @Override
    public String toString() {
        return mutex.toString();
    }
}
