package unnamed;

import android.content.Context;

import java.util.regex.Pattern;

public final class DownloadReportAction extends xg1 implements Clock2 {
    public final CoroutineScopeHolder scope;
    public final ck2 launcher;
    public final String format;
    public final String meetingId;
    public final ValueState meeting;
    public final Context context;
    public final String folderUri;
    public final ValueProvider formatter;
    public final SpeakerResolver speakerResolver;
    public final LoadCoordinator snackbarState;
    public final Context snackbarContext;
    public final ValueState lastSavedReportPath;

    public DownloadReportAction(CoroutineScopeHolder scope, ck2 launcher, String format, String meetingId, ValueState meeting, Context context, String folderUri, ValueProvider formatter, SpeakerResolver speakerResolver, LoadCoordinator snackbarState, Context snackbarContext, ValueState lastSavedReportPath) {
        super(0,
                CompletedState.class,
                "downloadCurrentReport",
                "MeetingDetailScreen$downloadCurrentReport(Lkotlinx/coroutines/CoroutineScope;Landroidx/activity/compose/ManagedActivityResultLauncher;Ljava/lang/String;Ljava/lang/String;Landroidx/compose/runtime/State;Landroid/content/Context;Ljava/lang/String;Landroidx/compose/runtime/State;Lapp/galdario/notes/SpeakerResolver;Landroidx/compose/material3/SnackbarHostState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.scope = scope;
        this.launcher = launcher;
        this.format = format;
        this.meetingId = meetingId;
        this.meeting = meeting;
        this.context = context;
        this.folderUri = folderUri;
        this.formatter = formatter;
        this.speakerResolver = speakerResolver;
        this.snackbarState = snackbarState;
        this.snackbarContext = snackbarContext;
        this.lastSavedReportPath = lastSavedReportPath;
    }

    @Override
    public final Object invoke() {
        String meetingId = this.meetingId;
        String format = this.format;
        ValueState meeting = this.meeting;
        String content = ReportExport.buildReportMarkdown(meetingId, format, meeting, this.context, this.folderUri, this.formatter, this.speakerResolver);
        String title = null;
        if (content == null) {
            ReportSnackbarJob job = new ReportSnackbarJob(this.snackbarState, this.snackbarContext, null, 2);
            ChatMessageComposables.launchInScope(this.scope, null, null, job, 3);
        } else {
            this.lastSavedReportPath.setValue(content);
            ReportTemplate selectedTemplate = ReportTemplates.DEFAULT_TEMPLATE;
            MeetingEntity value = (MeetingEntity) meeting.getValue();
            if (value != null) {
                title = value.title;
            }
            String rawTitle = title == null ? "" : title;
            String string = NetworkConfig.trim(rawTitle).toString();
            // Make the meeting title safe to use as a file name
            Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\u0000-\\u001f]");
            String string2 = pattern.matcher(string).replaceAll("-");
            Pattern whitespacePattern = Pattern.compile("\\s+");
            String string3 = whitespacePattern.matcher(string2).replaceAll(" ");
            String truncated = NetworkConfig.truncate(80, string3);
            String baseName = NetworkConfig.isBlank(truncated) ? "meeting" : truncated;
            Pattern formatPattern = Pattern.compile("[^A-Za-z0-9-]");
            String string4 = formatPattern.matcher(format).replaceAll("-");
            String fileName = new StringBuilder(baseName).append(" — report (").append(string4).append(").md").toString();
            this.launcher.launch(fileName);
        }
        return uz4.a;
    }
}
