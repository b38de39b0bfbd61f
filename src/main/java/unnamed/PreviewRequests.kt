/*
 * Holds the four language fields of a term-preview request and turns them into a JSON object;
 * create only wraps the constructor, and toJson builds a fresh object on each call.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** The language side of a term preview: the user's languages, each code normalized. */
object PreviewRequests {
    class Request(
        @JvmField val nativeLanguage: String,
        @JvmField val spokenLanguages: List<String>,
        @JvmField val targetLanguages: List<String>,
        @JvmField val languagePair: Pair<String, String>?,
    ) {
        fun toJson(): JSONObject {
            val json = JSONObject()
                .put("native_language", nativeLanguage)
                .put("spoken_languages", JSONArray(spokenLanguages))
                .put("target_languages", JSONArray(targetLanguages))
            val pair = languagePair
            // The pair goes out as a two-element array, first then second, so ("en", "fi") becomes
            // ["en","fi"]; with no pair the key is left out rather than sent as null.
            if (pair != null) json.put("language_pair", JSONArray(listOf(pair.first, pair.second)))
            return json
        }
    }

    @JvmStatic
    fun create(
        nativeLanguage: String,
        spokenLanguages: List<String>,
        targetLanguages: List<String>,
        languagePair: Pair<String, String>?,
    ): Request = Request(nativeLanguage, spokenLanguages, targetLanguages, languagePair)
}
