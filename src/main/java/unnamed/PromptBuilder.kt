package unnamed

/** How a voice-panel prompt joins its parts. */
class PromptFormat(@JvmField val separator: String)

/**
 * The prompt a voice-panel request (ASK, FOLLOW_UP) sends to the meeting assistant: the name it
 * is given, the selected text and the question, each that is there and not blank, in that order.
 */
object PromptBuilder {
    @JvmField
    val format = PromptFormat("\n\n")

    @JvmStatic
    fun build(question: String?, selected: String?, name: String?): String =
        listOfNotNull(name, selected, question).filter { it.isNotBlank() }.joinToString(format.separator)
}
