// Stand-in for a library layout default under an R8 name: the single shared default (a).
package unnamed

class e52 private constructor() {
    companion object {
        @JvmField
        val a = e52()
    }
}
