/*
 * Turns a stored meeting and its related rows into one JSON document, and reads segment entries
 * and edits back from such a document. exportMeeting loads segments, speakers, chat messages,
 * audio clips and terms through the dao. It then writes the meeting fields, a nested language
 * policy object and one array per row kind. parseSegments and parseSegmentEdit walk the segments
 * array of a parsed document and skip malformed entries instead of throwing.
 */
package unnamed

import java.io.File
import org.json.JSONArray
import org.json.JSONObject

object MeetingExporter {
    /** Matches `meetings/<id>/meeting.json` entry paths, capturing the meeting id. */
    val meetingFilePattern = Regex("^meetings/([A-Za-z0-9_-]{1,64})/meeting\\.json\$")

    /** Builds one meeting's JSON object from its stored rows. */
    suspend fun exportMeeting(dao: AppScope, meetingId: Long, meeting: MeetingEntity): JSONObject {
        val segments = dao.getSegments(meetingId)
        // emptyList() is passed as the default for speakers and chat messages, so the speakers and
        // chat arrays below can be written empty rather than left out.
        val speakers: List<SpeakerEntity> =
            dao.readOrDefault(RepositoryQuery(9, meetingId, null, dao), emptyList())
        val chatMessages: List<ChatMessageEntity> =
            dao.readOrDefault(RepositoryQuery(4, meetingId, null, dao), emptyList())
        val audioClips = dao.getAudioClips(meetingId)
        val terms = dao.getTerms(meetingId)

        val resolvedPolicy = LanguagePolicies.resolve(meeting)
        // requestedTarget and effectiveTarget are both taken from the same target value. The
        // requested and effective pairs become two-element arrays, or JSON null when absent.
        val languagePolicy = JSONObject()
        languagePolicy.put("version", 1)
        languagePolicy.put("requestedMode", resolvedPolicy.requestedMode.value)
        languagePolicy.put("requestedTarget", resolvedPolicy.target)
        languagePolicy.put(
            "requestedPair",
            resolvedPolicy.requestedPair?.let { JSONArray().put(it.first).put(it.second) } ?: JSONObject.NULL,
        )
        languagePolicy.put("locked", resolvedPolicy.locked)
        languagePolicy.put("effectiveMode", resolvedPolicy.effectiveMode.value)
        languagePolicy.put("effectiveTarget", resolvedPolicy.target)
        languagePolicy.put(
            "effectivePair",
            resolvedPolicy.effectivePair?.let { JSONArray().put(it.first).put(it.second) } ?: JSONObject.NULL,
        )
        languagePolicy.put("segmentBoundary", resolvedPolicy.segmentBoundary)

        // A null notice is exported as JSON null rather than by omitting the key.
        val languageModeNotice = SettingsUtils.parseNotice(meeting.languageModeNoticeKey)

        val root = JSONObject()
        root.put("id", meeting.uid)
        root.put("title", meeting.title)
        root.put("createdAt", meeting.createdAt)
        // JSONObject.NULL keeps the key with an explicit null, whereas putting a Kotlin null into
        // an org.json object removes the key.
        root.put("endedAt", meeting.endedAt ?: JSONObject.NULL)
        root.put("baseLanguage", meeting.baseLanguage)
        root.put("languagePolicy", languagePolicy)
        root.put(
            "languageModeNotice",
            if (languageModeNotice != null) languageModeNotice.toJsonValue() else JSONObject.NULL,
        )
        root.put(
            "languageModeIgnoredSuggestionKey",
            LanguageTags.normalize(meeting.ignoredSuggestionKey) ?: JSONObject.NULL,
        )
        // Both revision counters are clamped at zero: a stored -3 is exported as 0, and 5 stays 5.
        root.put("languageModeRevision", meeting.languageModeRevision.coerceAtLeast(0L))
        root.put("summaryPaused", meeting.summaryPaused)
        root.put("summaryPauseRevision", meeting.summaryPauseRevision.coerceAtLeast(0L))
        root.put("engine", meeting.engine)
        root.put("languages", meeting.languages)
        root.put("recordedMs", meeting.recordedMs)
        root.put("rawNotes", meeting.rawNotes)
        root.put("enhancedNotes", meeting.enhancedNotes ?: JSONObject.NULL)
        // Each variants field is decoded from its stored form and re-encoded as JSON, rather than
        // copied as the raw stored value.
        root.put(
            "enhancedNotesVariants",
            MeetingDisplay.variantsToJson(MeetingDisplay.decodeVariants(meeting.enhancedNotesVariants)),
        )
        root.put("summary", meeting.summary ?: JSONObject.NULL)
        root.put(
            "summaryVariants",
            MeetingDisplay.variantsToJson(MeetingDisplay.decodeVariants(meeting.summaryVariants)),
        )
        root.put("report", meeting.report ?: JSONObject.NULL)
        root.put(
            "reportVariants",
            MeetingDisplay.variantsToJson(MeetingDisplay.decodeVariants(meeting.reportVariants)),
        )
        // These two keys are written only when the code passes LanguageCodes.isValid; otherwise
        // the key is absent, not null.
        if (LanguageCodes.isValid(meeting.reportBaseLanguage)) root.put("reportBaseLanguage", meeting.reportBaseLanguage)
        if (LanguageCodes.isValid(meeting.outputLanguage)) root.put("outputLanguage", meeting.outputLanguage)
        root.put("terms", TermsJson.toJsonArray(terms))

        val segmentsArray = JSONArray()
        for (s in segments) {
            val seg = JSONObject()
            seg.put("index", s.index)
            seg.put("tStartMs", s.startMs)
            seg.put("tEndMs", s.endMs)
            seg.put("capturedAtMs", s.capturedAtMs)
            seg.put("speaker", s.speaker ?: JSONObject.NULL)
            seg.put("language", s.language ?: JSONObject.NULL)
            seg.put("source", s.source)
            seg.put("translation", s.translation ?: JSONObject.NULL)
            seg.put("translationLanguage", s.translationLanguage ?: JSONObject.NULL)
            seg.put("engine", s.engine)
            // These three fields are written only when they differ from a default: inputSource
            // only when it is "floor", salience only when it is not 1, and summaryExcluded only
            // when it is true. Readers must treat a missing key as that default.
            if (s.inputSource == "floor") seg.put("inputSource", "floor")
            if (s.salience != 1) seg.put("salience", s.salience)
            if (s.summaryExcluded) seg.put("summaryExcluded", true)
            // All four edit keys are written together, matching parseSegmentEdit, which rejects a
            // segment that has only some of them.
            RecordUtils.segmentEdit(s)?.let { edit ->
                seg.put("editedSourceText", edit.sourceText ?: JSONObject.NULL)
                seg.put("editedTranslationText", edit.translationText ?: JSONObject.NULL)
                seg.put("editedAtMs", edit.editedAtMs)
                seg.put("editedBy", edit.editedBy)
            }
            segmentsArray.put(seg)
        }
        root.put("segments", segmentsArray)

        val speakersArray = JSONArray()
        for (sp in speakers) {
            val spk = JSONObject()
            spk.put("raw", sp.raw)
            spk.put("displayName", sp.displayName ?: JSONObject.NULL)
            spk.put("mergedInto", sp.mergedInto ?: JSONObject.NULL)
            // autoName and autoNameEvidence are left out entirely when null, unlike displayName
            // and mergedInto, which are written as JSON null.
            sp.autoName?.let { spk.put("autoName", it) }
            sp.autoNameEvidence?.let { spk.put("autoNameEvidence", it) }
            speakersArray.put(spk)
        }
        root.put("speakers", speakersArray)

        val chatArray = JSONArray()
        for (m in chatMessages) {
            val msg = JSONObject()
            msg.put("role", m.role)
            msg.put("content", m.content)
            msg.put("at", m.at)
            chatArray.put(msg)
        }
        root.put("chat", chatArray)

        val audioClipsArray = JSONArray()
        // relocatedPath takes precedence over path when it is set. For example, a clip stored at
        // /data/a/clip1.m4a is exported as clip1.m4a.
        for (clip in audioClips) {
            val clipJson = JSONObject()
            // Only the bare file name is exported.
            clipJson.put("file", File(clip.relocatedPath ?: clip.path).name)
            clipJson.put("startMs", clip.startMs)
            clipJson.put("durationMs", clip.durationMs)
            audioClipsArray.put(clipJson)
        }
        root.put("audioClips", audioClipsArray)

        return root
    }

