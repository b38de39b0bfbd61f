package unnamed

import java.util.function.Supplier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The app's backend client: every call is one JSON POST of {op, token?, ...} to [baseUrl] through
 * [transport] (see [post]). A non-2xx answer becomes InboxException(status, error, json), a 2xx
 * answer that is no JSON object InboxException(status, "bad_response"), and no answer at all
 * InboxException(0, null, null) from [call] (null from [post]).
 *
 * Ops in [unauthenticatedActions] carry the client tags (platform, flavour, ver, lang); ops in
 * [trialActions] also carry the stored install attribution (acq). Account ops and their fields
 * (the server answers with the fields named after each method):
 *
 *  - auth_challenge {} -> {nonce, pre_key}
 *  - sign_in {email, password, device_id, locale, nonce, pre_key} -> session
 *  - google_sign_in {id_token, nonce_id?} -> session; google_nonce {} -> {nonce_id, nonce, client_id}
 *  - sign_in_options {} -> {options:[{id, label}]}
 *  - oauth_start {provider, code_challenge, code_challenge_method:"S256", state_version?, nonce_id?,
 *    nonce_verifier?} -> {url, state, handoff_id, handoff_secret}
 *  - oauth_handoff {handoff_id, handoff_secret} -> {code} (no code yet: {code:null})
 *  - oauth_finish {code, code_verifier, state, token? (present when linking)} -> session
 *  - access_link {code} -> session
 *  - account {token} -> account
 *  - email_verify {token, code} -> account; email_resend {token} -> {ok}
 *  - link_google {token, id_token} -> account; unlink_identity {token, provider} -> account
 *  - trial {token} -> {ok, created, account fields or account}; signed out: trial {device_id} -> session
 *  - sign_out {token} -> {ok}
 *  - settings_pull {token} -> {revision (or backupRevision), settings fields (prefs:{backupEnabled}) or settings}
 *  - settings_push {token, expected_revision, settings:{prefs...}} -> {revision, settings fields}
 *  - restore_key_store {token, key, wrapped_key}; restore_key_revoke {token, key};
 *    restore_key_assert {token, key} -> {username, ...}; restore_key_challenge {token, key?} -> {key, wrapped_key}
 *
 * A session is an account with its "token". An account is {user, email, email_verified,
 * identities[{provider, email}], balance (seconds), source, unlimited, since (s), granted, used,
 * trial_available, trial_days, account_flags, account_note, auth_revision}.
 */
