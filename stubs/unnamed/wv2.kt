// Stand-in for kotlin-reflect's descriptor model MemberScope under an R8 name: the descriptors of a kind whose names pass a filter (c).
package unnamed

interface wv2 {
    fun c(kindFilter: ps0?, nameFilter: zf1): Collection<*>
}
