/*
 * Draws one meeting's detail screen in Compose and supplies the helpers it needs.
 * MeetingDetailScreen handles Compose's skip-and-restart logic, and content does the real work.
 * content reads the meeting, its transcript, speakers, pronunciations and audio as flows, which
 * are rebuilt only when their key changes. It keeps the screen's UI state in remembered slots and
 * passes all of it to VoicesScreenContent inside a scaffold. After that it adds overlays: find and
 * replace, the row sheet, chat, edit, change speaker, templates, terms, sections and share. Each
 * overlay depends on the selected tab and its own open flag, so one sheetOpen flag serves tabs 2,
 * 3 and 4. The remember helpers at the bottom rely on being called in the same order on every
 * composition.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.galdario.GaldaRioApp;
import app.galdario.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * The meeting screen (route "meeting/{id}") and the file-level functions that its function
 * references name as their owner (DownloadArchivedAudioAction).
 */
public final class MeetingDetailScreenKt {
    /**
     * Private so the class only holds static functions and is never instantiated.
     */
    private MeetingDetailScreenKt() {
    }

    /** Downloads the meeting's archived audio once (the reference's body does the work). */
    public static void downloadArchivedAudio(CoroutineScopeHolder scope, ValueState downloading, GaldaRioApp app,
            long meetingId, SnackbarQueue snackbarHost, Context context, IntState intState) {
        // Each call builds a new action from the given states and runs it once; any repeat
        // protection is left to the action and the downloading state.
        new DownloadArchivedAudioAction(scope, downloading, app, meetingId, snackbarHost, context, intState).invoke();
    }

    /**
     * CreateDocument("text/markdown"): the file name in, the document the user picked (or null)
     * out. The report tab's Save asks for it (DownloadReportAction launches it with the file name).
     */
    private static final ck2.Contract CREATE_MARKDOWN = new ck2.Contract() {
        // Starts a document-create request for a Markdown file that can be opened. The input must
        // be a String (the suggested file name); anything else fails the cast.
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("text/markdown")
                    .putExtra(Intent.EXTRA_TITLE, (String) input);
        }

