/*
 * Manages a node registered on a JobSupport and removes it from that job when completion is
 * notified. notifyCompletion reads the job's state and acts on it. If the state is this node
 * alone, it swaps the state for the shared empty active value. If the state is an Incomplete that
 * carries a child list, it unlinks this node from that list with compare-and-swap steps on its
 * next pointer. In every other case it does nothing, and the job field must be set before any call
 * that goes through getJob.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class AbstractJobNode extends AbstractCoroutineNode implements Job, Incomplete {

    /**
     * Owning job; it stays null until assigned, and getJob throws while it is null.
     */
    public JobSupport job;

    @Override
    public final void notifyCompletion() {
        final JobSupport job = getJob();
        while (true) {
            final Object state = job.getState();
            // A state that is not a single node is either a list-bearing Incomplete, which is
            // handled by unlinking, or anything else, which ends the call unchanged.
            if (!(state instanceof AbstractJobNode)) {
                if (state instanceof Incomplete && ((Incomplete) state).getChildList() != null) {
                    // unlink this node from the job's node list
                    while (true) {
                        final Object next = getNext();
                        if (next instanceof Removed) {
                            return;
                        }
                        // A next pointer that leads back to this node ends the attempt without any
                        // change.
                        if (next == this) {
                            return;
                        }
                        final AbstractCoroutineNode nextNode = (AbstractCoroutineNode) next;
                        final Unsafe unsafe = UnsafeHolder.UNSAFE;
                        final long removedOffset = AbstractCoroutineNode.REMOVED_REF_OFFSET;
                        // The Removed marker for the successor is created only when that node has
                        // none stored, so later attempts read the stored marker back.
                        Removed removed = (Removed) unsafe.getObjectVolatile(nextNode, removedOffset);
                        if (removed == null) {
                            removed = new Removed(nextNode);
                            unsafe.putObjectVolatile(nextNode, removedOffset, removed);
                        }
                        Unsafe casUnsafe;
                        long nextOffset;
                        do {
                            casUnsafe = UnsafeHolder.UNSAFE;
                            nextOffset = AbstractCoroutineNode.NEXT_OFFSET;
                            // Replacing next with the marker deletes this node logically, and
                            // correctPrev then repairs the successor's back link. A failed swap
                            // retries while next is unchanged and otherwise rereads next.
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                                nextNode.correctPrev();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
                    }
                }
                return;
            }
            // The state is a different single node, so this node has nothing to clear.
            if (state != this) {
                break;
            }
            final CompletedValue completedValue = CompletedState.EMPTY_ACTIVE;
            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = JobSupport.STATE_OFFSET;
                // If the swap fails because the state changed, the outer loop examines the new
                // state again.
                if (unsafe.compareAndSwapObject(job, offset, state, completedValue)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(job, offset) == state);
        }
    }

    public abstract void onCancelled(Throwable throwable);

    @Override
    public final boolean isActive() {
        return true;
    }

    public ParentJob getParent() {
        return getJob();
    }

    public final JobSupport getJob() {
        final JobSupport result = this.job;
        if (result != null) {
            return result;
        }
        // If the helper returns, throw null raises a NullPointerException, so the method never
        // returns null.
        ChatMessageComposables.throwNotInitialized("job");
        throw null;
    }

    public abstract boolean isCancellable();

    @Override
    public final ChildHandle getChildList() {
        // Reports no child list, which together with isActive returning true lets a lone node
        // serve as an active state.
        return null;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + ArrayUtils2.hexAddress(this) + "[job@" + ArrayUtils2.hexAddress(getJob()) + ']';
    }
}
