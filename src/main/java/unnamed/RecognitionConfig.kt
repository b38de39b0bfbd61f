package unnamed

/**
 * What an engine run is started with: the base (target) language, the languages expected, the
 * pair to translate both ways (if any), the candidate target languages, whether one language is
 * logged, and the meeting context (text and terms). For the cloud engine the meeting's name,
 * terms and a takeover of another device's live session go with it.
 */
class RecognitionConfig(
    @JvmField val base: String,
    @JvmField val languages: List<String>,
    @JvmField val twoWay: Pair<String, String>?,
    @JvmField val candidates: List<String>,
    @JvmField val singleLanguage: Boolean,
    @JvmField val contextText: String?,
    @JvmField val contextTerms: List<String>,
) {
    @JvmField
    var meetingName: String? = null
    @JvmField
    var meetingTerms: List<MeetingTerm> = emptyList()
    @JvmField
    var takeover: Boolean = false

    /** The cloud session's live settings for this run. */
    fun toLiveSettings(): LiveSettings = LiveSettings(
        meetingName,
        meetingTerms,
        twoWay?.first ?: base,
        twoWay?.second ?: base,
        languages,
        if (twoWay != null) RecordingMode.PAIR else RecordingMode.TARGET,
        takeover,
    )
}