        @Override
        public Object parseResult(int resultCode, Intent data) {
            // Gives the picked document's Uri only when the result is RESULT_OK and data is
            // present; a cancel or an empty result gives null, which reaches the launcher callback
            // unchanged.
            return resultCode == android.app.Activity.RESULT_OK && data != null ? data.getData() : null;
        }
    };

    /**
     * One meeting: its transcript, summary, report, notes and terms tabs (VoicesScreenContent) in a
     * scaffold with the screen's snackbar host, and its chat tab (MeetingChatTab). The meeting, its transcript, speakers, term
     * pronunciations and audio clips are read from the meetings data as they change; the
     * assistant's running and failed requests of this meeting come from its flows. onBack leaves
     * the screen (the back icon over the tabs).
     */
    public static void MeetingDetailScreen(long meetingId, Clock2 onBack, Composer composer, int changed) {
        // The restart group brackets the whole screen so Compose can rerun just this function when
        // state it read changes.
        composer.startRestartGroup(-1915330512);
        // Bit 2 or 4 records whether meetingId stayed the same or changed, and bit 16 or 32 does
        // the same for onBack. For example, with changed = 0 and neither argument changed, dirty =
        // 18, so dirty & 0x13 = 18 and the body may be skipped. If meetingId changed, dirty = 4 |
        // 16 = 20, the mask gives 16, and the body runs.
        int dirty = changed | (composer.changedLong(meetingId) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        // Skips only when neither argument changed, bit 0 is clear and the composer allows
        // skipping.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content(meetingId, onBack, composer);
        }
        // The scope is null when nothing in the body read observable state, so no restart lambda
        // is needed.
        RestartScope scope = (RestartScope) composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2) (c, ignored) -> {
                // The restart passes changed | 1. Bit 0 then survives the 0x13 mask, the test
                // against 18 fails, and a restart always recomposes instead of skipping.
                MeetingDetailScreen(meetingId, onBack, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    private static void content(long meetingId, Clock2 onBack, Composer composer) {
        // Reads the app, its AI service and the meeting assistant on every composition; they are
        // not stored in slots.
        GaldaRioApp app = GaldaRioApp.get();
        AiService service = app.aiService();
        MeetingAssistant assistant = MeetingServices.assistant(app);
        // Takes the Context from the composition local; its application context is used later
        // where a long-lived context is wanted (section titles, share, body).
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Context appContext = context.getApplicationContext();
        Object rememberedScope = composer.rememberedValue();
        // Reuses the remembered holder when the slot already has one. When the slot is still
        // EMPTY, it builds a holder from the composition context, and only the holder's scope
        // field is kept.
        CoroutineScopeHolder scope = ((ScopeHolder) (rememberedScope == ComposerKeys.EMPTY
                ? ComposeHelpers.scopeHolder(UiEffects.compositionContext(composer), composer) : rememberedScope)).scope;
        // A single coordinator is kept for the screen's lifetime; it is passed both to the
        // scaffold's snackbar slot and to every action that reports back.
        LoadCoordinator snackbar = (LoadCoordinator) remember(composer, () -> new LoadCoordinator());

        // The meeting's data, each flow made once for this meeting.
        ValueState meetingState = collect(composer, meetingId, () -> MeetingDetailData.meeting(service, meetingId), null);
        // Each list starts empty, so the body can iterate before the first emission; the meeting
        // itself starts null.
        ValueState segments = collect(composer, meetingId, () -> MeetingDetailData.segments(service, meetingId),
                java.util.Collections.emptyList());
        ValueState speakers = collect(composer, meetingId, () -> MeetingDetailData.speakers(service, meetingId),
                java.util.Collections.emptyList());
        ValueState pronunciations = collect(composer, meetingId, () -> MeetingDetailData.pronunciations(service, meetingId),
                java.util.Collections.emptyList());
        // Archived audio: "downloading" while the download runs, and the count of finished
        // downloads, after each of which the clips are read again.
        ValueState downloading = state(composer, Boolean.FALSE);
        // Cast because the body and the download action need an int holder, which they read and
        // increase.
        ReferralNavigator downloads = (ReferralNavigator) state(composer, 0);
        // Boxing the count gives a key whose change (0 to 1 after the first finished download)
        // makes the two flows below be built again, so the clip list and length are read fresh.
        Object downloadKey = downloads.intValue();
        ValueState audioState = collect(composer, downloadKey, () -> MeetingDetailData.audio(service, meetingId), null);
        // The length starts at 0L until the rebuilt flow emits.
        ValueState audioLength = collect(composer, downloadKey, () -> MeetingDetailData.audioLength(service, meetingId), 0L);
        // Null until the audio flow emits, or when there is no audio; every use below checks for
        // null.
        MeetingAudio audio = (MeetingAudio) audioState.getValue();

        // The assistant's requests for this meeting.
        Set notesRunning = (Set) StateCollectors.collect(assistant.getNotesInFlight(), composer).getValue();
        Map notesErrors = (Map) StateCollectors.collect(assistant.getNotesErrors(), composer).getValue();
        // Kept as a state rather than unwrapped, because the body reads it itself.
        ValueState onDeviceFlags = StateCollectors.collect(assistant.getOnDeviceFlags(), composer);
        Set reportsRunning = (Set) StateCollectors.collect(assistant.getReportInFlight(), composer).getValue();

        MeetingEntity meeting = (MeetingEntity) meetingState.getValue();
        // The language the meeting's texts are written and read in (the assistant's choice:
        // the meeting's output language, the app's language, the default language).
        String language = meeting != null ? assistant.resolveLanguage(AppScope.meetingInfoOf(meeting))
                : LanguageCodes.resolve(null, UiLanguage.code.getValue(), null);
        // Prefers the app's own label for the code; when that lookup has none, the generic label
        // from LanguageCodes is used.
        String languageLabel = LanguageLabels.labelFor(language);
        if (languageLabel == null) {
            languageLabel = LanguageCodes.labelFor(language);
        }
        // A missing meeting counts as not hiding speakers.
        boolean hideSpeakers = meeting != null && meeting.hideSpeakers;
        List speakerRows = (List) speakers.getValue();
        // Rebuilt only when the speaker list or the hide flag changes. Rows are keyed by their raw
        // label, so when two rows share a raw label, the later row replaces the earlier one.
        SpeakerResolver speakerNames = (SpeakerResolver) rememberKeyed(composer, speakerRows, hideSpeakers, () -> {
            Map<String, MeetingSpeaker> byRaw = new LinkedHashMap<>();
            for (Object row : speakerRows) {
                byRaw.put(((MeetingSpeaker) row).raw, (MeetingSpeaker) row);
            }
            return new SpeakerResolver(byRaw, hideSpeakers);
        });
        // The stored summary in the language ({text, generatedAt, model, reviewed}), or null.
        String summaries = meeting != null ? meeting.summaryVariantsJson : null;
        // Parsed again only when the stored JSON or the language changes, and each change replaces
        // the state with a fresh one. Bad JSON parses to null, and a language that is missing or
        // not an object gives a null summary; for example, {"en":{...}} with language "de" gives
        // null.
        ValueState summary = (ValueState) rememberKeyed(composer, summaries, language, () -> {
            JSONObject root = summaries == null ? null : parseObject(summaries);
            return SharedUtils.mutableValue(root == null ? null : root.optJSONObject(language));
        });
        // The report in the language (its stored text, null when there is none: then the
        // 3-language limit applies), its parsed form and template.
        MeetingNote report = meeting != null ? MeetingNotesKt.parseReports(meeting.reportVariantsJson).get(language) : null;
        // Parsed on every composition from the stored text; there is no parsed document when there
        // is no report.
        MeetingReportDocument reportDocument = report != null ? ReportTemplates.parseReportState(report.text) : null;
        // The default template is used both when there is no report and when the parsed report
        // names no template.
        ReportTemplate template = reportDocument != null && reportDocument.template != null ? reportDocument.template
                : ReportTemplates.DEFAULT_TEMPLATE;
        String reportText = report != null ? report.text : null;
        // The notes written from the rough notes in the language, or null.
        MeetingNote enhanced = meeting != null ? MeetingNotesKt.parseReports(meeting.enhancedNotesVariantsJson).get(language) : null;
        // The report sections' titles, by section.
        Map sectionTitles = (Map) rememberKeyed(composer, appContext, null, () -> {
            Map<SectionKind, String> titles = new LinkedHashMap<>();
            for (SectionKind kind : SectionKind.values()) {
                titles.put(kind, ReportCodecKt.reportSectionTitle(appContext, kind));
            }
            return titles;
        });

        // The screen's own states, in a fixed order.
        ValueState errorState = state(composer, null);
        ValueState reportInstructions = state(composer, "");
        ValueState savedReport = state(composer, null);
        // Cast so the body can read and set the notes page as an int.
        ReferralNavigator notesPage = (ReferralNavigator) state(composer, 0);
        ValueState notesSheetOpen = state(composer, Boolean.FALSE);
        ValueState pickerSheetOpen = state(composer, Boolean.FALSE);
        ValueState notesBusy = state(composer, Boolean.FALSE);
        ValueState pickedTemplate = state(composer, null);
        ValueState termLanguage = state(composer, null);
        ValueState termError = state(composer, null);
        ValueState term = state(composer, "");
        ValueState pronunciation = state(composer, "");
        ValueState pickedPronunciation = state(composer, null);
        ValueState sortOrder = state(composer, SortOrder.ALPHABETICAL);
        ValueState playing = state(composer, Boolean.FALSE);
        ValueState position = state(composer, 0L);
        // The selected tab index. The body draws tabs 0 to 4, and the overlays below also check 0,
        // 2, 3, 4 and 5.
        ReferralNavigator tab = (ReferralNavigator) state(composer, 0);
        ValueState segmentTarget = state(composer, null);
        ValueState segmentSheetOpen = state(composer, Boolean.FALSE);
        ValueState segmentToEdit = state(composer, null);
        ValueState segmentToReassign = state(composer, null);
        ValueState seekState = state(composer, null);
        ValueState speedState = state(composer, null);
        ValueState summaryReady = state(composer, Boolean.FALSE);
        ValueState dialogOpen = state(composer, Boolean.FALSE);
        ValueState sheetOpen = state(composer, Boolean.FALSE);
        ValueState findOpen = state(composer, Boolean.FALSE);
        ValueState findText = state(composer, "");
        ValueState replaceText = state(composer, "");
        ValueState findPlan = state(composer, null);
        ValueState replacing = state(composer, Boolean.FALSE);

        // Created once per screen with the app; the effect below releases it when the screen
        // leaves composition.
        SpeechPlayer player = (SpeechPlayer) remember(composer, () -> new SpeechPlayer(app));
        // Keyed on the player instance, so the release is registered once and runs on dispose.
        EffectsKit.disposableEffect(player, (kotlin.jvm.functions.Function1) ignored -> (DisposableResource) player::release,
                composer);
        // The meeting's audio on the device: Play and Pause (ViewActionInvoker 16) play its first clip.
        ClipPlayer clipPlayer = (ClipPlayer) remember(composer, () -> new ClipPlayer(null));
        // Called on every composition so the player always follows the latest audio state; it is
        // given null when no audio is loaded or there is no local clip.
        clipPlayer.setClip(audio != null ? audio.firstLocal : null);
        EffectsKit.disposableEffect(clipPlayer, (kotlin.jvm.functions.Function1) ignored -> (DisposableResource) clipPlayer::release,
                composer);
        // savedReport is read when the document comes back, not when the launcher is made, so the
        // text set just before launching is the text written. A null Uri from a cancel is passed
        // on unchanged.
        ck2 saveLauncher = u95.J(CREATE_MARKDOWN, (kotlin.jvm.functions.Function1) uri -> {
            Object text = savedReport.getValue();
            MeetingDetailData.writeReport(scope, context, snackbar, (Uri) uri, text == null ? null : text.toString());
            return kotlin.Unit.INSTANCE;
        }, composer, 0);

        // Rebuilt when the language or the scope changes, so a retry always targets the language
        // currently shown.
        Clock2 retrySummary = (Clock2) rememberKeyed(composer, language, scope,
                () -> new DetailsActionLambda(language, meetingState, errorState, scope, assistant, meetingId, snackbar, context));

        // Rebuilt on every composition from the current values. Running flags are looked up by
        // this meetingId in the assistant's shared sets and maps, and the position and length
        // states are also passed cast as LongProvider.
        VoicesScreenContent body = new VoicesScreenContent(onBack, audio != null && audio.needsDownload,
                audio != null && audio.hasLocal, null, speakerNames, meetingState, player, app, scope, context, languageLabel,
                notesRunning.contains(meetingId), (ErrorInfo) notesErrors.get(meetingId), retrySummary, meetingId, assistant,
                language, reportText, template, appContext, sectionTitles, "", reportsRunning.contains(meetingId), report,
                reportDocument, reportInstructions, segments, saveLauncher, service, enhanced == null ? null : enhanced.text, notesPage, notesSheetOpen,
                pickerSheetOpen, false, termLanguage, termError, pronunciations, downloading, snackbar, downloads, playing,
                (LongProvider) position, (LongProvider) audioLength, tab, segmentTarget, segmentSheetOpen, segmentToEdit,
                segmentToReassign, audioLength, seekState, speedState, summary, summaryReady, onDeviceFlags, errorState,
                dialogOpen, sheetOpen, savedReport, notesBusy, pickedTemplate, sortOrder, term, pronunciation,
                pickedPronunciation, pickedPronunciation);
        // The Play/Pause button is shown only when a clip is on the device.
        boolean playable = audio != null && audio.hasLocal;
        // The two branches use different group keys, so showing or hiding the button does not
        // disturb the slots of the groups after it.
        composer.startReplaceableGroup(playable ? -1915330621 : -1915330622);
        if (playable) {
            // The label follows playing, and the action (invoker case 16) toggles the clip player
            // and the playing flag.
            HomeUi.button(composer, HomeUi.string(composer, Boolean.TRUE.equals(playing.getValue()) ? R.string.pause : R.string.tts_play),
                    true, () -> (kotlin.Unit) new ViewActionInvoker(clipPlayer, 16, playing).invoke());
        }
        composer.endReplaceableGroup();
        // The snackbar slot and the body are wrapped with fixed keys, so their lambdas stay the
        // same object across compositions.
        Scaffolds.scaffold(null, null, null, ComposableLambdas.remember(-1330791468, new SnackbarSlot(snackbar, 3), composer), null,
                0, 0L, 0L, null, ComposableLambdas.remember(1496350231, body, composer), composer, 0, 503);

        // The transcript's "Find and replace": the find and replacement text and the planned
        // matches in a dialog; Replace writes them, with Undo in the snackbar.
        composer.startReplaceableGroup(tab.intValue() == 0 ? -1915330613 : -1915330614);
        if (tab.intValue() == 0) {
            HomeUi.button(composer, HomeUi.string(composer, R.string.find_replace), true, () -> {
                findOpen.setValue(Boolean.TRUE);
                // A Replace that went through leaves its progress set (PreviewReplaceJob resets it only on failure).
                replacing.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            });
        }
        composer.endReplaceableGroup();
        // Read once, so the group key and the branch always agree.
        boolean finding = Boolean.TRUE.equals(findOpen.getValue());
        composer.startReplaceableGroup(finding ? -1915330615 : -1915330616);
        if (finding) {
            findDialog(meetingId, findOpen, findText, replaceText, findPlan, replacing, segments, scope, service, snackbar, context,
                    composer);
        }
        composer.endReplaceableGroup();
        // A transcript row's sheet (a click on the row): copy its text or its translation.
        SegmentEntity target = (SegmentEntity) segmentTarget.getValue();
        // The sheet also requires the transcript tab. If the user switches tabs while it is open,
        // it hides but keeps its flag, and it shows again on return to tab 0.
        boolean rowSheet = Boolean.TRUE.equals(segmentSheetOpen.getValue()) && target != null && tab.intValue() == 0;
        composer.startReplaceableGroup(rowSheet ? -1915330618 : -1915330619);
        if (rowSheet) {
            segmentSheet(target, segmentSheetOpen, context, composer);
        }
        composer.endReplaceableGroup();
        // The Chat tab (the body draws tabs 0 to 4): the meeting's chat under the tabs.
        boolean chatting = tab.intValue() == 5;
        composer.startReplaceableGroup(chatting ? -1915330611 : -1915330612);
        if (chatting) {
            MeetingChatTab.chat(composer, app, service, assistant, scope, meetingId, language, context);
        }
        composer.endReplaceableGroup();
        // The transcript's "Edit transcript": the segment's text (and translation) in a dialog; Save writes them.
        SegmentEntity editing = (SegmentEntity) segmentToEdit.getValue();
        // A non-null segment opens the editor; its dismiss sets the state back to null, which
        // closes it.
        composer.startReplaceableGroup(editing == null ? -1915330601 : -1915330602);
        if (editing != null) {
            editDialog(editing, segmentToEdit, scope, service, meetingId, snackbar, context, languageLabel, composer);
        }
        composer.endReplaceableGroup();
        // The transcript's "Change speaker": the meeting's speakers and "No speaker"; a pick gives the segment that speaker.
        SegmentEntity reassigning = (SegmentEntity) segmentToReassign.getValue();
        // Same null-means-closed rule as the editor, using segmentToReassign.
        composer.startReplaceableGroup(reassigning == null ? -1915330609 : -1915330610);
        if (reassigning != null) {
            // Clearing the segment is the only way this overlay closes; it is also given to the
            // Cancel button.
            of1 dismiss = () -> {
                segmentToReassign.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            qq1.a(dismiss, cancelButton(dismiss), null, null, title(R.string.reassign_speaker), new HomeContent() {
                @Override
                public void compose(ag0 c) {
                    // The meeting's speakers: its speaker rows, then the labels its segments carry.
                    java.util.LinkedHashSet<String> raws = new java.util.LinkedHashSet<>();
                    for (Object row : speakerRows) {
                        raws.add(((MeetingSpeaker) row).raw);
                    }
                    for (Object row : (List) segments.getValue()) {
                        if (((SegmentEntity) row).speakerRaw != null) {
                            raws.add(((SegmentEntity) row).speakerRaw);
                        }
                    }
                    for (String raw : raws) {
                        Object name = speakerNames.invoke(raw);
                        // Shows the resolved name, or the raw label when there is none; the
                        // segment's current speaker is shown but disabled.
                        HomeUi.button(c, name == null ? raw : name.toString(), !raw.equals(reassigning.speakerRaw), () -> {
                            MeetingDetailDataKt.reassignSpeaker(scope, service, reassigning, raw, segmentToReassign, snackbar, context);
                            return kotlin.Unit.INSTANCE;
                        });
                    }
                    // "No speaker" is enabled only when the segment has a speaker now.
                    HomeUi.button(c, HomeUi.string(c, R.string.no_speaker), reassigning.speakerRaw != null, () -> {
                        MeetingDetailDataKt.reassignSpeaker(scope, service, reassigning, null, segmentToReassign, snackbar, context);
                        return kotlin.Unit.INSTANCE;
                    });
                    // The line's speaker merges with another, so all its lines show as that one, or is unmerged.
                    String own = reassigning.speakerRaw;
                    // The loop does not stop at the first match, so the last row whose raw equals
                    // own decides the merge target; if no row matches, the target stays null.
                    String into = null;
                    for (Object row : speakerRows) {
                        into = ((MeetingSpeaker) row).raw.equals(own) ? ((MeetingSpeaker) row).mergedInto : into;
                    }
                    // Copied to an effectively final local so the lambdas below can capture it.
                    String merged = into;
                    for (String raw : raws) {
                        // Merge choices appear only for a segment with a speaker, and exclude its
                        // own label and the speaker it is already merged into.
                        if (own != null && !raw.equals(own) && !raw.equals(merged)) {
                            HomeUi.button(c, context.getString(R.string.merge_with_term, speakerNames.invoke(raw)), true, () -> {
                                MeetingDetailDataKt.mergeSpeaker(scope, service, meetingId, own, raw, segmentToReassign, snackbar, context);
                                return kotlin.Unit.INSTANCE;
                            });
                        }
                    }
                    if (merged != null) {
                        HomeUi.button(c, context.getString(R.string.unmerge_currently, speakerNames.invoke(merged)), true, () -> {
                            // A null target undoes the merge of own.
                            MeetingDetailDataKt.mergeSpeaker(scope, service, meetingId, own, null, segmentToReassign, snackbar, context);
                            return kotlin.Unit.INSTANCE;
                        });
                    }
                }
            }, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        }
        composer.endReplaceableGroup();
        // The notes' "Choose a template": the template list in a sheet; a template writes the notes.
        boolean picking = Boolean.TRUE.equals(sheetOpen.getValue()) && tab.intValue() == 3;
        composer.startReplaceableGroup(picking ? -1915330603 : -1915330604);
        if (picking) {
            // Custom templates are collected only while the picker is showing, because the
            // collector sits inside this group.
            ValueState customTemplates = StateCollectors.collect(app.templates().all, composer);
            Object picked = pickedTemplate.getValue();
            // The picked template is passed as its string form, or "" when nothing is picked;
            // several states are cast to the type the list content expects.
            TemplateListContent list = new TemplateListContent((t13) sheetOpen, null, (t13) notesBusy, null, scope, service, meetingId,
                    assistant, notesPage, context, null, null, (t13) pickedTemplate, snackbar, picked == null ? "" : picked.toString(),
                    (t13) customTemplates);
            // Closing the sheet clears only the shared flag; the picked template and busy flag
            // keep their values.
            iy2.a((of1) () -> {
                sheetOpen.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, null, null, 0.0f, null, 0L, 0L, 0L, null, null, null, ComposableLambdas.remember(-1915330605, list, composer), composer, 6,
                    4094);
        }
        composer.endReplaceableGroup();
        // The terms' "Add term for this meeting": the term and its pronunciation in a sheet; the tab's Save keeps them.
        boolean adding = Boolean.TRUE.equals(sheetOpen.getValue()) && tab.intValue() == 4;
        composer.startReplaceableGroup(adding ? -1915330607 : -1915330608);
        if (adding) {
            iy2.a((of1) () -> {
                sheetOpen.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, null, null, 0.0f, null, 0L, 0L, 0L, null, null, null, new HomeContent() {
                @Override
                public void compose(ag0 c) {
                    HomeUi.text(c, HomeUi.string(c, R.string.add_meeting_term));
                    // Fields write straight into term and pronunciation, which outlive the sheet,
                    // so text typed before a close is still there when it reopens.
                    HomeUi.field(c, HomeUi.string(c, R.string.edit_term), (String) term.getValue(), value -> {
                        term.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    });
                    HomeUi.field(c, HomeUi.string(c, R.string.term_topic_pronunciations), (String) pronunciation.getValue(),
                            value -> {
                                pronunciation.setValue(value);
                                return kotlin.Unit.INSTANCE;
                            });
                }
            }, composer, 6, 4094);
        }
        composer.endReplaceableGroup();
        // The report's "Edit section": the report's sections in a sheet, each shown, edited or
        // deleted (SetupScreenLambda case 1), and a Restore for each deleted one.
        boolean editingSections = Boolean.TRUE.equals(sheetOpen.getValue()) && tab.intValue() == 2 && reportDocument != null;
        composer.startReplaceableGroup(editingSections ? -1915330625 : -1915330626);
        if (editingSections) {
            sectionSheet(reportDocument, reportText, sheetOpen, scope, service, meetingId, language, composer);
        }
        composer.endReplaceableGroup();
        // Share: the share sheet (ShareSheetContent) with the summary, the notes, the report and
        // the whole meeting.
        ValueState shareOpen = state(composer, Boolean.FALSE);
        // Share is disabled until the meeting has loaded.
        HomeUi.button(composer, HomeUi.string(composer, R.string.share), meeting != null, () -> {
            shareOpen.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        });
        boolean sharing = Boolean.TRUE.equals(shareOpen.getValue());
        composer.startReplaceableGroup(sharing ? -1915330627 : -1915330628);
        if (sharing) {
            // The scope is passed cast to the type ShareSheetContent expects; the transcript and
            // names go in so the whole meeting can be shared.
            ShareSheetContent sheet = new ShareSheetContent((CoroutineScope3) scope, assistant, meetingId, context, meetingState, reportText,
                    language, appContext, "", segments, speakerNames, shareOpen, snackbar);
            iy2.a((of1) () -> {
                shareOpen.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }, null, null, 0.0f, null, 0L, 0L, 0L, null, null, null, ComposableLambdas.remember(-1915330629, sheet, composer), composer, 6,
                    4094);
        }
        composer.endReplaceableGroup();
    }

    /**
     * The report section editor: each section of the report that is not deleted (an empty one
     * shows "Not discussed"), and Restore for each deleted one. Save stores an edited section, Delete
     * deletes one (PageLoadLambda kind 1); editing holds the section being edited.
     */
    private static void sectionSheet(MeetingReportDocument document, String reportText, ValueState open, CoroutineScopeHolder scope,
            AiService service, long meetingId, String language, Composer composer) {
        // Holds the section now being edited; null means none.
        ValueState editing = state(composer, null);
        // Built on every composition with the current report text, so a save or restore always
        // starts from the latest stored report.
        SessionStartActionHolder save = new SessionStartActionHolder(reportText, scope, service, meetingId, language);
        // Deleting launches a PageLoadLambda on the screen's scope for the given section in this
        // language; the 3 is passed through to the launcher.
        Callback2 remove = kind -> {
            ChatMessageComposables.launch(scope, null, null, new PageLoadLambda(service, meetingId, language, reportText, (SectionKind) kind,
                    null), 3);
            return kotlin.Unit.INSTANCE;
        };
        // Read once per composition, so the two loops below agree on which sections are deleted.
        List dropped = document.getDroppedSectionsForTemplate();
        iy2.a((of1) () -> {
            open.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }, null, null, 0.0f, null, 0L, 0L, 0L, null, null, null, new HomeContent() {
            @Override
            public void compose(ag0 c) {
                for (Map.Entry<SectionKind, SectionContent> section : document.sections.entrySet()) {
                    // Deleted sections are skipped here and listed only as Restore buttons below.
                    if (dropped.contains(section.getKey())) {
                        continue;
                    }
                    // Keying each section's group by its kind's ordinal keeps a section's
                    // remembered slots with it when an earlier section is deleted or restored.
                    c.startReplaceableGroup(section.getKey().ordinal());
                    new SetupScreenLambda(section.getValue(), section.getKey(), editing, save, "Not discussed", remove)
                            .invoke(ScopeInstance.INSTANCE, c, 0);
                    c.endReplaceableGroup();
                }
                for (Object kind : dropped) {
                    SectionContent content = document.sections.get(kind);
                    // Uses the section's own title if the document still has its content, and
                    // otherwise the kind's default title.
                    String name = content != null ? content.title : ((SectionKind) kind).title;
                    HomeUi.button(c, StringResources.formatted(R.string.restore_section, new Object[]{name}, c), true, () -> {
                        save.restore((SectionKind) kind);
                        return kotlin.Unit.INSTANCE;
                    });
                }
            }
        }, composer, 6, 4094);
    }

    private static void editDialog(SegmentEntity segment, ValueState editing, CoroutineScopeHolder scope, AiService service,
            long meetingId, LoadCoordinator snackbar, Context context, String translationLabel, Composer composer) {
        // Edited text takes priority over the original, so the dialog opens with what the
        // transcript currently shows.
        String source = segment.editedSourceText != null ? segment.editedSourceText : segment.sourceText;
        String translation = segment.editedTranslationText != null ? segment.editedTranslationText : segment.translationText;
        // Keyed on segment.id, so opening another segment starts from its text, while
        // recompositions for the same segment keep what the user typed. A null text starts as "".
        ValueState text = (ValueState) rememberKeyed(composer, segment.id, null, () -> SharedUtils.mutableValue(source == null ? "" : source));
        ValueState translated = (ValueState) rememberKeyed(composer, segment.id, null,
                () -> SharedUtils.mutableValue(translation == null ? "" : translation));
        // Stays in one remembered slot for the dialog; the save action sets it during the write.
        ValueState busy = state(composer, Boolean.FALSE);
        of1 dismiss = () -> {
            editing.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        // Save gets both text states and the segment, and it also gets editing so it can close the
        // dialog when done.
        ComposeContentLambda2 save = new ComposeContentLambda2(true, busy, scope, service, meetingId, segment, text, translated, context,
                editing, snackbar);
        // The save lambda is wrapped with a fixed key, so it stays the same object across
        // compositions.
        qq1.a(dismiss, ComposableLambdas.remember(-1915330606, save, composer), null, cancelButton(dismiss), title(R.string.edit_transcript), new HomeContent() {
            @Override
            public void compose(ag0 c) {
                HomeUi.field(c, HomeUi.string(c, R.string.edit_transcript), (String) text.getValue(), value -> {
                    text.setValue(value);
                    return kotlin.Unit.INSTANCE;
                });
                // The translation field appears only when the segment has a translation, original
                // or edited.
                if (translation != null) {
                    // A null label shows as an empty field label.
                    HomeUi.field(c, translationLabel == null ? "" : translationLabel, (String) translated.getValue(), value -> {
                        translated.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    });
                }
            }
        }, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
    }

    /** A dialog's Cancel, which dismisses it. */
    private static HomeContent cancelButton(of1 dismiss) {
        // A fresh content object is made on each call; it only calls dismiss.
        return new HomeContent() {
            @Override
            public void compose(ag0 c) {
                HomeUi.button(c, HomeUi.string(c, R.string.cancel), true, () -> {
                    // Each caller's dismiss clears the state that keeps its dialog open.
                    dismiss.c();
                    return kotlin.Unit.INSTANCE;
                });
            }
        };
    }

    /** A dialog's title of a fixed text. */
    private static HomeContent title(int resId) {
        // The text is looked up from resources on each composition, so it follows configuration
        // changes.
        return new HomeContent() {
            @Override
            public void compose(ag0 c) {
                HomeUi.text(c, HomeUi.string(c, resId));
            }
        };
    }

    private static void segmentSheet(SegmentEntity segment, ValueState open, Context context, Composer composer) {
        // Same edited-first rule as the editor, so what is copied matches what the row shows.
        String source = segment.editedSourceText != null ? segment.editedSourceText : segment.sourceText;
        String translation = segment.editedTranslationText != null ? segment.editedTranslationText : segment.translationText;
        of1 dismiss = () -> {
            open.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        iy2.a(dismiss, null, null, 0.0f, null, 0L, 0L, 0L, null, null, null, new HomeContent() {
            @Override
            public void compose(ag0 c) {
                HomeUi.text(c, source);
                // Copying is disabled for a null or empty text; a successful copy also closes the
                // sheet.
                HomeUi.button(c, HomeUi.string(c, R.string.copy), source != null && !source.isEmpty(), () -> {
                    copy(context, source);
                    dismiss.c();
                    return kotlin.Unit.INSTANCE;
                });
                HomeUi.button(c, HomeUi.string(c, R.string.copy_translation), translation != null && !translation.isEmpty(), () -> {
                    copy(context, translation);
                    dismiss.c();
                    return kotlin.Unit.INSTANCE;
                });
            }
        }, composer, 6, 4094);
    }

    /**
     * Puts text on the clipboard with the label "transcript".
     */
    private static void copy(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Does nothing when the service is unavailable.
        if (clipboard != null) {
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("transcript", text));
        }
    }

    private static void findDialog(long meetingId, ValueState open, ValueState find, ValueState replacement, ValueState plan,
            ValueState replacing, ValueState segments, CoroutineScopeHolder scope, AiService service, LoadCoordinator snackbar,
            Context context, Composer composer) {
        // The plan follows the texts and the transcript (BackgroundTask kind 5 plans it).
        rememberKeyed(composer, find.getValue(), java.util.Arrays.asList(replacement.getValue(), segments.getValue()), () -> {
            new BackgroundTask(find, segments, replacement, plan, 5).invoke();
            return kotlin.Unit.INSTANCE;
        });
        of1 dismiss = () -> {
            open.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        // The confirm content gets plan, replacing, open and the snackbar so it can apply the
        // planned matches and close; the body shows the find and replace fields from the same
        // states.
        qq1.a(dismiss, new EmptyStateContent(meetingId, scope, service, plan, replacing, open, snackbar, context), null,
                cancelButton(dismiss), title(R.string.find_replace),
                ComposableLambdas.remember(-1915330617, new ComposeContentLambda(find, plan, replacement), composer), null, 0L, 0L, 0L,
                0L, null, composer, 1772598, 16276);
    }

    /**
     * Gives null rather than throwing on malformed JSON; the caller checks for null before using
     * the result.
     */
    private static JSONObject parseObject(String json) {
        try {
            return new JSONObject(json);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** remember { create() }. */
    private static Object remember(ag0 composer, kotlin.jvm.functions.Function0 create) {
        // EMPTY marks a slot that has never been filled; only then is create called and its result
        // stored.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = create.invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    /** remember(key1, key2) { create() }. */
    private static Object rememberKeyed(ag0 composer, Object key1, Object key2, kotlin.jvm.functions.Function0 create) {
        // The non-short-circuit | makes sure changed() runs for both keys every time. Each call
        // reads a slot, so skipping the second call would shift every slot after it.
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        // A key change rebuilds the value and replaces the stored one. The old value is simply
        // dropped.
        if (keysChanged || remembered == ComposerKeys.EMPTY) {
            remembered = create.invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    /** remember { mutableStateOf(initial) }. */
    private static ValueState state(ag0 composer, Object initial) {
        // initial is used only on the first composition; later calls return the stored state
        // whatever they pass.
        return (ValueState) remember(composer, () -> SharedUtils.mutableValue(initial));
    }

    /** remember(key) { flow() }.collectAsState(initial). */
    private static ValueState collect(ag0 composer, Object key, kotlin.jvm.functions.Function0 flow, Object initial) {
        // The flow factory runs only when key changes, so the collector keeps the same flow and
        // does not restart on every recomposition.
        kotlinx.coroutines.flow.Flow made = (kotlinx.coroutines.flow.Flow) rememberKeyed(composer, key, null, flow);
        // initial is the value returned before the flow's first emission.
        return StateCollectors.collectWithInitial(made, initial, composer, 0, 0);
    }
}
