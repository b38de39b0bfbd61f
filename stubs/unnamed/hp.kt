// Stand-in for a lazily made shared float buffer (91 floats) that a library keeps in a static field, under an R8 name.
package unnamed

object hp {
    @JvmField
    var s: FloatArray? = null
}
