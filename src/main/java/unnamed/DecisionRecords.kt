package unnamed

import org.json.JSONObject

/** Turns a language-mode notice into the JSON text stored with the meeting (languageModeNoticeJson). */
object DecisionRecords {
    @JvmStatic
    fun toRecord(decision: SpellRequest): String {
        val json = JSONObject()
            .put("id", decision.id)
            .put("kind", decision.type.key)
            .put("language", decision.text)
            .put("reason", decision.label)
            .put("index", decision.index)
        val pair = decision.pair
        if (pair != null) {
            json.put("pair", "${pair.first}-${pair.second}")
        }
        val extras = decision.extras
        if (extras != null && extras.isNotEmpty()) {
            val evidence = JSONObject()
            for ((key, value) in extras) {
                evidence.put(key.toString(), value)
            }
            json.put("evidence", evidence)
        }
        return json.toString()
    }
}
