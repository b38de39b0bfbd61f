package unnamed

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/*
 * The meeting rows as the meeting file (meeting.json) writer and reader name them, and the small
 * conversions of the meeting file: language policy, language-mode notice, note variants, terms.
 */

// A meeting under the names of the meeting file.
val MeetingEntity.uid: String get() = archiveId
val MeetingEntity.ignoredSuggestionKey: String get() = languageModeIgnoredSuggestionKey
val MeetingEntity.languages: String get() = languagesCsv
val MeetingEntity.summaryVariants: String get() = summaryVariantsJson
val MeetingEntity.enhancedNotesVariants: String get() = enhancedNotesVariantsJson
val MeetingEntity.reportVariants: String get() = reportVariantsJson
val MeetingEntity.languageModeNoticeKey: String get() = languageModeNoticeJson

// A segment under the names of the meeting file.
val SegmentEntity.index: Int get() = orderIndex
val SegmentEntity.startMs: Long get() = tStartMs
val SegmentEntity.endMs: Long get() = tEndMs
val SegmentEntity.speaker: String? get() = speakerRaw
val SegmentEntity.source: String get() = sourceText
val SegmentEntity.translation: String? get() = translationText

// A chat message under the name of the meeting file.
val ChatMessage.at: Long get() = createdAt

// A clip under the name of the meeting file (the file name it had in the archive).
val AudioClip.relocatedPath: String? get() = file

// A language policy under the name of the meeting file.
val LanguagePolicy.target: String get() = targetLanguage

/** A segment's place in a meeting file and its edit. */
data class Entry(@JvmField val index: Int, @JvmField val startMs: Long, @JvmField val edit: SegmentEdit?)

/** The meeting rows a meeting file is written from (kind 4: chat messages; 9: speakers). */
class RepositoryQuery(
    private val kind: Int,
    private val meetingId: Long,
    private val unused: Any?,
    private val scope: AppScope,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        4 -> scope.fetchTurns(meetingId)
        9 -> scope.fetchSpeakers(meetingId).map {
            Item(it.id, "", it.meetingId, it.raw, it.displayName, it.mergedInto, it.autoName, it.autoNameEvidence, it.autoNameConfidence)
        }
        else -> throw IllegalArgumentException("unknown query $kind")
    }
}

/** The rows a query reads, or default when it fails. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> AppScope.readOrDefault(query: suspend () -> Any?, default: T): T = queryOr(default) { query() as T }

suspend fun AppScope.getSegments(meetingId: Long): List<SegmentEntity> = fetchSegments(meetingId)

suspend fun AppScope.getTerms(meetingId: Long): List<MeetingTerm> = fetchMeetingTerms(meetingId)

object LanguagePolicies {
    /**
     * The meeting's language policy from its columns: the requested mode and pair, the lock, the
     * effective mode and pair and the segment from which it applies; the target is the meeting's
     * base language. Unknown modes read as TARGET.
     */
    @JvmStatic
    fun resolve(meeting: MeetingEntity): LanguagePolicy {
        val requested = RecordingMode.values().firstOrNull { it.key == meeting.requestedLanguageMode } ?: RecordingMode.TARGET
        val effective = EffectiveMode.values().firstOrNull { it.key == meeting.effectiveLanguageMode } ?: EffectiveMode.TARGET
        val effectivePair = if (effective == EffectiveMode.PAIR) LanguageTags.parsePair(meeting.effectiveLanguagePair) else null
        return LanguagePolicy(
            requested,
            LanguageTags.resolveOrDefault(meeting.baseLanguage),
            LanguageTags.parsePair(meeting.requestedLanguagePair),
            meeting.languageModeLocked,
            if (effectivePair == null) EffectiveMode.TARGET else effective,
            effectivePair,
            maxOf(0, meeting.languageModeBoundary),
        )
    }
}

object SettingsUtils {
    /**
     * A stored language-mode notice {category, language, pair?, label?, extras{}, segmentBoundary},
     * or null when there is none or it is not valid.
     */
    @JvmStatic
    fun parseNotice(json: String?): LanguageNotice? {
        if (json.isNullOrBlank()) return null
        return try {
            val obj = JSONObject(json)
            val category = RequestType.values().firstOrNull { it.key == obj.optString("category") } ?: return null
            val language = obj.optString("language").takeIf { LanguageCodes.isValid(it) } ?: return null
            val pairJson = obj.optJSONArray("pair")
            val pair = if (pairJson != null && pairJson.length() == 2) Pair(pairJson.getString(0), pairJson.getString(1)) else null
            val label = if (obj.isNull("label")) null else obj.optString("label").take(200)
            val extras = LinkedHashMap<String, Any?>()
            obj.optJSONObject("extras")?.let { e -> for (key in e.keys()) extras[key] = e.opt(key) }
            val boundary = obj.optInt("segmentBoundary", 0)
            if (boundary < 0) return null
            LanguageNotice(category, language, pair, label, extras, boundary)
        } catch (e: JSONException) {
            null
        }
    }
}

/** The notice as the meeting file writes it. */
fun LanguageNotice.toJsonValue(): JSONObject = toJson()

object MeetingDisplay {
    /** The per-language note variants a meeting stores (a JSON object); empty when none or not valid. */
    @JvmStatic
    fun decodeVariants(json: String?): JSONObject =
        if (json.isNullOrBlank()) JSONObject() else try {
            JSONObject(json)
        } catch (e: JSONException) {
            JSONObject()
        }

    /** The variants as the meeting file writes them. */
    @JvmStatic
    fun variantsToJson(variants: JSONObject): JSONObject = JSONObject(variants.toString())
}

object TermsJson {
    @JvmStatic
    fun toJsonArray(terms: List<MeetingTerm>): JSONArray = TermsUtils.toJsonArray(terms)
}

// An effective mode under the name the meeting file writer reads.
val EffectiveMode.value: String get() = key
