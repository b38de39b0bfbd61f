// Stand-in for kotlin.jvm.internal.Intrinsics and kotlinx.coroutines.BuildersKt.launch (merged by R8 with app composables) under an invented name: ks1 plus the library members below.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ChatMessageComposables extends ks1 {
    /** The label of the Save button of the transcript correction dialog. */
    /** App: the floating-captions permission dialog's button ("Change", opens the system page). */
    public static final de0 l = new de0(-1238106202, LoginTexts.rowLabel(app.galdario.R.string.change), false);
    /** App: the voices dialog's button that stops collecting voices ("Stop"). */
    public static final de0 p = new de0(-1238106203, LoginTexts.rowLabel(app.galdario.R.string.stop), false);
    /** App: the voices list's button that removes one voice ("Delete"). */
    public static final de0 contentColorWarning = new de0(-1238106204, LoginTexts.rowLabel(app.galdario.R.string.delete), false);

    public static final de0 KEY_ERROR_K = new de0(-1238106201,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                TextComposable.text(StringResources.stringResource(app.galdario.R.string.save, (ag0) composer), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, (ag0) composer, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }, false);

    /** App: the label of the AI error dialog's button that runs the request again ("Retry"). */
    public static final de0 KEY_ERROR_H = new de0(-1238106200, LoginTexts.rowLabel(app.galdario.R.string.retry), false);

    private ChatMessageComposables() {
    }

    /**
     * App: the report section editor's field labels (SetupScreenLambda case 1); the code holds no
     * text for them, so the fields show none.
     */
    public static final Object titleLabel = null;
    public static final Object bodyLabel = null;

    /**
     * App: the share sheet's rows (ShareSheetContent), each a headline and a supporting text: the
     * summary (the code holds no supporting text for it), the notes, the report, the whole meeting.
     */
    public static final de0 firstOptionIcon = new de0(-1238106210, new MenuActionLambda(7), false);
    public static final Object firstOptionLabel = null;
    public static final de0 secondOptionIcon = new de0(-1238106211, new MenuActionLambda(0), false);
    public static final de0 secondOptionLabel = new de0(-1238106212, new MenuActionLambda(1), false);
    public static final de0 thirdOptionIcon = new de0(-1238106213, new MenuActionLambda(3), false);
    public static final de0 thirdOptionLabel = new de0(-1238106214, new MenuActionLambda(4), false);
    public static final de0 fourthOptionIcon = new de0(-1238106215, new MenuActionLambda(5), false);
    public static final de0 fourthOptionLabel = new de0(-1238106216, new MenuActionLambda(6), false);

    /**
     * App: a meeting's overflow menu (ComposeScreenLambda states 0 and 1): the button's icon, the
     * items' labels and two leading icons; the code holds none of them, so the slots stay empty.
     */
    public static final Object ENTER_SLIDE = null;
    public static final Object HeaderTextStyle = null;
    public static final Object BodyTextStyle = null;
    public static final Object SpecSnappy = null;
    public static final Object SpecPulse = null;
    public static final Object SpecPulseIcon = null;
    public static final Object KEY_DOC_B = null;
    public static final Object colorPrimary = null;
    public static final Object composableOverlay = null;
    public static final Object bodyMediumStyle = null;

    /**
     * App: the report's Markdown for the share sheet's report option (VoiceSyncAction), built as the
     * report tab's share builds it (ReportExport), or null when the meeting has no report in the
     * language.
     */
    public static String validateInput(String reportText, String language, ValueState meeting, android.content.Context context,
            String dateLine, ValueProvider segments, StatusInfo speakers) {
        return ReportExport.buildReportMarkdown(reportText, language, meeting, context, dateLine, segments, (SpeakerResolver) speakers);
    }

    /** App: shares the report's Markdown through the share sheet, titled with the meeting's title. */
    public static void showMessage(CoroutineScope3 scope, android.content.Context context, LoadCoordinator snackbar, ValueState meeting,
            String markdown) {
        MeetingEntity entity = (MeetingEntity) meeting.getValue();
        String title = entity != null && !entity.title.trim().isEmpty() ? entity.title
                : context.getString(app.galdario.R.string.tab_report);
        MeetingNotesKt.shareText(context, markdown, title);
    }

    /**
     * App: a meeting's notes-and-summary content (the meeting, three actions and a callback), which
     * DialogContentLambda mode 1 restarts. Nothing in the code calls it or shows what it draws, so
     * it draws nothing.
     */
    public static void NotesSummaryContent(long meetingId, Clock2 first, Clock2 second, Clock2 third, Callback2 callback,
            ag0 composer, int changed) {
    }

    /** The cache of Icons.Filled.Lock (built on first use by its caller). */
    public static StyledSpan documentStore;

    public static RetryJobHandle launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return I0(scope, context, start, block, mask);
    }

    public static RetryJobHandle launchInScope(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return I0(scope, context, start, block, mask);
    }

    /** App: launches a documents screen load (AppInitTask) in scope (DocumentLoads). */
    public static kotlinx.coroutines.Job launchLoad(LaunchScope scope, app.galdario.GaldaRioApp app, ValueState state, Function2 block) {
        return DocumentLoads.launchLoad(scope, app, state, block);
    }

    /** listOf(element). */
    public static <T> List<T> singleItemList(T element) {
        return CollectionsKt.listOf(element);
    }

    /** App: a text of several lines in the body style, its line breaks kept. */
    public static void MultiLineText(String text, ag0 composer, int changed) {
        TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1,
                ((AppTheme) composer.k(LocalAppTheme.local)).bodyStyle, composer, changed & 14, 0, 64510);
    }

    // ---- App: the meeting screen's tab bodies and audio bar (MeetingDetailTabs), under the names the screen calls ----

    /** The meeting screen's back button icon and its description. */
    public static final NamedIcon KEY_ERROR_F = new NamedIcon("AutoMirrored.Filled.ArrowBack");
    public static final String ButtonTextStyle = "Back";

    public static void showUsageSummary(boolean playing, long position, long duration, Clock2 onClose, Callback2 onSeek, ag0 composer,
            int changed) {
        MeetingDetailTabs.audioBar(playing, position, duration, onClose, onSeek, composer, changed);
    }

    public static void transcriptTab(java.util.List segments, ThemeSpec speakers, boolean hideSpeakers, long playingPosition,
            long createdAt, Callback2 onOpen, Callback2 onEdit, Callback2 onSpeaker, Long duration, Callback2 onPlay, ag0 composer,
            int changed) {
        MeetingDetailTabs.transcript(segments, speakers, hideSpeakers, playingPosition, createdAt, onOpen, onEdit, onSpeaker, duration,
                onPlay, composer, changed);
    }

    public static void detailsTab(org.json.JSONObject metadata, String languageLabel, boolean generating, ErrorInfo error,
            boolean ready, Clock2 onRetry, Boolean onDevice, boolean aiAvailable, boolean hasSegments, Clock2 onGenerate,
            Clock2 onDismiss, Clock2 onShare, Callback2 onCopy, ag0 composer, int changed) {
        MeetingDetailTabs.summary(metadata, languageLabel, generating, error, ready, onRetry, onDevice, aiAvailable, hasSegments,
                onGenerate, onDismiss, onShare, onCopy, composer, changed);
    }

    public static void reportTab(String report, ReportTemplate template, Callback2 onCopyText, Callback2 onShareText,
            Callback2 onOpenLink, java.util.Map sectionLabels, String instructions, boolean busy, boolean hasTranscriptText,
            boolean languageLimit, String languageLabel, Clock2 onEditSections, Clock2 onGenerate, Callback2 onTemplate,
            Clock2 onCopy, Clock2 onShare, Clock2 onSave, ComposeLambda onSaveEdited, Callback2 onSaveText,
            Callback2 onSelectLanguage, Callback2 onReviewed, ag0 composer, int changed) {
        MeetingDetailTabs.report(report, template, onCopyText, onShareText, onOpenLink, sectionLabels, instructions, busy,
                hasTranscriptText, languageLimit, languageLabel, onEditSections, onGenerate, onTemplate, onCopy, onShare, onSave,
                onSaveEdited, onSaveText, onSelectLanguage, onReviewed, composer, changed);
    }

    public static void notesTab(String rawNotes, String enhancedNotes, boolean busy, boolean pickerOpen, int page, Clock2 onRoughPage,
            String languageLabel, Clock2 onOpenPicker, Callback2 onNotesChange, Clock2 onTogglePicker, Callback2 onEnhance,
            Callback2 onPickTemplate, Clock2 onShare, Callback2 onCopy, Clock2 onDismiss, ag0 composer, int changed) {
        MeetingDetailTabs.notes(rawNotes, enhancedNotes, busy, pickerOpen, page, onRoughPage, languageLabel, onOpenPicker, onNotesChange,
                onTogglePicker, onEnhance, onPickTemplate, onShare, onCopy, onDismiss, composer, changed);
    }

    public static void pronunciationsTab(ArrayList rows, SortOrder order, boolean expanded, String term, String pronunciation,
            Callback2 onSave, Clock2 onDelete, Clock2 onDismissError, Callback2 onCopy, boolean hasSelection, String languageLabel,
            Clock2 onOpen, ag0 composer, int changed) {
        MeetingDetailTabs.terms(rows, order, expanded, term, pronunciation, onSave, onDelete, onDismissError, onCopy, hasSelection,
                languageLabel, onOpen, composer, changed);
    }

    /**
     * The host that CollectingLambda recomposes: its content in a Box under the modifier. The code
     * holds no more of it, so the callback and the Wrapper it is handed are not read here.
     */
    public static void LazyListHost(Clock2 onDismiss, UiModifier modifier, Wrapper wrapper, BiCallback content, UiComposer composer,
            int changed) {
        final vy2 chain = sy2.a.k(modifier);
        UiNodes.emit(composer, "Box", node -> {
            ((LayoutNode) node).modifier = chain;
            return kotlin.Unit.INSTANCE;
        }, (c, ch) -> {
            content.invoke(c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** RectangleShape. */
    public static final RoundedShape rectangleShape = CornerShape.RECTANGLE;

    /**
     * material3 Switch(checked, onCheckedChange, modifier, enabled, colors) with the defaults mask (bit 2 modifier, bit 3
     * enabled): a Switch node holding its state; a click asks onCheckedChange for the other state.
     */
    public static void SwitchRow(final boolean checked, final kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier,
            boolean enabled, SwitchStyle colors, ag0 composer, int changed, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        kotlin.jvm.functions.Function0 onClick = on && onCheckedChange != null ? () -> onCheckedChange.invoke(!checked) : null;
        WidgetNodes.emit(composer, "Switch", NodeLabels.modifier(modifier, defaults, 4), null, checked, on, onClick,
                onCheckedChange, null, null);
    }

    /** App: the cells of a markdown table row ("| a | b |" gives a and b), trimmed; none for a blank line. */
    public static ArrayList<String> splitTableCells(String line) {
        String row = line.trim();
        if (row.startsWith("|")) {
            row = row.substring(1);
        }
        if (row.endsWith("|")) {
            row = row.substring(0, row.length() - 1);
        }
        ArrayList<String> cells = new ArrayList<>();
        if (row.trim().isEmpty()) {
            return cells;
        }
        for (String cell : row.split("\\|", -1)) {
            cells.add(cell.trim());
        }
        return cells;
    }

    /** Credential.createFrom(type, data): the credential a provider returned. */
    public static StoredCredential parseCredential(String type, android.os.Bundle data) {
        return new StoredCredential(type, data);
    }

    /** App: a text field's IME action: while enabled, hands the field's current text to onSubmit. */
    public static void commitTextInput(boolean enabled, Callback2 onSubmit, MutableState text) {
        if (enabled) {
            onSubmit.invoke(text.getValue());
        }
    }

    /**
     * The label between two transcript rows whose capture times lie apart from the audio: the time
     * between them (m:ss, h:mm:ss from an hour).
     */
    public static void DurationLabel(long millis, ag0 composer, int changed) {
        TextComposable.text("\u2014 " + MeetingDetailTabs.clock(millis) + " \u2014", null, Themes.colors(composer).outline, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, Themes.typography(composer).labelSmall, composer, 0, 0, 65530);
    }

    /**
     * The label where the transcript's rows go in or out of the live summary: "Live summary paused"
     * before the first excluded row, "Live summary on" before the first included row after them.
     */
    public static void StatusLabel(boolean excluded, ag0 composer, int changed) {
        String label = StringResources.getString(excluded ? app.galdario.R.string.summary_paused : app.galdario.R.string.summary_resumed,
                composer);
        TextComposable.text(label, null, Themes.colors(composer).outline, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                Themes.typography(composer).labelSmall, composer, 0, 0, 65530);
    }
}
