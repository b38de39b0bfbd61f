// Stand-in for kotlin-reflect's descriptor model DescriptorKindFilter under an R8 name: m accepts every kind.
package unnamed

class ps0 private constructor(@JvmField val mask: Int) {
    companion object {
        @JvmField
        val m = ps0(-1)
    }
}
