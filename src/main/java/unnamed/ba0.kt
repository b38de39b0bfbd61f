package unnamed

/** Opens a meeting from its detail dialog (16): the dialog closes, then onOpenSession gets the id. */
class ba0(private val onOpen: zf1, private val index: Int, private val detail: t13) : zf1 {
    override fun j(p1: Any?): Any? {
        detail.value = null
        onOpen.invoke(p1)
        return Unit
    }
}
