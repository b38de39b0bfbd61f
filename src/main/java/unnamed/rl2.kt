package unnamed

/** Small transforms R8 merged under one name: 19 shows a language tag of the home list trimmed. */
class rl2(private val index: Int) : zf1 {
    override fun j(p1: Any?): Any? = when (index) {
        19 -> p1.toString().trim()
        else -> throw IllegalStateException("lambda " + index + " is not written")
    }
}
