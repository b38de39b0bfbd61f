package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * One of the account's own terms: its spelling, how it is pronounced, whether it is kept
 * untranslated or rendered a preferred way, and whether it is used. A blank id lets the backend
 * give one.
 */
data class Term(
    @JvmField val id: String,
    @JvmField val spelling: String,
    @JvmField val pronunciations: List<String> = emptyList(),
    @JvmField val doNotTranslate: Boolean = false,
    @JvmField val preferredRendering: String? = null,
    @JvmField val enabled: Boolean = true,
) {
    fun toJson(): JSONObject {
        val json = JSONObject()
            .put("spelling", spelling)
            .put("pronunciations", JSONArray(pronunciations))
            .put("do_not_translate", doNotTranslate)
            .put("enabled", enabled)
        if (id.isNotBlank()) json.put("id", id)
        if (preferredRendering != null) json.put("preferred_rendering", preferredRendering)
        return json
    }
}
