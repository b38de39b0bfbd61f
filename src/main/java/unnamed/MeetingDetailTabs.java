package unnamed;

import app.galdario.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * The bodies of the meeting screen's tabs (transcript, summary, report, notes, terms) and its
 * audio bar, on the Compose stand-in's widget nodes. Each takes the values and callbacks the
 * meeting screen (VoicesScreenContent) hands it; ChatMessageComposables carries them under the
 * names the screen calls.
 */
public final class MeetingDetailTabs {
    private MeetingDetailTabs() {
    }

    // ---- small widgets ----

    private static void text(ag0 c, String text) {
        TextComposable.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, c, 0, 0, 131070);
    }

    private static void button(ag0 c, String label, boolean enabled, kotlin.jvm.functions.Function0 onClick) {
        WidgetNodes.emit(c, "Button", null, label, null, enabled, onClick, null, null, null);
    }

    private static void iconButton(ag0 c, String icon, String description, kotlin.jvm.functions.Function0 onClick) {
        IconComposables.Icon(new NamedIcon(icon), description, onClick, null, true, null, 0L, 0L, null, c, 0, 1008);
    }

    private static void group(ag0 c, String kind, kotlin.jvm.functions.Function2 content) {
        WidgetNodes.emit(c, kind, null, null, null, true, null, null, null, content);
    }

    private static String string(int id, ag0 c) {
        return StringResources.getString(id, c);
    }

    /** m:ss (h:mm:ss from an hour) of a length in milliseconds. */
    static String clock(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds / 60L) % 60L;
        long rest = seconds % 60L;
        return hours > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, rest)
                : String.format(Locale.ROOT, "%d:%02d", minutes, rest);
    }

    // ---- the audio bar ----

    /**
     * The meeting audio's bar while it is open: the position and the length, a slider (the
     * callback is given the fraction of the length to go to) and a close button.
     */
    public static void audioBar(boolean playing, long position, long duration, Clock2 onClose, Callback2 onSeek, ag0 c, int changed) {
        group(c, "Row", (composer, ch) -> {
            ag0 inner = (ag0) composer;
            text(inner, clock(position) + " / " + clock(duration));
            float fraction = duration > 0L ? Math.min(1f, Math.max(0f, position / (float) duration)) : 0f;
            WidgetNodes.emit(inner, "Slider", null, null, fraction, playing || duration > 0L, null, onSeek, null, null);
            iconButton(inner, "Filled.Close", string(R.string.close, inner), onClose);
            return kotlin.Unit.INSTANCE;
        });
    }

    // ---- transcript ----

    /**
     * The transcript: one row a segment with its time in the meeting, its speaker (unless hidden),
     * its text as edited and its translation (a key line marked). The segment being played (the
     * position lies in it) is marked. A click on a row opens its sheet (onOpen); each row has
     * buttons to play its translation, edit it and change its speaker.
     */
    public static void transcript(List segments, ThemeSpec speakers, boolean hideSpeakers, long playingPosition, long createdAt,
            Callback2 onOpen, Callback2 onEdit, Callback2 onSpeaker, Long duration, Callback2 onPlay, ag0 c, int changed) {
        group(c, "LazyColumn", (composer, ch) -> {
            ag0 inner = (ag0) composer;
            if (duration != null && duration > 0L) {
                text(inner, clock(duration));
            }
            List<SegmentEntity> rows = segments == null ? Collections.emptyList() : (List<SegmentEntity>) segments;
            for (int i = 0; i < rows.size(); i++) {
                SegmentEntity segment = rows.get(i);
                int index = i;
                boolean current = playingPosition >= 0L && playingPosition >= segment.tStartMs && playingPosition < segment.tEndMs;
                String speaker = null;
                if (!hideSpeakers && speakers instanceof SpeakerResolver) {
                    Object name = ((SpeakerResolver) speakers).invoke(segment.speakerRaw);
                    speaker = name == null ? null : name.toString();
                }
                String time = clock(segment.tStartMs);
                String speakerLine = speaker;
                WidgetNodes.emit(inner, "TranscriptRow", null, null, current, true, () -> {
                    onOpen.invoke(segment);
                    return kotlin.Unit.INSTANCE;
                }, null, null, (rc, rch) -> {
                    ag0 row = (ag0) rc;
                    text(row, speakerLine == null ? time : time + "  " + speakerLine);
                    // The row's body as TimelineRow draws it (speaker chip, key-line marker, text, translation, menu);
                    // hidden speakers draw it as highlighted, which leaves out the chip and speaker colour.
                    new TimelineRow(rows, rows, createdAt, playingPosition, onOpen, onOpen, (Translator) speakers, hideSpeakers,
                            raw -> onSpeaker.invoke(segment), string(R.string.human_edit_explanation, row), onEdit, null)
                            .invoke(ScopeInstance.INSTANCE, index, row, 0);
                    iconButton(row, "Filled.PlayArrow", string(R.string.tts_play, row), () -> onPlay.invoke(segment));
                    button(row, string(R.string.edit_transcript, row), true, () -> onEdit.invoke(segment));
                    button(row, string(R.string.reassign_speaker, row), true, () -> onSpeaker.invoke(segment));
                    return kotlin.Unit.INSTANCE;
                });
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    // ---- summary ----

    /** The text a request failed with, by its kind. */
    private static String errorText(ErrorInfo error, ag0 c) {
        switch (error) {
            case NoConnection:
                return string(R.string.summary_error_offline, c);
            case ServiceUnavailable:
                return string(R.string.summary_error_service, c);
            case NoHours:
                return string(R.string.err_no_hours, c);
            case LlmLimit:
                return string(R.string.err_llm_limit, c);
            case TimedOut:
                return string(R.string.err_timed_out, c);
            case NotSignedIn:
                return string(R.string.err_not_signed_in, c);
            default:
                return string(R.string.err_unexpected, c);
        }
    }

    /**
     * The summary: its language, its text (metadata is the stored summary: text, model, ...), the
     * failure of the last request with retry and dismiss, and the buttons to write it (only with
     * a usable AI provider, a transcript to summarize and no request running), share it and copy
     * it.
     */
    public static void summary(JSONObject metadata, String languageLabel, boolean generating, ErrorInfo error, boolean ready,
            Clock2 onRetry, Boolean onDevice, boolean aiAvailable, boolean hasSegments, Clock2 onGenerate, Clock2 onDismiss,
            Clock2 onShare, Callback2 onCopy, ag0 c, int changed) {
        group(c, "Column", (composer, ch) -> {
            ag0 inner = (ag0) composer;
            if (languageLabel != null) {
                text(inner, StringResources.getFormattedString(R.string.summary_notes_language_value, new Object[]{languageLabel}, inner));
            }
            String summaryText = metadata == null ? null : metadata.optString("text", null);
            if (summaryText != null && !summaryText.isEmpty()) {
                ChatMessageComposables.MultiLineText(summaryText, inner, 0);
            } else if (!generating) {
                text(inner, string(R.string.no_summary_yet_open, inner));
            }
            if (error != null) {
                text(inner, errorText(error, inner));
                button(inner, string(R.string.retry, inner), !generating, onRetry);
                button(inner, string(R.string.close, inner), true, onDismiss);
            }
            button(inner, string(R.string.generate_summary, inner), aiAvailable && hasSegments && !generating, onGenerate);
            boolean hasText = summaryText != null && !summaryText.isEmpty();
            button(inner, string(R.string.share, inner), hasText, onShare);
            button(inner, string(R.string.copy, inner), hasText, () -> onCopy.invoke(summaryText));
            return kotlin.Unit.INSTANCE;
        });
    }

    // ---- report ----

    /**
     * The report: its language, the report in it (each section's title and text; report is its
     * stored text, null when there is none), the template buttons (a click writes the report with
     * that template), the Generate button (only with transcript text, under the language limit and
     * no request running), the section editor, and copy, share and save of the report as Markdown.
     */
    public static void report(String report, ReportTemplate template, Callback2 onCopyText, Callback2 onShareText,
            Callback2 onOpenLink, Map sectionLabels, String instructions, boolean busy, boolean hasTranscriptText,
            boolean languageLimit, String languageLabel, Clock2 onEditSections, Clock2 onGenerate, Callback2 onTemplate,
            Clock2 onCopy, Clock2 onShare, Clock2 onSave, ComposeLambda onSaveEdited, Callback2 onSaveText,
            Callback2 onSelectLanguage, Callback2 onReviewed, ag0 c, int changed) {
        group(c, "Column", (composer, ch) -> {
            ag0 inner = (ag0) composer;
            if (languageLabel != null) {
                text(inner, StringResources.getFormattedString(R.string.report_language_value, new Object[]{languageLabel}, inner));
            }
            // The language picker: a pick makes it the meeting's output language (onSelectLanguage).
            LanguageListKt.languageList(null, null, null, false, null, null, null, !busy, onSelectLanguage, inner, 0, 0);
            text(inner, string(R.string.report_hint, inner));
            MeetingReportDocument document = report == null ? null : ReportTemplates.parseReportState(report);
            if (document != null) {
                for (Map.Entry<SectionKind, SectionContent> section : document.sections.entrySet()) {
                    // A deleted section keeps its text (for Restore) but is not part of the report.
                    if (document.getDroppedSectionsForTemplate().contains(section.getKey())) {
                        continue;
                    }
                    Object title = sectionLabels == null ? null : sectionLabels.get(section.getKey());
                    // An edited section shows the title its editor gave it.
                    text(inner, title != null && !section.getValue().edited ? title.toString() : section.getValue().title);
                    ChatMessageComposables.MultiLineText(section.getValue().text, inner, 0);
                }
            }
            for (Object value : ReportTemplate.ALL) {
                ReportTemplate each = (ReportTemplate) value;
                WidgetNodes.emit(inner, "Button", null, each.title, each == template, !busy, () -> onTemplate.invoke(each), null, null,
                        null);
            }
            if (languageLimit) {
                text(inner, string(R.string.report_language_limit, inner));
            }
            button(inner, string(R.string.tab_report, inner), hasTranscriptText && !languageLimit && !busy, onGenerate);
            button(inner, string(R.string.edit_section, inner), !busy, onEditSections);
            button(inner, string(R.string.copy, inner), true, onCopy);
            button(inner, string(R.string.share, inner), true, onShare);
            button(inner, string(R.string.save, inner), true, onSave);
            text(inner, string(R.string.report_accuracy_notice, inner));
            return kotlin.Unit.INSTANCE;
        });
    }

    // ---- notes ----

    /**
     * The notes: their language, the user's rough notes (every change is stored) or, on the second
     * page, the notes written from them (enhancedNotes), the template picker (a template writes the
     * notes from them), and share and copy. While notes are being written the picker is closed.
     */
    public static void notes(String rawNotes, String enhancedNotes, boolean busy, boolean pickerOpen, int page, Clock2 onRoughPage,
            String languageLabel, Clock2 onOpenPicker, Callback2 onNotesChange, Clock2 onTogglePicker, Callback2 onEnhance,
            Callback2 onPickTemplate, Clock2 onShare, Callback2 onCopy, Clock2 onDismiss, ag0 c, int changed) {
        group(c, "Column", (composer, ch) -> {
            ag0 inner = (ag0) composer;
            if (languageLabel != null) {
                text(inner, StringResources.getFormattedString(R.string.summary_notes_language_value, new Object[]{languageLabel}, inner));
            }
            if (page != 0) {
                button(inner, string(R.string.notes_pad, inner), true, onRoughPage);
                if (enhancedNotes != null && !enhancedNotes.isEmpty()) {
                    ChatMessageComposables.MultiLineText(enhancedNotes, inner, 0);
                }
            }
            TextFieldComposables.textField(rawNotes, onNotesChange, null, !busy, null, null, string(R.string.notes_placeholder, inner),
                    null, null, false, null, null, null, false, Integer.MAX_VALUE, 3, null, null, inner, 0, 0, 0);
            button(inner, string(R.string.choose_template, inner), !busy, onOpenPicker);
            if (pickerOpen && !busy) {
                text(inner, string(R.string.choose_template_hint, inner));
                for (LanguageOption template : MeetingTemplates.templates) {
                    String key = "builtin:" + template.id;
                    button(inner, template.name, !rawNotes.trim().isEmpty(), () -> onEnhance.invoke(key));
                }
                button(inner, string(R.string.close, inner), true, onTogglePicker);
            }
            button(inner, string(R.string.share, inner), true, onShare);
            button(inner, string(R.string.copy, inner), !rawNotes.isEmpty(), () -> onCopy.invoke(rawNotes));
            return kotlin.Unit.INSTANCE;
        });
    }

    // ---- terms ----

    /**
     * The meeting's pronunciations (term and what it is spoken as), alphabetical or newest first,
     * each with a copy button; Add opens the term sheet, Save keeps the typed pronunciation for the
     * typed term, Delete removes the picked one.
     */
    public static void terms(ArrayList rows, SortOrder order, boolean expanded, String term, String pronunciation, Callback2 onSave,
            Clock2 onDelete, Clock2 onDismissError, Callback2 onCopy, boolean hasSelection, String languageLabel, Clock2 onOpen,
            ag0 c, int changed) {
        ArrayList<PronunciationRow> sorted = new ArrayList<>((List<PronunciationRow>) rows);
        if (order == SortOrder.ALPHABETICAL) {
            sorted.sort((a, b) -> String.CASE_INSENSITIVE_ORDER.compare(a.term == null ? "" : a.term, b.term == null ? "" : b.term));
        } else {
            Collections.reverse(sorted);
        }
        group(c, "LazyColumn", (composer, ch) -> {
            ag0 inner = (ag0) composer;
            if (languageLabel != null) {
                text(inner, languageLabel);
            }
            for (PronunciationRow row : sorted) {
                group(inner, "Row", (rc, rch) -> {
                    ag0 line = (ag0) rc;
                    text(line, row.term + " → " + row.replacement);
                    iconButton(line, "Filled.ContentCopy", string(R.string.copy, line), () -> onCopy.invoke(row.replacement));
                    return kotlin.Unit.INSTANCE;
                });
            }
            button(inner, string(R.string.add_meeting_term, inner), true, onOpen);
            boolean typed = term != null && !term.trim().isEmpty() && pronunciation != null && !pronunciation.trim().isEmpty();
            button(inner, string(R.string.save, inner), typed, () -> onSave.invoke(pronunciation));
            button(inner, string(R.string.delete_term, inner), hasSelection, onDelete);
            return kotlin.Unit.INSTANCE;
        });
    }
}
