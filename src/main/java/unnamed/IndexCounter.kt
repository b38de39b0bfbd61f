package unnamed

/** Hands out increasing numbers from base; assigned remembers which keys got which number. */
class IndexCounter {
    @JvmField var base = 0
    @JvmField val assigned = LinkedHashMap<String, Int>()
    private var last = 0

    fun next(): Int = synchronized(this) { ++last }
}
