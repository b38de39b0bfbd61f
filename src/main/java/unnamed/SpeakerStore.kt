/*
 * Saves and loads each meeting's speaker-voice settings as one JSON string per uid in private
 * shared preferences. save writes consent, opt-out, blocked names and each profile's metadata.
 * load reads them back, and gives null for a null uid, a missing entry, no app instance or any
 * parse failure. The profiles' embedding and sample bytes are never written.
 */
package unnamed

import android.content.Context
import app.galdario.GaldaRioApp
import org.json.JSONArray
import org.json.JSONObject

/** Keeps each meeting's speaker voices (SavedSpeakers) as JSON in prefs, by meeting uid. */
object SpeakerStore {
    private const val PREFS = "mn_speakers"

    private fun prefs() = GaldaRioApp.instance?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun load(uid: String?): SavedSpeakers? {
        val text = prefs()?.getString(uid ?: return null, null) ?: return null
        return runCatching {
            val json = JSONObject(text)
            val blocked = json.optJSONArray("blocked") ?: JSONArray()
            val profiles = json.optJSONObject("profiles") ?: JSONObject()
            SavedSpeakers(
                consent = Consent.values().firstOrNull { it.name == json.optString("consent") } ?: Consent.UNKNOWN,
                optedOut = json.optBoolean("optedOut"),
                blockedNames = (0 until blocked.length()).map { blocked.getString(it) },
                profiles = profiles.keys().asSequence().associateWith { name ->
                    val p = profiles.getJSONObject(name)
                    // Missing keys read as 0 for the numbers and as null for label, confidence and
                    // tag. org.json's put with a null value drops the key, so null fields saved by
                    // save come back null.
                    SavedSpeakers.Stored(
                        p.optLong("addedAt"),
                        if (p.isNull("label")) null else p.optString("label"),
                        p.optInt("tier"),
                        if (p.has("confidence") && !p.isNull("confidence")) p.getDouble("confidence") else null,
                        if (p.isNull("tag")) null else p.optString("tag"),
                        p.optLong("durationMs"),
                    )
                },
            )
        }.getOrNull()
    }

    @JvmStatic
    fun save(uid: String, saved: SavedSpeakers) {
        val profiles = JSONObject()
        for ((name, p) in saved.profiles) {
            profiles.put(
                name,
                JSONObject().put("addedAt", p.addedAt).put("label", p.label).put("tier", p.tier)
                    .put("confidence", p.confidence).put("tag", p.tag).put("durationMs", p.durationMs),
            )
        }
        val json = JSONObject()
            .put("consent", saved.consent.name)
            .put("optedOut", saved.optedOut)
            .put("blocked", JSONArray(saved.blockedNames))
            .put("profiles", profiles)
        // With no app instance nothing is written; apply commits the edit without waiting for the
        // disk.
        prefs()?.edit()?.putString(uid, json.toString())?.apply()
    }
}
