// Stand-in for the foundation SelectionRegistrarImpl under an R8 name: the selectables registry of a selection container; l is its Saver (the registry is not kept across process death: it saves nothing and restores empty).
package unnamed

class m74 : i74.Selectables() {
    companion object {
        @JvmField
        val l: Any = object : Any() {
            override fun toString(): String = "SelectionRegistrarSaver"
        }
    }
}