    /** Reads the [Entry] list out of a parsed `meeting.json`. */
    fun parseSegments(root: JSONObject): List<Entry> {
        // A missing or non-array segments value yields an empty list, and non-object elements are
        // skipped.
        val array = root.optJSONArray("segments") ?: return emptyList()
        val result = ArrayList<Entry>()
        for (i in 0 until array.length()) {
            val obj = array.optJSONObject(i) ?: continue
            // An explicit index key wins over the array position. A non-numeric index or a missing
            // tStartMs falls back to -1, which drops the entry. For example, {"tStartMs":500} at
            // position 2 becomes index 2.
            val index = if (obj.has("index")) obj.optInt("index", -1) else i
            val startMs = obj.optLong("tStartMs", -1L)
            if (index < 0 || startMs < 0L) continue
            result += Entry(
                index,
                startMs,
                parseSegmentEdit(obj),
            )
        }
        return result
    }

    /**
     * Returns null when no edit keys are present, when only some are present, when a value has the
     * wrong type, or when the built edit fails isValid. The two text fields may be JSON null, but
     * editedBy must be a string.
     */
    @JvmStatic
    fun parseSegmentEdit(obj: JSONObject): SegmentEdit? {
        val keys = listOf(
            "editedSourceText",
            "editedTranslationText",
            "editedAtMs",
            "editedBy",
        )
        val present = keys.filter(obj::has)
        if (present.isEmpty()) return null
        // A partial set, such as three of the four keys, is treated as no usable edit.
        if (present.size != keys.size) return null
        val source = when (val raw = obj.opt("editedSourceText")) {
            JSONObject.NULL -> null
            is String -> raw
            else -> return null
        }
        val translation = when (val raw = obj.opt("editedTranslationText")) {
            JSONObject.NULL -> null
            is String -> raw
            else -> return null
        }
        // Int is accepted alongside Long because org.json parses whole numbers that fit in 32 bits
        // as Integer. Any fractional or string value rejects the edit.
        val editedAt = when (val raw = obj.opt("editedAtMs")) {
            is Long -> raw
            is Int -> raw.toLong()
            else -> return null
        }
        val editedBy = obj.opt("editedBy") as? String ?: return null
        return SegmentEdit(editedAt, source, translation, editedBy)
            .takeIf(SegmentEdit::isValid)
    }
}
