package unnamed

import android.content.Context

/**
 * The report tab's Save button: saves the report as a Markdown file through the save-file
 * request of [launcher] (DownloadReportAction does the work, with the speakers' names of
 * [speakers]); [lastSaved] keeps what was saved.
 */
class ShareReportAction(
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val launcher: ReportFolder,
    @JvmField val language: String,
    @JvmField val meetingKey: String?,
    @JvmField val meeting: ValueState<*>,
    @JvmField val appContext: Context,
    @JvmField val dateLine: String?,
    @JvmField val segments: ValueProvider?,
    @JvmField val speakers: ThemeSpec,
    @JvmField val snackbar: LoadCoordinator,
    @JvmField val context: Context,
    @JvmField val lastSaved: ValueState<*>,
) : Clock2, LambdaHolder {
    override fun invoke(): Any? = DownloadReportAction(
        scope, launcher as ck2, language, meetingKey, meeting, appContext, dateLine, segments, speakers as SpeakerResolver,
        snackbar, context, lastSaved,
    ).invoke()
}
