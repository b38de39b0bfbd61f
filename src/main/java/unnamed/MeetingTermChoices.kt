/*
 * Keeps each user's list of meeting terms as one JSON array string in the private "meeting_terms"
 * preferences, under a per-user key built from of3.a. e0 parses that array back into MeetingTerm
 * objects, skipping bad entries, and save replaces the whole array. When of3.a yields null, e0
 * returns an empty list and save writes nothing.
 */
package unnamed

import android.content.Context
import org.json.JSONArray

/** The meeting terms each user keeps for new recordings (d().e0 on the app), stored per user. */
class MeetingTermChoices(context: Context) {
    private val prefs = context.getSharedPreferences("meeting_terms", Context.MODE_PRIVATE)

    private fun key(user: String?): String? = of3.a(user)?.let { "meeting_terms_v1_" + it }

    /** The user's kept terms (none without a user). */
    fun e0(user: String?): List<MeetingTerm> {
        val key = key(user) ?: return emptyList()
        // Stored text that fails to parse reads as an empty list instead of throwing.
        val array = runCatching { JSONArray(prefs.getString(key, "[]")) }.getOrNull() ?: return emptyList()
        val out = ArrayList<MeetingTerm>()
        for (i in 0 until array.length()) {
            val json = array.optJSONObject(i) ?: continue
            val spelling = json.optString("spelling")
            if (spelling.isEmpty()) continue
            val pronunciations = ArrayList<String>()
            val p = json.optJSONArray("pronunciations")
            if (p != null) for (k in 0 until p.length()) pronunciations.add(p.optString(k))
            // A missing or JSON-null preferredRendering becomes null, and enabled defaults to true
            // when absent.
            out.add(MeetingTerm(json.optString("id"), spelling, pronunciations, json.optBoolean("doNotTranslate"),
                if (json.isNull("preferredRendering")) null else json.optString("preferredRendering"), json.optBoolean("enabled", true)))
        }
        return out
    }

    /** Keeps terms as the user's list. */
    fun save(user: String?, terms: List<*>) {
        val key = key(user) ?: return
        val array = JSONArray()
        // Entries that are not MeetingTerm are dropped without error.
        for (term in terms) if (term is MeetingTerm) array.put(term.toJson())
        prefs.edit().putString(key, array.toString()).apply()
    }
}
