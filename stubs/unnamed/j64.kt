// Stand-in for a selectable's anchor under an R8 name: the offset (b) in the selectable with the key (c).
package unnamed

class j64(@JvmField val b: Int, @JvmField val c: Any?)
