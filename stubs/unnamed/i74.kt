// Stand-in for the foundation text selection state (SelectionManager) under an R8 name: the selectables by key (a.c, d(key) gives a selectable's layout), the field's coordinates (k), the drag position (q, a packed Offset boxed in p83), the selection (m sets it) and what a change is handed to (d).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class i74 @JvmOverloads constructor(@JvmField val a: Selectables = Selectables()) {
    open class Selectables {
        @JvmField
        val c: Registry = Registry()
    }

    class Registry {
        private val byKey = LinkedHashMap<Any?, Any?>()

        fun d(key: Any?): Any? = byKey[key]

        fun put(key: Any?, selectable: Any?) {
            byKey[key] = selectable
        }
    }

    @JvmField
    var k: a72? = null

    /** What a selection change is handed to (onSelectionChange). */
    @JvmField
    var d: zf1? = null

    /** The focus manager, clipboard and text toolbar of the composition the container is in. */
    @JvmField
    var e: uk1? = null

    @JvmField
    var f: t90? = null

    @JvmField
    var g: xp4? = null

    /** The current selection, or null. */
    @JvmField
    var selection: k64? = null

    /** Takes the selection the container is given. */
    fun m(value: k64?) {
        selection = value
    }

    @JvmField
    val q: MutableStateFlow<Any?> = MutableStateFlow(p83(PackedOffset.UNSPECIFIED))
}