class BackendApi(
    /** The one URL every op is posted to. */
    @JvmField val baseUrl: String,
    /** The HTTP client; it carries the backend setting ([BackendEndpoint]). */
    @JvmField val transport: HttpClient,
    /** The app's language tag, sent as "lang" with unauthenticated ops. */
    @JvmField val clientInfo: Supplier<String?>,
) {

    companion object {
        /** Ops that are sent without a token; they carry the client tags. */
        @JvmField
        val unauthenticatedActions: Set<String> = setOf(
            "auth_challenge", "sign_in", "google_sign_in", "oauth_start", "oauth_handoff",
            "oauth_finish", "access_link", "trial",
        )

        /** Ops that may create an account or start a trial; they carry the install attribution. */
        @JvmField
        val trialActions: Set<String> = setOf("sign_in", "google_sign_in", "oauth_finish", "access_link", "trial")

        /** The term topic actions the app may send (besides term_topic_create). */
        @JvmField
        val termTopicActions: Set<String> = setOf(
            "term_topic_update", "term_topic_delete", "term_topic_set_enabled", "term_topic_detach",
            "term_topic_regenerate", "term_topic_more", "term_topic_review",
        )

        /** A BCP 47 style tag: letters, then letter or digit subtags. */
        @JvmField
        val languageTagPattern: Regex = Regex("[A-Za-z]{2,8}(-[A-Za-z0-9]{1,8})*")

        /** The backend of this build. */
        const val DEFAULT_URL = "https://backend.example/api"
    }

    /**
     * Posts body on the IO pool and returns the answer's JSON, or null when no answer arrived.
     * timeoutSeconds null keeps the client's timeout.
     */
    suspend fun post(body: JSONObject, timeoutSeconds: Long? = null): JSONObject? =
        withContext(Dispatchers.IO) {
            val job = MultiModeCoroutine(body, this@BackendApi, timeoutSeconds, null, 0)
            // The post never suspends: it runs the request on this thread and returns its JSON.
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                job.invoke(null, Continuation.of(cont))
            } as JSONObject?
        }

    /** As [post], but no answer becomes InboxException(0, null, null). [trialActions] carry the attribution claims. */
    suspend fun call(body: JSONObject, timeoutSeconds: Long? = null): JSONObject {
        if (body.optString("op") in trialActions) attachAttributionClaims(body)
        return post(body, timeoutSeconds) ?: throw InboxException(0, null, null)
    }

    /** Posts {op, token?, fields...}; null fields are left out. */
    suspend fun call(op: String, token: String?, vararg fields: Pair<String, Any?>): JSONObject {
        val body = JSONObject().put("op", op)
        if (token != null) body.put("token", token)
        for ((key, value) in fields) {
            if (value != null) body.put(key, value)
        }
        return call(body)
    }

    // Sign-in.

    suspend fun authChallenge(): AuthChallenge {
        val json = call("auth_challenge", null)
        return AuthChallenge(json.optString("nonce"), json.optString("pre_key"))
    }

    suspend fun signIn(
        email: String,
        password: String,
        deviceId: String,
        locale: String,
        nonce: String,
        preKey: String,
    ): AuthResult = AuthResult.parse(
        call(
            "sign_in", null,
            "email" to email, "password" to password, "device_id" to deviceId,
            "locale" to locale, "nonce" to nonce, "pre_key" to preKey,
        )
    )

    /** profile_update {email?, new_password?, current_password}: new credentials, checked against the current password. */
    suspend fun updateProfile(token: String?, email: String?, newPassword: String?, currentPassword: String): JSONObject =
        call("profile_update", token, "email" to email, "new_password" to newPassword, "current_password" to currentPassword)

    /** sign_in_options {} -> {options:[{id, label}]}: the providers the sign-in screen offers. */
    suspend fun signInOptions(): List<SignInOption> {
        val options = call("sign_in_options", null).optJSONArray("options") ?: return emptyList()
        return (0 until options.length()).mapNotNull { options.optJSONObject(it) }
            .map { SignInOption(it.optString("id"), it.optString("label")) }
    }

    /** google_nonce {} -> {nonce_id, nonce, client_id}: the nonce a Google id token must carry, for the server's client id. */
    suspend fun googleNonce(): JSONObject = call("google_nonce", null)

    suspend fun googleSignIn(idToken: String, nonceId: String?): AuthResult =
        AuthResult.parse(call("google_sign_in", null, "id_token" to idToken, "nonce_id" to nonceId))

    suspend fun startOauth(
        provider: String,
        challenge: String,
        stateVersion: String?,
        nonceId: String?,
        nonceVerifier: String?,
    ): OAuthStart {
        val json = call(
            "oauth_start", null,
            "provider" to provider, "code_challenge" to challenge, "code_challenge_method" to "S256",
            "state_version" to stateVersion, "nonce_id" to nonceId, "nonce_verifier" to nonceVerifier,
        )
        val start = OAuthStart(
            json.optString("url"), json.optString("state"),
            json.optString("handoff_id"), json.optString("handoff_secret"),
        )
        if (start.url.isBlank() || start.state.isBlank()) throw InboxException(200, "bad_response", json)
        return start
    }

    /** The code the browser left at the handoff, or null while there is none. */
    suspend fun claimOauthHandoff(handoffId: String, handoffSecret: String): String? {
        val json = call("oauth_handoff", null, "handoff_id" to handoffId, "handoff_secret" to handoffSecret)
        return json.optString("code").takeIf { !json.isNull("code") && it.isNotBlank() }
    }

    /** Finishes a browser sign-in; linkToken is the signed-in account's token when linking. */
    suspend fun finishOauth(code: String, verifier: String, state: String, linkToken: String?): AuthResult =
        AuthResult.parse(
            call(
                "oauth_finish", null,
                "code" to code, "code_verifier" to verifier, "state" to state, "token" to linkToken,
            )
        )

    suspend fun redeemAccessLink(code: String): AuthResult =
        AuthResult.parse(call("access_link", null, "code" to code))

    // The signed-in account.

    suspend fun account(token: String): JSONObject = call("account", token)

    suspend fun verifyEmailCode(token: String, code: String): JSONObject = call("email_verify", token, "code" to code)

    suspend fun resendEmailCode(token: String): JSONObject = call("email_resend", token)

    suspend fun linkGoogle(token: String, idToken: String): JSONObject = call("link_google", token, "id_token" to idToken)

    suspend fun unlinkIdentity(token: String, provider: String): JSONObject =
        call("unlink_identity", token, "provider" to provider)

    suspend fun claimTrial(token: String): JSONObject = call("trial", token)

    suspend fun signOut(token: String): JSONObject = call("sign_out", token)

    /** The audience join link of the account's live session: audience_url {token, sid?} -> {url, code}. */
    suspend fun fetchAudienceUrl(token: String?, sessionId: String?): String = call("audience_url", token, "sid" to sessionId).optString("url")

    // Referral rewards.

    /**
     * Registers the device's push installation id for the account's referral pushes:
     * push_register {token, device_id, installation_id} -> the 64-hex account fence.
     */
    suspend fun registerReferralPush(token: String?, deviceId: String?, installationId: String?): String =
        call("push_register", token, "device_id" to deviceId, "installation_id" to installationId).optString("account_fence")

    /** Marks a referral reward event as seen by the account: referral_acknowledge {token, event_id} -> {ok}. */
    suspend fun acknowledgeReferral(token: String, eventId: String): JSONObject =
        call("referral_acknowledge", token, "event_id" to eventId)

    /**
     * Takes the term with termId out of the account's glossary: term_delete {token, id} -> {deleted}.
     * timeoutSeconds null keeps the client's timeout. True when the backend held the term.
     */
    suspend fun deleteTerm(token: String?, termId: String?, timeoutSeconds: Long?): Boolean {
        val body = JSONObject().put("op", "term_delete").put("token", requireNotNull(token) { "no_token" })
            .put("id", requireNotNull(termId) { "no_term" })
        return call(body, timeoutSeconds).optBoolean("deleted")
    }

    /** Stores each of terms (account glossary MeetingTerms) for the account of token (term_put). */
    suspend fun uploadTerms(token: String, terms: List<Any?>) {
        for (term in terms.filterIsInstance<MeetingTerm>()) {
            val json = Term(term.id, term.spelling, term.pronunciations, term.doNotTranslate, term.preferredRendering, term.enabled).toJson()
            call("term_put", token, "term" to json)
        }
    }

    /** The terms found in a ready reference document: document_extract_terms {token, docid} -> {terms[]}. */
    suspend fun extractTerms(token: String?, document: Input?): TermReview =
        extractDocumentTerms(requireNotNull(token) { "no_token" }, requireNotNull(document) { "no_document" }.documentId)
}
