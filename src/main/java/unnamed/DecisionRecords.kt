package unnamed

/**
 * Turns a language-mode notice into the JSON text stored with the meeting (languageModeNoticeJson):
 * the stored notice's form (LanguageNotice), which the meeting file and a resumed recording read back.
 */
object DecisionRecords {
    @JvmStatic
    fun toRecord(decision: SpellRequest): String =
        LanguageNotice(decision.type, decision.text, decision.pair, decision.label, decision.extras, maxOf(0, decision.index))
            .toJson().toString()
}
