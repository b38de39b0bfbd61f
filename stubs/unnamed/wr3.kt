// Stand-in for the Compose runtime's Recomposer under its obfuscated name, with the fields and checks its
// recompose loop (StoreReconcileTask) reads: b the state lock, o the parked work continuation, k and l the
// movable content awaiting insert and the states left for it, j the insert references taken at the next frame.
// t() is hasSchedulingWork, y() recordComposerModifications, z(c) the handling of a composition whose frame failed.
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class wr3 {
    @JvmField val b = Any()

    @JvmField var o: CancellableContinuation<Unit>? = null

    @JvmField val k = LinkedHashMap<Any?, vz2>()

    @JvmField val l = LinkedHashMap<vz2, uz2>()

    @JvmField val j = ArrayList<vz2>()

    /** The compositions this recomposer drives. */
    @JvmField val known = ArrayList<hg0>()

    /** The compositions invalidated since the last frame, recomposed at the next one. */
    @JvmField val invalid = ArrayList<hg0>()

    /** Adds composition to those this recomposer drives. */
    fun register(composition: hg0) {
        synchronized(b) { if (composition !in known) known.add(composition) }
    }

    /** Marks composition for recomposition at the next frame and wakes the waiting loop. */
    fun invalidate(composition: hg0) {
        val waiting = synchronized(b) {
            if (composition in known && composition !in invalid) invalid.add(composition)
            o.also { o = null }
        }
        waiting?.resume(Unit)
    }

    /** Movable content reference waits to be inserted at the next frame. */
    fun awaitInsert(reference: vz2) {
        val waiting = synchronized(b) {
            j.add(reference)
            o.also { o = null }
        }
        waiting?.resume(Unit)
    }

    /** hasSchedulingWork: a composition is invalid or movable content waits to be inserted. */
    fun t(): Boolean = synchronized(b) { invalid.isNotEmpty() || j.isNotEmpty() }

    /** recordComposerModifications: whether a frame has work to do after the changes are recorded. */
    fun y(): Boolean = t()

    /** A composition whose frame failed is no longer driven (its invalidation is dropped with it). */
    fun z(composition: hg0) {
        synchronized(b) {
            known.remove(composition)
            invalid.remove(composition)
        }
    }
}
