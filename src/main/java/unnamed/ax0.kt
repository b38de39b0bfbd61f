package unnamed

/** Restart lambdas R8 merged under one name: 7 composes AppHelpers.timestampCard again. */
class ax0(private val changed: Int, private val index: Int, private val entry: Any?) : dg1 {
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (index) {
            7 -> AppHelpers.timestampCard(entry as bd3, composer as ag0, changed or 1)
            else -> throw IllegalStateException("lambda " + index + " is not written")
        }
        return Unit
    }
}
