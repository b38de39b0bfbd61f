// Stand-in for the vector DefaultFillType (PathFillType.NonZero) under an R8 name.
package unnamed

object s25 {
    @JvmField
    val a: Int = VectorDefaults.defaultFillType
}
