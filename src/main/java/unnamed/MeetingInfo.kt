package unnamed

/**
 * What the assistant needs of a meeting: its title and languages, the user's raw notes and
 * custom instructions, when it was recorded, and the reports, summaries and notes made so far (JSON by
 * language).
 */
data class MeetingInfo(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val language: String,
    @JvmField val createdAt: Long,
    @JvmField val rawNotes: String = "",
    @JvmField val customInstructions: String? = null,
    @JvmField val preferredLanguage: String? = null,
    @JvmField val reportLanguage: String? = null,
    @JvmField val reportsJson: String? = null,
    @JvmField val languagesCsv: String = "",
    @JvmField val hideSpeakers: Boolean = false,
    @JvmField val summariesJson: String? = null,
    @JvmField val notesJson: String? = null,
)
