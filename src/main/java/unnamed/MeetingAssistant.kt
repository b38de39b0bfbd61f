/*
 * Runs the AI features for one meeting (chat answers, summaries, enhanced notes and template
 * reports) and builds the plain-text and Markdown exports. Each generator follows the same path.
 * It loads the meeting through api, picks an output language with resolveLanguage and flattens
 * segments with buildTranscriptText. It then sends a prompt with meeting terms to aiClient and
 * stores the result through api under that language and the client's account label. Per-meeting
 * progress is published through MutableStateFlows keyed by meeting id. Chat turns must be opened
 * with startTurn and closed with endTurn, and lock serialises every change to chatTurns and
 * turnCounter.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONException

/**
 * api supplies meetings, segments, speakers, turns and storage, settings gives the fallback
 * default language, and transcripts supplies the global term list added to every prompt.
 */
class MeetingAssistant(private val api: AppScope, private val aiClient: MeetingAiClient, private val settings: Provider2, private val transcripts: RecordingStore) {
    /**
     * Only incremented inside lock, so each turn gets a distinct id; endTurn and progress updates
     * compare against it so a stale turn cannot touch a newer one.
     */
    private var turnCounter: Long = 0

    /** The AI client, which the meeting screen asks whether a provider can be used. */
    @JvmField
    val preferences: MeetingAiClient = aiClient

    /** The meeting data the assistant reads and writes (the meeting screen edits a meeting's terms through it). */
    @JvmField
    val meetingData: AppScope = api

    /**
     * Meeting ids whose summary is being generated; generateNotes adds the id before the AI call
     * and removes it in a finally block.
     */
    val notesInFlight: MutableStateFlow<Set<Long>> = MutableStateFlow(emptySet())
    /**
     * Same flow instance as notesInFlight, so a write through either name is seen by collectors of
     * both.
     */
    val notesInFlightAlias: MutableStateFlow<Set<Long>> = notesInFlight
    /**
     * Last summary failure per meeting; cleared when a new generateNotes run starts and set only
     * for failures other than cancellation.
     */
    val notesErrors: MutableStateFlow<Map<Long, ErrorInfo>> = MutableStateFlow(emptyMap())
    val notesErrorsAlias: MutableStateFlow<Map<Long, ErrorInfo>> = notesErrors
    /**
     * True for a meeting when the account label after its last successful summary was exactly
     * "On-device".
     */
    val onDeviceFlags: MutableStateFlow<Map<Long, Boolean>> = MutableStateFlow(emptyMap())
    val onDeviceFlagsAlias: MutableStateFlow<Map<Long, Boolean>> = onDeviceFlags
    /**
     * Meeting ids with a report being generated, added only after generateReport's input checks
     * pass.
     */
    val reportInFlight: MutableStateFlow<Set<Long>> = MutableStateFlow(emptySet())
    val reportInFlightAlias: MutableStateFlow<Set<Long>> = reportInFlight
    private val lock = Any()
    /**
     * Holds at most one pending turn per meeting id; every update replaces the whole map so
     * collectors receive a new value.
     */
    val chatTurns: MutableStateFlow<Map<Long, ChatTurnProgress>> = MutableStateFlow(emptyMap())
    val chatTurnsAlias: MutableStateFlow<Map<Long, ChatTurnProgress>> = chatTurns

