// Stand-in for androidx.lifecycle.SavedStateHandle under an R8 name: the saved values by key (in the order given).
package unnamed

class g24 @JvmOverloads constructor(initial: Map<String, Any?> = emptyMap()) {
    @JvmField
    val values: MutableMap<String, Any?> = LinkedHashMap(initial)

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun contains(key: String): Boolean = values.containsKey(key)
}
