package unnamed

/** Turns a language-mode notice into what is stored with the meeting: its JSON text (languageModeNoticeJson). */
object SpellRequestMapper {
    @JvmStatic
    fun toEntity(request: SpellRequest): String = DecisionRecords.toRecord(request)
}
