package unnamed

/** The meeting list of an owner key (0): the history's rows of that owner, as the home list observes them. */
class mt2(private val index: Int, completion: Any?, private val history: MeetingHistory) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(ownerKey: Any?, continuation: Any?): Any? = history.observe(ownerKey)
}