    // Checks that chat is possible; generates the summary first when it is missing.
    suspend fun canChat(meetingId: Long, language: String): Boolean {
        // Returns false if no provider can be used or if the meeting has no segments left once
        // summary-excluded ones are dropped.
        if (!aiClient.hasUsableProvider(language, false)) {
            return false
        }
        val segments = api.fetchSegments(meetingId)
        if (segments.filter { !it.summaryExcluded }.isEmpty()) {
            return false
        }
        val meeting = api.fetchMeeting(meetingId)
        if (meeting != null) {
            val tag = resolveLanguage(meeting)
            val summary = findNote(meeting, NoteType.SUMMARY, tag)
            // A published summary in the resolved language is enough; otherwise the summary is
            // generated now, which can take a full AI call.
            if (summary != null && summary.published) {
                return true
            }
        }
        return runCatching {
            generateNotes(meetingId, language, force = false, explicitSummary = false)
            true
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(false)
    }

    // Open a chat turn for this meeting. Throws if one is already pending.
    fun startTurn(id: Long, question: String, language: String?, contextCount: Int, retried: Boolean): ChatTurnProgress {
        synchronized(lock) {
            // Throws IllegalStateException, so a second question for the same meeting fails before
            // anything is saved while the first is still running.
            check(!chatTurns.value.containsKey(id)) { "chat turn already pending" }
            // The id comes from ++turnCounter, so the first turn of this instance gets 1; the
            // partial answer starts empty.
            val progress = ChatTurnProgress(++turnCounter, question, language, System.currentTimeMillis(), contextCount, retried, "", false)
            chatTurns.value = chatTurns.value + (id to progress)
            return progress
        }
    }

    // Drive a full chat turn end to end and return the answer.
    suspend fun askQuestion(meetingId: Long, question: String, language: String?): String {
        // Checked before startTurn so no turn is left open for a missing meeting.
        if (api.fetchMeeting(meetingId) == null) {
            error("meeting gone")
        }
        val priorTurns = api.queryOr(emptyList()) { api.fetchTurns(meetingId) }
        // The context count is the number of stored turns before this question is added.
        val progress = startTurn(meetingId, question, language, priorTurns.size, false)
        try {
            // Saved before generation so the question is already in the history that
            // generateAnswer fetches and sends to the model.
            api.saveAnswer(meetingId, "user", question)
            return generateAnswer(meetingId, language, progress.id)
        } finally {
            // Runs on success, failure and cancellation; passing the turn id leaves any newer turn
            // for this meeting in place.
            endTurn(meetingId, progress.id)
        }
    }

    // Re-run the last question for this meeting and return the new answer.
    suspend fun retryAnswer(meetingId: Long, language: String?): String {
        val turns = api.queryOr(emptyList()) { api.fetchTurns(meetingId) }
        val lastUser = turns.lastOrNull { it.role == "user" }
        // Nothing new is saved: the last stored user message is already in the history, and the
        // recorded question text is empty if none exists.
        val previousQuestion = lastUser?.text ?: ""
        val progress = startTurn(meetingId, previousQuestion, language, turns.size, true)
        try {
            return generateAnswer(meetingId, language, progress.id)
        } finally {
            endTurn(meetingId, progress.id)
        }
    }

    /**
     * Builds a system prompt with the whole transcript and rough notes, sends all stored turns as
     * history at temperature 0.2 and saves the reply as an assistant turn. Partial text is
     * published to chatTurns only while turnId is still the meeting's pending turn.
     */
    suspend fun generateAnswer(meetingId: Long, language: String?, turnId: Long): String {
        val meeting = api.fetchMeeting(meetingId)
        if (meeting == null) {
            error("meeting gone")
        }
        // An explicit but unsupported language falls back to the meeting's language.
        val tag = language?.takeIf { LanguageCodes.isValid(it) } ?: resolveLanguage(meeting)
        val turns = api.queryOr(emptyList()) { api.fetchTurns(meetingId) }
        val history = turns.map { it.role to it.text }
        // mode = false keeps summary-excluded segments, so chat can answer about the whole
        // recording.
        val transcript = buildTranscriptText(meetingId, mode = false)
        val rawNotes = meeting.rawNotes
        val baseLanguage = LanguageCatalog.getLanguageName(meeting.language)
        val outputName = LanguageCodes.displayName(tag)
        val customInstructions = meeting.customInstructions
        val meetingTerms = api.fetchMeetingTerms(meetingId)
        val terms = transcripts.allTerms()
        val onProgress = { partial: String ->
            synchronized(lock) {
                // If the turn ended or a newer turn replaced it, the partial is dropped instead of
                // being written to the wrong turn.
                val turn = chatTurns.value[meetingId]
                if (turn != null && turn.id == turnId) {
                    chatTurns.value = chatTurns.value + (meetingId to ChatTurnProgress.copy(turn, partial, 128))
                }
            }
        }
        val prompt = """
            You answer questions about one meeting. Answer in $outputName,
            also when the question is terse or its language is ambiguous, unless
            the user explicitly asks for another language. You have the transcript (speaker-labelled, with
            translations); its base language is $baseLanguage. You also have
            the participant's rough notes. Quote the transcript
            when it matters. If something was not said in the meeting, say so.

            TRANSCRIPT:
            ${transcript.take(49152)}

            ROUGH NOTES:
            ${if (rawNotes.isNullOrBlank()) "(none)" else rawNotes}
        """.trimIndent()
        // The metadata repeats the same truncated transcript and the history that the prompt and
        // messages carry.
        val metadata = mapOf(
            "transcript" to transcript.take(49152),
            "notes" to rawNotes,
            "base" to baseLanguage,
            "output" to outputName,
            "history" to history,
        )
        val answer = aiClient.completeWithProviders(
            MeetingAiClient.appendMeetingTerms(prompt, terms, meetingTerms),
            history,
            0.2,
            "chat",
            MeetingAiClient.withMeetingTerms(metadata, customInstructions, meetingTerms),
            callback = onProgress,
        )
        // Only reached when the completion returns; if it throws, no assistant turn is stored.
        api.saveAnswer(meetingId, "assistant", answer)
        return answer
    }

    // Decide which language to use for a meeting.
    fun resolveLanguage(meeting: MeetingInfo): String {
        val uiLanguage = UiLanguage.code.value
        val fromSettings = settings.defaultLanguage()
        // The meeting's own preference, the UI language and the settings default are handed to
        // LanguageCodes.resolve, which picks among them.
        return LanguageCodes.resolve(meeting.preferredLanguage, uiLanguage, fromSettings)
    }

    // Generate enhanced notes from the user's roughs and the transcript.
    suspend fun enhanceNotes(meetingId: Long, templateKey: String): String {
        val meeting = api.fetchMeeting(meetingId)
        if (meeting == null) {
            error("meeting gone")
        }
        val tag = resolveLanguage(meeting)
        // Any key without the "custom:" prefix is treated as built-in, with "builtin:" optional:
        // "builtin:x" and "x" both look up id "x", and an unknown id falls back to the first
        // template.
        val builtin = if (!templateKey.startsWith("custom:")) {
            val builtinId = templateKey.removePrefix("builtin:")
            MeetingTemplates.templates.firstOrNull { it.id == builtinId } ?: MeetingTemplates.templates.first()
        } else {
            null
        }
        val instructions = if (builtin != null) {
            builtin.instructions
        } else {
            // For "custom:42" the stored template 42 is used; a non-numeric id, a missing template
            // or null instructions fall back to the first built-in template's instructions.
            val customId = templateKey.removePrefix("custom:").toLongOrNull()
            val custom = if (customId != null) api.queryOr(null) { api.fetchTemplate(customId) }?.instructions else null
            custom ?: MeetingTemplates.templates.first().instructions
        }
        val rawNotes = meeting.rawNotes
        // mode = true drops summary-excluded segments from the notes input.
        val transcript = buildTranscriptText(meetingId, mode = true)
        val baseLanguage = LanguageCatalog.getLanguageName(meeting.language)
        val outputName = LanguageCodes.displayName(tag)
        val templateId = builtin?.id
        val customInstructions = meeting.customInstructions
        val meetingTerms = api.fetchMeetingTerms(meetingId)
        val terms = transcripts.allTerms()
        val prompt = """
            You turn a meeting transcript plus the participant's own rough notes
            into clean meeting notes, written in $outputName. The
            transcript's base language is $baseLanguage.
            Follow this template:
            $instructions

            Rules:
            - The participant's rough notes carry intent: keep every point they
              wrote, expanded with facts from the transcript.
            - Do not invent facts absent from both inputs.
            - Use markdown headings and bullet lists. No preamble, no sign-off.
            - Keep speaker names as they appear in the transcript.
        """.trimIndent()
        // Notes and transcript go in a single user message while the template and rules stay in
        // the system prompt; the transcript is cut to 49152 characters.
        val userMessage = StringBuilder("ROUGH NOTES:\n").append(if (rawNotes.isNullOrBlank()) "(none)" else rawNotes)
            .append("\n\nTRANSCRIPT:\n").append(transcript.take(49152)).toString()
        val metadata = buildMap<String, String?> {
            put("transcript", transcript.take(49152))
            put("notes", rawNotes)
            put("base", baseLanguage)
            put("output", outputName)
            // A built-in template is identified by id; a custom one has no id, so its full
            // instructions are sent.
            if (templateId != null) {
                put("template", templateId)
            } else {
                put("instructions", instructions)
            }
        }
        val answer = aiClient.completeWithProviders(
            MeetingAiClient.appendMeetingTerms(prompt, terms, meetingTerms),
            listOf("user" to userMessage),
            0.3,
            "enhance",
            MeetingAiClient.withMeetingTerms(metadata, customInstructions, meetingTerms),
        )
        val provider = aiClient.accountLabel ?: "unknown"
        // Notes are read again after the AI call so finishEnhancement gets any edits made while it
        // ran; a meeting deleted meanwhile throws and nothing is saved.
        val currentNotes = api.fetchMeeting(meetingId)?.rawNotes ?: error("meeting gone")
        return finishEnhancement(currentNotes, answer) { merged ->
            api.saveEnhancedNotes(meetingId, merged, templateKey, tag, provider)
        }
    }

    // Close a pending turn. Safe to call more than once.
    fun endTurn(meetingId: Long, turnId: Long) {
        synchronized(lock) {
            val current = chatTurns.value[meetingId]
            // A repeated call or a stale turn id finds no match and leaves the map unchanged.
            if (current != null && current.id == turnId) {
                chatTurns.value = chatTurns.value - meetingId
            }
        }
    }

    // Generate the template report for a meeting.
    @Throws(JSONException::class)
    suspend fun generateReport(meetingId: Long, template: ReportTemplate?, speakerMap: Map<String, String>, existingNotes: Map<String, String>, scratchpad: String): String {
        // Validates first, then generates; a failed check throws before reportInFlight is touched,
        // so the UI never shows a run that did not start.
        val meeting = api.fetchMeeting(meetingId)
        if (meeting == null) {
            error("meeting gone")
        }
        val tag = resolveLanguage(meeting)
        val reports = parseReports(meeting.reportsJson)
        val existing = findNote(meeting, NoteType.REPORT, tag)
        // At most three report languages: with reports in three languages, a fourth language
        // throws, while regenerating one of the three proceeds.
        if (existing == null && reports.size >= 3) {
            error("report language limit")
        }
        val existingState = ReportTemplates.parseReportState(existing?.text)
        // With no report in this language, state is copied from the report in reportLanguage when
        // that code is valid and present, else from the first stored report, so a new language
        // inherits template and dropped sections.
        val fallback = meeting.reportLanguage.takeIf { LanguageCodes.isValid(it) }?.let { reports[it] }
            ?: reports.values.firstOrNull()
        val state = existingState ?: ReportTemplates.parseReportState(fallback?.text)
        // Template precedence: the caller's choice, then this language's stored template, then the
        // fallback's, then the default.
        val selected = template ?: existingState?.template ?: state?.template ?: ReportTemplates.DEFAULT_TEMPLATE
        val removedByTemplate = (state?.droppedSectionsByTemplate ?: emptyMap<ReportTemplate, List<SectionKind>>()) as Map<ReportTemplate, List<SectionKind>>
        val removed = removedByTemplate[selected] ?: emptyList()
        val sections = (ReportTemplates.sectionKindsOf(selected) as List<SectionKind>).filter { it !in removed }
        // Every section of the selected template was dropped by the user, so there is nothing to
        // ask for.
        if (sections.isEmpty()) {
            error("restore a report section before regenerating")
        }
        val segments = api.fetchSegments(meetingId)
        val speakers = api.queryOr(emptyList()) { api.fetchSpeakers(meetingId) }
        val speakersById = speakers.associateBy { it.raw }
        val rows = segments.map { seg ->
            val speakerName = if (!meeting.hideSpeakers) {
                // Follows one merge hop: raw speaker "2" merged into "1" takes the name of "1", or
                // "Speaker 1" if it has none.
                seg.speakerRaw?.let { speakersById[it]?.mergedInto ?: it }
                    ?.let { speaker -> speakersById[speaker]?.name ?: "Speaker $speaker" }
            } else {
                null
            }
            val row = mutableMapOf<String, Any?>(
                "source" to seg.sourceText,
                "translation" to seg.translationText,
                "summaryExcluded" to seg.summaryExcluded,
                "speakerName" to speakerName,
                "languageName" to seg.language?.let { LanguageCatalog.getLanguageName(it) },
            )
            // Edited texts are added only when present, so unedited rows carry just the original
            // source and translation.
            seg.editedSourceText?.let { row["editedSourceText"] = it }
            seg.editedTranslationText?.let { row["editedTranslationText"] = it }
            row
        }
        // Rows with only blank text would give the model nothing, so this is rejected before any
        // AI call.
        if (ReportTemplates.transcriptToText(rows).isBlank()) {
            error("no transcript included in report")
        }
        reportInFlight.value = reportInFlight.value + meetingId
        try {
            val baseLanguage = LanguageCatalog.getLanguageName(meeting.language)
            val outputName = LanguageCodes.displayName(tag)
            val customInstructions = meeting.customInstructions
            val meetingTerms = api.fetchMeetingTerms(meetingId)
            val terms = transcripts.allTerms()
            val raw = aiClient.generateReport(rows, selected, sections, baseLanguage, outputName, customInstructions, meetingTerms, terms)
            // The raw AI output is merged with the existing report text, kept removed sections,
            // the caller's speaker map, notes and scratchpad, and the per-template dropped
            // sections, so the merge rules live in ReportTemplates.
            val report = ReportTemplates.generateReport(
                raw,
                sections,
                existing?.text,
                removed,
                existingState?.includeTranscript ?: false,
                speakerMap,
                existingNotes,
                scratchpad,
                existingState != null,
                selected,
                removedByTemplate,
            )
            val provider = aiClient.accountLabel ?: "unknown"
            // The stored flag records whether the merged report has any content, as judged by
            // ReportTemplates.
            api.saveReport(meetingId, report, tag, provider, ReportTemplates.hasReportContent(report))
            return report
        } finally {
            reportInFlight.value = reportInFlight.value - meetingId
        }
    }

    // Build a plain text transcript for summaries and export.
    suspend fun buildTranscriptText(meetingId: Long, mode: Boolean): String {
        // A missing meeting yields an empty string rather than an error, so callers that need text
        // check for blank output.
        val meeting = api.fetchMeeting(meetingId) ?: return ""
        var segments = api.fetchSegments(meetingId)
        val speakerList = api.queryOr(emptyList()) { api.fetchSpeakers(meetingId) }
        if (mode) {
            segments = segments.filter { !it.summaryExcluded }
        }
        val hideSpeakers = meeting.hideSpeakers
        val sb = StringBuilder()
        val speakers = speakerList.associateBy { it.raw }
        for (seg in segments) {
            var label: String? = null
            if (!hideSpeakers) {
                // Speaker labels use the same one-hop merge rule as generateReport's rows and are
                // skipped entirely when the meeting hides speakers.
                label = seg.speakerRaw?.let { speakers[it]?.mergedInto ?: it }
                    ?.let { speaker -> speakers[speaker]?.name ?: "Speaker $speaker" }
            }
            val languageTag = seg.language?.let { " [${LanguageCatalog.getLanguageName(it)}]" } ?: ""
            var line: String
            if (label != null) {
                line = "$label$languageTag: "
            } else {
                // Without a label, "[English]" becomes "[English] " and an empty tag becomes an
                // empty prefix, so the line starts straight with the text.
                line = "${languageTag.trim()} ".trimStart()
            }
            sb.append(line)
            sb.append((seg.editedSourceText ?: seg.sourceText).trim())
            // Edited text wins over the original; a blank translation is omitted, otherwise it
            // follows on an indented "->" line, e.g. "Speaker 1 [English]: hello" then "  ->
            // hallo".
            val val_ = (seg.editedTranslationText ?: seg.translationText)?.takeUnless { it.isBlank() }
            if (val_ != null) {
                sb.append("\n  -> ")
                sb.append(val_.trim())
            }
            sb.append("\n")
        }
        return sb.toString()
    }

    // Build the full Markdown export for a meeting.
    suspend fun exportMeeting(meetingId: Long): String {
        val meeting = api.fetchMeeting(meetingId) ?: return ""
        val sb = StringBuilder()
        sb.append(meeting.title).append('\n')
        sb.append(formatTimestamp(meeting.createdAt))
        // Blank entries from empty or trailing commas are skipped before the codes are turned into
        // language names.
        val codes = meeting.languagesCsv.split(",").filter { !it.isBlank() }.map { LanguageCatalog.getLanguageName(it) }
        if (codes.isNotEmpty()) {
            sb.append("  Languages: ").append(codes.joinToString(", "))
        }
        sb.append("\n")
        // Only the summary and notes in the currently resolved language are exported; versions in
        // other languages are left out.
        val summary = findNote(meeting, NoteType.SUMMARY, resolveLanguage(meeting))?.text?.takeUnless { it.isBlank() }
        if (summary != null) {
            sb.append("\n## Summary\n\n").append(summary).append('\n')
        }
        val enhanced = findNote(meeting, NoteType.ENHANCED_NOTES, resolveLanguage(meeting))?.text?.takeUnless { it.isBlank() }
        if (enhanced != null) {
            sb.append("\n## Notes\n\n").append(enhanced).append('\n')
        }
        val rough = meeting.rawNotes
        if (!rough.isNullOrBlank()) {
            sb.append("\n## My rough notes\n\n").append(rough).append('\n')
        }
        sb.append("\n## Transcript\n\n")
        // The export always includes summary-excluded segments.
        sb.append(buildTranscriptText(meetingId, mode = false))
        return sb.toString()
    }

    // Return the enhanced notes as pretty-printed plain text, or null if
    // enhanced notes haven't been generated yet.
    suspend fun fetchEnhancedNotes(meetingId: Long): String? {
        val meeting = api.fetchMeeting(meetingId) ?: return null
        val tag = resolveLanguage(meeting)
        val note = findNote(meeting, NoteType.ENHANCED_NOTES, tag)
        val text = note?.text
        // Returns null for a missing meeting and for a missing or blank note, so callers cannot
        // tell those cases apart.
        if (text.isNullOrBlank()) {
            return null
        }
        return buildString {
            append(meeting.title)
            append("\n")
            append(formatTimestamp(meeting.createdAt))
            append("\n\n")
            append(text)
        }
    }

    /** Sets the meeting's title, trimmed and at most 200 characters; a blank title is refused. */
    suspend fun saveTitle(meetingId: Long, title: String) {
        val trimmed = title.trim()
        require(trimmed.isNotEmpty()) { "blank title" }
        // Trimming happens before the 200-character cut, so surrounding spaces never use up the
        // limit.
        api.store.updateValue(api.currentAccount(), meetingId, trimmed.take(200))
    }

    /** The meeting's summary as plain text (see fetchSummaryText), under the name the report screens use. */
    suspend fun summaryText(meetingId: Long): String? = fetchSummaryText(meetingId)

    /**
     * Writes the meeting's report again with template, the section headings in labels, the
     * sections' current texts and the user's instructions (see generateReport).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun regenerate(
        meetingId: Long,
        template: ReportTemplate?,
        labels: Map<SectionKind, String>,
        sectionText: Map<String, String>,
        instructions: String,
    ): String = generateReport(meetingId, template, labels as Map<String, String>, sectionText, instructions)

    // Return the summary as pretty-printed plain text, or null if not yet
    // generated.
    suspend fun fetchSummaryText(meetingId: Long): String? {
        val meeting = api.fetchMeeting(meetingId) ?: return null
        val tag = resolveLanguage(meeting)
        val note = findNote(meeting, NoteType.SUMMARY, tag)
        val text = note?.text
        // Same header format as fetchEnhancedNotes: title, timestamp, blank line, then the summary
        // text.
        if (text.isNullOrBlank()) {
            return null
        }
        return buildString {
            append(meeting.title)
            append("\n")
            append(formatTimestamp(meeting.createdAt))
            append("\n\n")
            append(text)
        }
    }

    // Generate the summary for a meeting.
    suspend fun generateNotes(meetingId: Long, languageTag: String, force: Boolean, explicitSummary: Boolean): String {
        // Checks come before the in-flight flag, so a missing meeting or an empty filtered
        // transcript throws without changing any flow.
        val meeting = api.fetchMeeting(meetingId)
        if (meeting == null) {
            error("meeting gone")
        }
        val tag = resolveLanguage(meeting)
        val transcript = buildTranscriptText(meetingId, mode = true)
        if (transcript.isBlank()) {
            error("no transcript included in generated notes")
        }
        notesInFlight.value = notesInFlight.value + meetingId
        notesErrors.value = notesErrors.value - meetingId
        try {
            try {
                val baseLanguage = LanguageCatalog.getLanguageName(meeting.language)
                val outputName = LanguageCodes.displayName(tag)
                val customInstructions = meeting.customInstructions
                val meetingTerms = api.fetchMeetingTerms(meetingId)
                val terms = transcripts.allTerms()
                // The caller's languageTag goes to the client, while the resolved tag decides the
                // output language name and the language the summary is stored under.
                val summary = aiClient.generateSummary(transcript, baseLanguage, outputName, languageTag, force, customInstructions, meetingTerms, terms)
                // Recorded only after a successful call, from the account label the client holds
                // at that point.
                onDeviceFlags.value = onDeviceFlags.value + (meetingId to (aiClient.accountLabel == "On-device"))
                val provider = aiClient.accountLabel ?: "unknown"
                api.saveSummary(meetingId, summary, tag, provider)
                return summary
            } catch (e: Exception) {
                // Cancellation is rethrown without being recorded, so a cancelled run does not
                // show as an error.
                if (e !is CancellationException) {
                    notesErrors.value = notesErrors.value + (meetingId to errorInfoOf(e))
                }
                throw e
            }
        } finally {
            // The outer finally clears the in-flight mark on success, failure and cancellation
            // alike.
            notesInFlight.value = notesInFlight.value - meetingId
        }
    }

    companion object {
        fun formatTimestamp(millis: Long): String {
            // A new formatter is made on each call, which avoids sharing the thread-unsafe
            // SimpleDateFormat; it uses the default locale and time zone with a short weekday,
            // day, short month, four-digit year and 24-hour time.
            return SimpleDateFormat("EEE d MMM yyyy, HH:mm", Locale.getDefault()).format(Date(millis))
        }
    }
}
