package unnamed

/** Closes one of the home screen's dialogs or sheets: a flag is cleared (9, 11, 12), a chosen meeting forgotten (the others). */
class sq2(private val state: t13, private val index: Int) : of1 {
    override fun c(): Any? {
        when (index) {
            9, 11, 12 -> state.value = false
            else -> state.value = null
        }
        return Unit
    }
}
