/*
 * Runs an endless loop over a shared store and never returns normally. Each pass waits for the
 * store, hands a set of reusable buffers to a frame clock, and then drains the store's k and l
 * maps. Every read or change of the store's shared collections happens while holding the lock of
 * store.b. The companion functions use the same lock and buffer types. clearAll empties the lists
 * and hash sets, passing each hg0 it removes from list2, n and n3 through a() and wr.z.
 * takePending moves the entries of wr.j into a list the caller supplies.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class StoreReconcileTask(private val store: wr3) {
    suspend fun run(frameClock: kz2): Nothing {
        // These buffers are created once and reused on every pass; inside the loop they are passed
        // only to the ur3 built for the frame clock.
        val recompose = ArrayList<hg0>()
        val inserts = ArrayList<vz2>()
        val apply = ArrayList<hg0>()
        val lateApply = n13<hg0>()
        val complete = n13<hg0>()
        val modified = n13<Any>()
        val modifiedSet: Set<Any> = g34(modified)
        val composed = n13<hg0>()

        while (true) {
            synchronized(store.b) {}
            if (!store.t()) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(store.b) {
                        // Checked again under the lock, so a change between the outer check and
                        // parking resumes at once instead of leaving the continuation stored in
                        // store.o.
                        if (store.t()) {
                            continuation
                        } else {
                            store.o = continuation
                            null
                        }
                    }
                    // Resume is called only after the lock on store.b has been released.
                    ready?.resume(Unit)
                }
            }

            // When store.y() is false, the pass goes back to waiting without calling the frame
            // clock.
            if (!store.y()) {
                continue
            }
            frameClock.O(
                ur3(store, modified, composed, recompose, inserts, lateApply, apply, complete, modifiedSet)
            )

            // Each value of k is copied out and paired with its entry in l, which may be null;
            // both maps are then cleared inside the same lock.
            val moved: List<Pair<vz2, uz2?>> = synchronized(store.b) {
                if (store.k.isNotEmpty()) {
                    val references = store.k.values.toMutableList()
                    store.k.clear()
                    val result = ArrayList<Pair<vz2, uz2?>>(references.size)
                    for (index in 0 until references.size) {
                        val reference = references[index] as vz2
                        result.add(Pair(reference, store.l[reference]))
                    }
                    store.l.clear()
                    result
                } else {
                    emptyList()
                }
            }
            // The drained pairs are not used any further.
            for (index in 0 until moved.size) {
                val (reference, state) = moved[index]
            }
        }
    }

    companion object {
        @JvmStatic
        fun clearAll(
            wr: wr3,
            list: MutableList<*>,
            list1: MutableList<*>,
            list2: MutableList<hg0>,
            n: n13<hg0>,
            n1: n13<hg0>,
            n2: n13<*>,
            n3: n13<hg0>
        ) {
            // Everything below runs under wr.b's lock, so other holders of that lock never see the
            // buffers half cleared.
            synchronized(wr.b) {
                list.clear()
                list1.clear()
                // Each element goes through a() and then wr.z before list2 is emptied.
                for (index in 0 until list2.size) {
                    val hg = list2[index]
                    hg.a()
                    wr.z(hg)
                }
                list2.clear()

                // Walks the occupied slots of the set, eight metadata bytes per group.
                val elements = n.b
                val metadata = n.a
                // lastIndex is the final group scanned; with metadata of size 3, groups 0 and 1
                // are read.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // The group is skipped only when each of its eight bytes has its high bit
                        // set and its low bit clear, since no slot in it can then pass the
                        // occupied test below.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for groups before lastIndex and 7 for the last group. Before
                            // lastIndex, group minus lastIndex is negative, so its inverse has a
                            // clear sign bit. At lastIndex the inverse of 0 is -1, and ushr 31 of
                            // -1 gives 1.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                // A slot counts as occupied when its low byte is below 128,
                                // meaning its high bit is clear.
                                if ((slot and 0xffL) < 128L) {
                                    val hg = elements[(group shl 3) + offset] as hg0
                                    hg.a()
                                    wr.z(hg)
                                }
                                // Moves the next slot's byte into the low eight bits.
                                slot = slot shr 8
                            }
                            // A short count happens only in the last group, so the scan ends
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                // Emptied only after every occupied element has been handled.
                n.b()

                val elements1 = n1.b
                val metadata1 = n1.a
                val lastIndex1 = metadata1.size - 2
                if (lastIndex1 >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata1[group]
                        // Same scan as for n, but each occupied n1 element gets only g(), without
                        // a() or wr.z.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastIndex1).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements1[(group shl 3) + offset] as hg0).g()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex1) {
                            break
                        }
                        group++
                    }
                }
                n1.b()
                // n2 is emptied without its elements being visited.
                n2.b()

                val elements3 = n3.b
                val metadata3 = n3.a
                val lastIndex3 = metadata3.size - 2
                if (lastIndex3 >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata3[group]
                        // Same scan as for n, passing each occupied n3 element through a() and
                        // wr.z.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastIndex3).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    val hg = elements3[(group shl 3) + offset] as hg0
                                    hg.a()
                                    wr.z(hg)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex3) {
                            break
                        }
                        group++
                    }
                }
                n3.b()
            }
        }

        @JvmStatic
        fun takePending(list: MutableList<vz2>, wr: wr3) {
            // The caller's list is emptied before the lock is taken; only reading and clearing
            // wr.j is done under wr.b.
            list.clear()
            synchronized(wr.b) {
                val pending = wr.j
                val size = pending.size
                for (index in 0 until size) {
                    list.add(pending[index] as vz2)
                }
                // Cleared under the same lock as the copy, so the copy and the clear form one step
                // for anything else holding wr.b.
                wr.j.clear()
            }
        }
    }
}
