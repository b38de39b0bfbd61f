// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) LockBasedStorageManager under an R8 name: e is NO_LOCKS, the manager whose lazy values take no lock.
package unnamed

class xh2 private constructor(@JvmField val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val e = xh2("NO_LOCKS")
    }
}
