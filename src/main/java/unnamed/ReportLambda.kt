package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.galdario.R
import kotlinx.coroutines.launch

/**
 * Two things the report tab does with the meeting's report as Markdown (ReportExport builds it
 * from the report in [language], its date line, the transcript rows and the speakers' names):
 * copy it to the clipboard (the first form) or share it through the share sheet (the second
 * form, whose snackbar context comes first). Without a report the snackbar says it could not be
 * made.
 */
class ReportLambda private constructor(
    @JvmField val share: Boolean,
    @JvmField val scope: CoroutineScopeHolder,
    @JvmField val meetingKey: String?,
    @JvmField val language: String,
    @JvmField val meeting: ValueState<*>,
    @JvmField val appContext: Context,
    @JvmField val dateLine: String?,
    @JvmField val segments: ValueProvider?,
    @JvmField val speakers: ThemeSpec,
    @JvmField val snackbar: LoadCoordinator,
    @JvmField val context: Context,
) : Clock2, LambdaHolder {
    /** Copies the report. */
    constructor(
        scope: CoroutineScopeHolder, meetingKey: String?, language: String, meeting: ValueState<*>, appContext: Context,
        dateLine: String?, segments: ValueProvider?, speakers: ThemeSpec, snackbar: LoadCoordinator, context: Context,
    ) : this(false, scope, meetingKey, language, meeting, appContext, dateLine, segments, speakers, snackbar, context)

    /** Shares the report. */
    constructor(
        scope: CoroutineScopeHolder, context: Context, meetingKey: String?, language: String, meeting: ValueState<*>,
        appContext: Context, dateLine: String?, segments: ValueProvider?, speakers: ThemeSpec, snackbar: LoadCoordinator,
    ) : this(true, scope, meetingKey, language, meeting, appContext, dateLine, segments, speakers, snackbar, context)

    override fun invoke(): Any? {
        val markdown = ReportExport.buildReportMarkdown(meetingKey, language, meeting, appContext, dateLine, segments, speakers as SpeakerResolver)
        if (markdown == null) {
            scope.launch(block = ReportSnackbarJob(snackbar, context, null, 2))
            return Unit
        }
        if (share) {
            val title = (meeting.value as MeetingEntity?)?.title?.takeIf { it.isNotBlank() } ?: context.getString(R.string.tab_report)
            shareText(context, markdown, title)
        } else {
            val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            clipboard?.setPrimaryClip(ClipData.newPlainText("report", markdown))
            scope.launch(block = ReportSnackbarJob(snackbar, context, null, 1))
        }
        return Unit
    }
}
