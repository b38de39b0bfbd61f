// Stand-in for an obfuscated library type whose suspend step j() SuspendStep kind 1 runs (its
// library is not known; nothing in the app builds that kind).
package unnamed

interface s7 {
    suspend fun j(): Any?
}
