package unnamed

import org.json.JSONObject

/**
 * A session the backend opened: its token and the account it belongs to (the answer itself,
 * whose fields BackendApi lists). created is true when this sign-in made the account.
 */
class AuthResult(
    @JvmField val token: String,
    @JvmField val account: JSONObject,
    @JvmField val created: Boolean,
) {
    val user: String get() = account.optString("user")

    override fun toString(): String = "AuthResult(user=$user, created=$created)"

    companion object {
        /** A session answer; without a token it is a bad answer. */
        @JvmStatic
        fun parse(json: JSONObject): AuthResult {
            val token = json.optString("token")
            if (token.isBlank() || json.isNull("token")) throw InboxException(200, "bad_response", json)
            return AuthResult(token, json, json.optBoolean("created"))
        }
    }
}
