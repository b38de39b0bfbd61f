// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under an R8 name: one mutable slot (i).
package unnamed

class is3 {
    @JvmField
    var i: Any? = null
}
