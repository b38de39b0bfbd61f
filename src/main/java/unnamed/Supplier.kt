package unnamed

/** A value read each time it is needed (the push registrar's account, switch and device fence). */
fun interface Supplier<T> {
    fun get(): T
}
