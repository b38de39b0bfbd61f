package unnamed

import org.json.JSONObject

/** The backend's answer to an asserted restore key: the account's username and the rest of its fields. */
class RestoreBundle(@JvmField val username: String, @JvmField val fields: JSONObject) {
    companion object {
        /** The bundle of a backend answer; it must name a username. */
        @JvmStatic
        fun fromJson(json: JSONObject): RestoreBundle {
            val username = json.optString("username", "")
            require(username.isNotBlank()) { "restore bundle without username" }
            return RestoreBundle(username, json)
        }
    }
}
