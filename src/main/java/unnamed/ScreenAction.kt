package unnamed

import android.content.Context

/** The meeting store ScreenEffectLambda's action is keyed by; the code uses nothing of it. */
interface MeetingStore

/** The meetings model ScreenEffectLambda's action is keyed by; the code uses nothing of it. */
interface MeetingsModel

/** The UI strings ScreenEffectLambda's action gets; the code uses nothing of them. */
interface UiStrings

/** The archive service ScreenEffectLambda's action gets; the code uses nothing of it. */
interface ArchiveService

/**
 * The click of ScreenEffectLambda's button, remembered with what it is given. Nothing in the code
 * shows what it does with them, so a click changes nothing.
 */
@Suppress("UNUSED_PARAMETER")
class ScreenAction(
    meetingRowId: Long,
    scope: zi0,
    archiveService: ArchiveService,
    meetingsModel: MeetingsModel,
    messageState: t13,
    dialogState: t13,
    busyState: t13,
    progressState: t13,
    errorState: t13,
    meetingStore: MeetingStore,
    settingsStore: SettingsStore,
    uiStrings: UiStrings,
    context: Context,
    appContext: Context,
    meetingId: String,
    title: String,
    labels: Map<*, *>,
) : of1 {
    override fun c(): Any? = Unit
}
