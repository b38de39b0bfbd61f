// Stand-in for kotlin-reflect's descriptor model Annotations under an R8 name: an iterable annotation set.
package unnamed

interface wm : Iterable<Any?> {
    fun isEmpty(): Boolean
}
