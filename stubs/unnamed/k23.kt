// Stand-in for kotlin-reflect's descriptor model (kotlin.reflect.jvm.internal.impl) Name under an R8 name: an identifier compared by its text.
package unnamed

class k23(@JvmField val a: String) {
    override fun equals(other: Any?): Boolean = other is k23 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = a
}
