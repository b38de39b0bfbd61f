// Stand-in for the frame body of the Compose Recomposer's recompose loop under its obfuscated name: at each frame
// it recomposes the invalidated compositions once each, takes the movable content awaiting insert, applies the
// recorded changes and reports them applied. A failure abandons the frame's work (StoreReconcileTask.clearAll).
package unnamed

class ur3(
    private val store: wr3,
    private val modified: n13<Any>,
    private val composed: n13<hg0>,
    private val recompose: MutableList<hg0>,
    private val inserts: MutableList<vz2>,
    private val lateApply: n13<hg0>,
    private val apply: MutableList<hg0>,
    private val complete: n13<hg0>,
    @Suppress("UNUSED_PARAMETER") modifiedSet: Set<Any>,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        synchronized(store.b) {
            recompose.addAll(store.invalid)
            store.invalid.clear()
        }
        try {
            for (composition in recompose) {
                if (composed.add(composition) && composition.recompose()) {
                    apply.add(composition)
                }
            }
            recompose.clear()
            // Movable content is not moved between compositions here: the references are taken and dropped.
            StoreReconcileTask.takePending(inserts, store)
            inserts.clear()
            for (composition in apply) {
                composition.applyChanges()
                complete.add(composition)
            }
            apply.clear()
            val done = ArrayList<hg0>()
            for (index in 0 until complete.b.size) {
                val element = complete.b[index]
                if (element != null) done.add(element as hg0)
            }
            done.forEach { it.g() }
            complete.b()
            composed.b()
            modified.b()
        } catch (e: Exception) {
            StoreReconcileTask.clearAll(store, recompose, inserts, apply, lateApply, complete, modified, composed)
            throw e
        }
    }
}
