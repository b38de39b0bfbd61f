// Stand-in for androidx.collection's MutableScatterSet under its obfuscated name: a set whose slots callers walk
// directly through a (the metadata, eight control bytes a word: below 0x80 a full slot, 0x80 an empty one, 0xFF
// the sentinel after the last slot) and b (the elements by slot); b() clears it.
package unnamed

class n13<E> {
    private val items = LinkedHashSet<E>()

    @JvmField var a: LongArray = EMPTY_METADATA

    @JvmField var b: Array<Any?> = EMPTY_ELEMENTS

    val size: Int get() = items.size

    fun isEmpty(): Boolean = items.isEmpty()

    fun isNotEmpty(): Boolean = items.isNotEmpty()

    operator fun contains(element: E): Boolean = items.contains(element)

    fun add(element: E): Boolean = items.add(element).also { if (it) layOut() }

    fun remove(element: E): Boolean = items.remove(element).also { if (it) layOut() }

    /** MutableScatterSet.clear. */
    fun b() {
        items.clear()
        layOut()
    }

    internal fun elements(): Iterator<E> = items.iterator()

    // The slots are laid out again after each change: the elements fill the first slots of a table of
    // 2^n - 1 slots (at least 7), whose control bytes are grouped as androidx.collection groups them.
    private fun layOut() {
        if (items.isEmpty()) {
            a = EMPTY_METADATA
            b = EMPTY_ELEMENTS
            return
        }
        var capacity = 7
        while (capacity < items.size) capacity = capacity * 2 + 1
        val metadata = LongArray((capacity + 1 + 7 + 7) / 8) { ALL_EMPTY }
        val elements = arrayOfNulls<Any?>(capacity)
        var slot = 0
        for (item in items) {
            elements[slot] = item
            setControl(metadata, slot, 0x00L)
            slot++
        }
        setControl(metadata, capacity, 0xFFL)
        a = metadata
        b = elements
    }

    private fun setControl(metadata: LongArray, slot: Int, value: Long) {
        val word = slot shr 3
        val shift = (slot and 7) shl 3
        metadata[word] = (metadata[word] and (0xFFL shl shift).inv()) or (value shl shift)
    }

    companion object {
        private const val ALL_EMPTY = -0x7f7f7f7f7f7f7f80L // every byte 0x80
        private val EMPTY_METADATA = longArrayOf(-0x7f7f7f7f7f7f7f01L) // empty bytes, the sentinel in byte 0
        private val EMPTY_ELEMENTS = arrayOfNulls<Any?>(0)
    }
}
