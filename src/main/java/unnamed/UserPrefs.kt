package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The user's session preferences: the engine they chose, and whether segment text may go into the log. */
object UserPrefs {
    @JvmField
    val preferredEngine: MutableStateFlow<MeetingTermList> = DefaultLanguage.engineType
    @JvmField
    val logSegmentText = MutableStateFlow(false)
}
