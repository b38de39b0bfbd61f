// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under an R8 name: one mutable slot (i).
package unnamed

class is3 : Holder() {
    // The same slot as Holder.value (both are ObjectRef's element).
    var i: Any?
        get() = value
        set(v) { value = v }
}
