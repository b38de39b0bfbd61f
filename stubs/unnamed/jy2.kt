// Stand-in for a library default-state marker under an R8 name: one shared instance compared by identity.
package unnamed

class jy2 {
    override fun toString(): String = "DefaultState"
}
