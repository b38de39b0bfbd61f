// Stand-in backend (the app's *.example services, served on this machine): accounts, passwords with a sign-in challenge, session tokens, e-mail codes, OAuth and Google identities, access links, restore keys, settings and the hours balance.
package app.galdario.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

final class Accounts {
    static final long TRIAL_SECONDS = 3600L;
    static final int TRIAL_DAYS = 7;
    static final int MAX_FAILED_SIGN_INS = 5;
    static final long LOCK_MILLIS = 15 * 60_000L;
    static final long CHALLENGE_MILLIS = 5 * 60_000L;
    static final long EMAIL_CODE_MILLIS = 10 * 60_000L;
    static final long OAUTH_MILLIS = 10 * 60_000L;

    static final class Account {
        final String id;
        String email;
        String displayName;
        boolean emailVerified;
        String password;            // kept to check challenge proofs; this server lives in memory only
        final long createdAt;
        String source;              // google / admin / trial / purchase / provider name
        boolean unlimited;
        long balance;               // seconds left
        long granted;
        long used;
        boolean trialClaimed;
        long authRevision = 1;
        final Map<String, JSONObject> identities = new LinkedHashMap<>();   // "provider:subject" -> {provider, subject, email}
        final List<JSONObject> history = new ArrayList<>();
        JSONObject settings = Json.obj("prefs", Json.obj());
        long settingsRevision;
        final List<String> flags = new ArrayList<>();
        String note;
        String referralCode;
        String referralClaim;       // claim this account arrived with
        String partnerClaim;
        int failedSignIns;
        long lockedUntil;
        long failWindowStart;

        Account(String id, String email, long createdAt) {
            this.id = id;
            this.email = email;
            this.createdAt = createdAt;
        }
    }

    private static final class Challenge {
        final String preKey;
        final long expiresAt;

        Challenge(String preKey, long expiresAt) {
            this.preKey = preKey;
            this.expiresAt = expiresAt;
        }
    }

    private static final class EmailCode {
        final String email;
        final String code;
        final long expiresAt;
        int attempts;

        EmailCode(String email, String code, long expiresAt) {
            this.email = email;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final class OAuthFlow {
        final String provider;
        final String state;
        final String challenge;
        final String handoffId;
        final String handoffSecret;
        final String nonce;
        final boolean link;
        final String linkAccountId;
        final long startedAt;
        String code;                // set once the provider approved
        String subject;
        String email;
        boolean emailVerified = true; // false when the provider does not vouch for the e-mail
        boolean finished;

        OAuthFlow(String provider, String state, String challenge, String handoffId, String handoffSecret, String nonce,
                  boolean link, String linkAccountId, long startedAt) {
            this.provider = provider;
            this.state = state;
            this.challenge = challenge;
            this.handoffId = handoffId;
            this.handoffSecret = handoffSecret;
            this.nonce = nonce;
            this.link = link;
            this.linkAccountId = linkAccountId;
            this.startedAt = startedAt;
        }
    }

    final Map<String, Account> byId = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();            // token -> account id
    private final Map<String, Challenge> challenges = new HashMap<>();     // nonce -> challenge
    private final Map<String, EmailCode> emailCodes = new HashMap<>();     // account id -> pending code
    final Map<String, String> lastEmailCodes = new HashMap<>();            // e-mail -> last code sent (what a mailbox would show)
    final Map<String, OAuthFlow> oauthByState = new HashMap<>();
    private final Map<String, String> googleNonces = new HashMap<>();      // nonce id -> nonce
    private final Map<String, String> accessLinks = new HashMap<>();       // code -> account id (unused codes)
    private final Map<String, JSONObject> restoreKeys = new HashMap<>();   // sha256(key) -> bundle
    private final Map<String, String> trialDevices = new HashMap<>();      // device -> account id
    boolean restoreAvailable = true;
    private int nextId = 1;
    private final StandInServer server;

    Accounts(StandInServer server) {
        this.server = server;
    }

    // ---- lookups -------------------------------------------------------------------------

    Account create(String email, String password, String source) {
        if (email != null && findByEmail(email) != null) {
            throw new ApiError(409, "identity_taken");
        }
        Account account = new Account("u" + (nextId++) + Json.hex(4), email == null ? null : email.trim(), now());
        account.password = password;
        account.emailVerified = account.email != null;
        account.source = source;
        account.referralCode = Json.hex(4).toUpperCase(Locale.ROOT);
        byId.put(account.id, account);
        return account;
    }

    Account findByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Account account : byId.values()) {
            if (account.email != null && account.email.equalsIgnoreCase(email.trim())) {
                return account;
            }
        }
        return null;
    }

    /** An account by id or e-mail, for the seeding calls. */
    Account find(String idOrEmail) {
        Account account = byId.get(idOrEmail);
        if (account == null) {
            account = findByEmail(idOrEmail);
        }
        if (account == null) {
            throw new IllegalArgumentException("no account " + idOrEmail);
        }
        return account;
    }

    Account byToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : byId.get(id);
    }

    /** The account of the request's token, or 401 bad_token. */
    Account require(JSONObject req) {
        Account account = byToken(Json.str(req, "token"));
        if (account == null) {
            throw new ApiError(401, "bad_token");
        }
        return account;
    }

    String issueToken(Account account) {
        String token = "at1." + Json.hex(24);
        tokens.put(token, account.id);
        return token;
    }

    void revokeTokens(Account account) {
        tokens.values().removeIf(id -> id.equals(account.id));
    }

    // ---- hours ---------------------------------------------------------------------------

    /** Seconds left, or null for an unlimited account. */
    Long remaining(Account account) {
        return account.unlimited ? null : Long.valueOf(Math.max(0L, account.balance));
    }

    boolean hasHours(Account account) {
        return account.unlimited || account.balance > 0;
    }

    void requireHours(Account account) {
        if (!hasHours(account)) {
            throw new ApiError(402, "no_hours");
        }
    }

    void grant(Account account, long seconds, String kind) {
        account.balance += seconds;
        account.granted += seconds;
        account.history.add(Json.obj("at", now() / 1000L, "seconds", seconds, "kind", kind));
    }

    /** Takes up to the given seconds from the balance and returns what was taken. */
    long spend(Account account, long seconds, String kind) {
        if (seconds <= 0) {
            return 0;
        }
        long taken = account.unlimited ? seconds : Math.min(seconds, Math.max(0L, account.balance));
        if (!account.unlimited) {
            account.balance -= taken;
        }
        account.used += taken;
        account.history.add(Json.obj("at", now() / 1000L, "seconds", -taken, "kind", kind));
        return taken;
    }

    // ---- answers -------------------------------------------------------------------------

    JSONObject accountJson(Account account) {
        JSONArray identities = new JSONArray();
        if (account.password != null) {
            // The password is a way to sign in too; the app lists it among the identities by its method id.
            identities.put(Json.obj("id", "password", "provider", "password", "email", account.email));
        }
        for (JSONObject identity : account.identities.values()) {
            identities.put(Json.copy(identity));
        }
        JSONArray history = new JSONArray();
        for (JSONObject entry : account.history) {
            history.put(Json.copy(entry));
        }
        Long remaining = remaining(account);
        return Json.obj(
                "user", account.id,
                "account_id", account.id,
                "email", account.email,
                "email_verified", account.emailVerified,
                "display_name", account.displayName,
                "identities", identities,
                "has_password", account.password != null,
                "balance", remaining,
                "remaining_s", remaining,
                "granted", account.granted,
                "used", account.used,
                "history", history,
                "source", account.source,
                "unlimited", account.unlimited,
                "since", account.createdAt / 1000L,
                "trial_claimed", account.trialClaimed,
                "trial_available", !account.trialClaimed,
                "trial_days", account.trialClaimed ? 0 : TRIAL_DAYS,
                "auth_revision", account.authRevision,
                "account_flags", new JSONArray(account.flags),
                "account_note", account.note,
                "referral_code", account.referralCode);
    }

    JSONObject session(Account account, boolean created) {
        JSONObject out = accountJson(account);
        Json.put(out, "ok", true);
        Json.put(out, "token", issueToken(account));
        Json.put(out, "created", created);
        Json.put(out, "account", accountJson(account));
        return out;
    }

    // ---- ops -----------------------------------------------------------------------------

    JSONObject challenge() {
        String nonce = Json.hex(16);
        String preKey = Json.hex(16);
        challenges.put(nonce, new Challenge(preKey, now() + CHALLENGE_MILLIS));
        return Json.obj("ok", true, "nonce", nonce, "pre_key", preKey, "expires_in", CHALLENGE_MILLIS / 1000L);
    }

    /**
     * Password sign-in. The nonce must come from auth_challenge (once, within 5 minutes) with its
     * pre_key; the password is sent as {@code password}, or as {@code proof} =
     * hex(HMAC-SHA256(key = pre_key, nonce + ":" + password)).
     */
    JSONObject signIn(JSONObject req) {
        String email = Json.need(req, "bad_credentials", "email", "username", "login");
        String nonce = Json.need(req, "bad_challenge", "nonce");
        Challenge challenge = challenges.remove(nonce);
        if (challenge == null || challenge.expiresAt < now()) {
            throw new ApiError(400, "bad_challenge");
        }
        String preKey = Json.str(req, "pre_key", "preKey");
        if (preKey != null && !preKey.equals(challenge.preKey)) {
            throw new ApiError(400, "bad_challenge");
        }
        Account account = findByEmail(email);
        long now = now();
        if (account != null && account.lockedUntil > now) {
            throw new ApiError(429, "too_many_attempts");
        }
        String password = Json.str(req, "password");
        String proof = Json.str(req, "proof");
        boolean good = account != null && account.password != null
                && (password != null ? password.equals(account.password)
                : proof != null && proof.equalsIgnoreCase(hmacHex(challenge.preKey, nonce + ":" + account.password)));
        if (!good) {
            if (account != null) {
                if (now - account.failWindowStart > LOCK_MILLIS) {
                    account.failWindowStart = now;
                    account.failedSignIns = 0;
                }
                account.failedSignIns++;
                if (account.failedSignIns >= MAX_FAILED_SIGN_INS) {
                    account.lockedUntil = now + LOCK_MILLIS;
                    account.failedSignIns = 0;
                    throw new ApiError(429, "too_many_attempts");
                }
            }
            throw new ApiError(401, "bad_credentials");
        }
        account.failedSignIns = 0;
        server.referrals.attach(account, req, false);
        return session(account, false);
    }

    JSONObject signOut(JSONObject req) {
        String token = Json.str(req, "token");
        if (token != null) {
            tokens.remove(token);
        }
        return Json.obj("ok", true);
    }

    JSONObject accessLinkRedeem(JSONObject req) {
        String code = Json.need(req, "bad_link", "code", "access_code");
        String id = accessLinks.remove(code);
        if (id == null || !byId.containsKey(id)) {
            throw new ApiError(410, "link_used");
        }
        return session(byId.get(id), false);
    }

    String createAccessLink(Account account) {
        String code = Json.hex(12);
        accessLinks.put(code, account.id);
        return code;
    }

    /**
     * Grants the trial once: to the token's account when signed in, else to a new account for the
     * device (one per device id; requests without one share the empty id).
     */
    JSONObject trial(JSONObject req) {
        Account account = byToken(Json.str(req, "token"));
        boolean created = false;
        String device = Json.str(req, "device", "device_id", "deviceId");
        if (device == null) {
            device = "";
        }
        if (account == null) {
            String existing = trialDevices.get(device);
            if (existing != null) {
                throw new ApiError(409, "trial_used");
            }
            account = create(null, null, "trial");
            created = true;
        } else if (account.trialClaimed) {
            throw new ApiError(409, "trial_used");
        }
        if (!trialDevices.containsKey(device) || created) {
            trialDevices.put(device, account.id);
        }
        account.trialClaimed = true;
        if (account.source == null) {
            account.source = "trial";
        }
        grant(account, TRIAL_SECONDS, "trial");
        server.referrals.attach(account, req, created);
        server.referrals.onTrial(account);
        JSONObject out = created ? session(account, true) : Json.put(accountJson(account), "ok", true);
        Json.put(out, "created", created);
        Json.put(out, "trial_s", TRIAL_SECONDS);
        Json.put(out, "trial_days", TRIAL_DAYS);
        return out;
    }

    JSONObject account(JSONObject req) {
        return Json.put(accountJson(require(req)), "ok", true);
    }

    JSONObject settingsPull(JSONObject req) {
        Account account = require(req);
        JSONObject out = Json.copy(account.settings);
        Json.put(out, "ok", true);
        Json.put(out, "revision", account.settingsRevision);
        return out;
    }

    /** Stores the settings body ({prefs:{...}, ...}); a stale base revision is a 409. */
    JSONObject settingsPush(JSONObject req) {
        Account account = require(req);
        long base = Json.lng(req, -1L, "base_revision", "expected_revision", "revision");
        if (base >= 0 && base != account.settingsRevision) {
            throw new ApiError(409, "settings_conflict", Json.obj("revision", account.settingsRevision));
        }
        JSONObject body = req.optJSONObject("settings");
        if (body == null) {
            body = req.optJSONObject("body");
        }
        JSONObject next = Json.copy(account.settings);
        if (body != null) {
            for (String key : Json.keys(body)) {
                Json.put(next, key, body.opt(key));
            }
        }
        JSONObject prefs = req.optJSONObject("prefs");
        if (prefs != null) {
            JSONObject merged = next.optJSONObject("prefs");
            if (merged == null) {
                merged = new JSONObject();
                Json.put(next, "prefs", merged);
            }
            for (String key : Json.keys(prefs)) {
                Json.put(merged, key, prefs.opt(key));
            }
        }
        account.settings = next;
        account.settingsRevision++;
        JSONObject out = Json.copy(next);
        Json.put(out, "ok", true);
        Json.put(out, "revision", account.settingsRevision);
        return out;
    }

    /** The report settings (template choices and dropped sections) kept under settings.report. */
    JSONObject reportUpdate(JSONObject req) {
        Account account = require(req);
        JSONObject report = account.settings.optJSONObject("report");
        if (report == null) {
            report = new JSONObject();
        }
        for (String key : Json.keys(req)) {
            if (!key.equals("op") && !key.equals("token")) {
                Json.put(report, key, req.opt(key));
            }
        }
        account.settings = Json.put(Json.copy(account.settings), "report", report);
        account.settingsRevision++;
        return Json.obj("ok", true, "revision", account.settingsRevision, "report", Json.copy(report));
    }

    boolean backupEnabled(Account account) {
        JSONObject prefs = account.settings.optJSONObject("prefs");
        return prefs == null || !prefs.has("backupEnabled") || prefs.optBoolean("backupEnabled");
    }

    JSONObject signInOptions() {
        JSONArray options = new JSONArray();
        options.put(Json.obj("id", "google", "label", "Google"));
        options.put(Json.obj("id", "microsoft", "label", "Microsoft"));
        return Json.obj("ok", true, "options", options);
    }

    JSONObject signInMethods(JSONObject req) {
        Account account = require(req);
        JSONArray methods = new JSONArray();
        methods.put(Json.obj("id", "password", "label", "Password", "linked", account.password != null));
        for (String provider : new String[]{"google", "microsoft"}) {
            boolean linked = false;
            for (JSONObject identity : account.identities.values()) {
                linked |= provider.equals(identity.optString("provider"));
            }
            methods.put(Json.obj("id", provider, "label", provider.equals("google") ? "Google" : "Microsoft", "linked", linked));
        }
        JSONObject out = Json.put(accountJson(account), "ok", true);
        return Json.put(out, "methods", methods);
    }

    /** Removes a provider identity; the last way to sign in stays. */
    JSONObject identityUnlink(JSONObject req) {
        Account account = require(req);
        String provider = Json.need(req, "bad_request", "provider", "id");
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, JSONObject> entry : account.identities.entrySet()) {
            if (provider.equals(entry.getValue().optString("provider"))) {
                keys.add(entry.getKey());
            }
        }
        if (keys.isEmpty()) {
            throw new ApiError(404, "no_identity");
        }
        if (account.password == null && keys.size() == account.identities.size()) {
            throw new ApiError(409, "last_identity");
        }
        for (String key : keys) {
            account.identities.remove(key);
        }
        account.authRevision++;
        return Json.put(accountJson(account), "ok", true);
    }

    /** The profile dialog: new e-mail, display name and password, checked against the current password. */
    JSONObject profileUpdate(JSONObject req) {
        Account account = require(req);
        String current = Json.str(req, "current_password", "currentPassword");
        if (account.password != null && (current == null || !current.equals(account.password))) {
            throw new ApiError(403, "wrong_current_password");
        }
        String email = Json.str(req, "email", "new_email");
        if (!Json.blank(email) && !email.equalsIgnoreCase(String.valueOf(account.email))) {
            if (findByEmail(email) != null) {
                throw new ApiError(409, "identity_taken");
            }
            account.email = email.trim();
        }
        String name = Json.str(req, "display_name", "displayName", "name");
        if (name != null) {
            account.displayName = name;
        }
        String password = Json.str(req, "new_password", "newPassword", "password");
        if (!Json.blank(password)) {
            account.password = password;
            account.authRevision++;
        }
        return Json.put(accountJson(account), "ok", true);
    }

    // ---- e-mail codes --------------------------------------------------------------------

    JSONObject emailCodeStart(JSONObject req) {
        Account account = byToken(Json.str(req, "token"));
        if (account == null) {
            account = byId.get(Json.str(req, "account_id", "accountId", "user"));
        }
        if (account == null) {
            throw new ApiError(404, "no_account");
        }
        String email = Json.str(req, "email");
        if (Json.blank(email)) {
            email = account.email;
        }
        if (Json.blank(email) || !email.contains("@")) {
            throw new ApiError(400, "bad_email");
        }
        Account holder = findByEmail(email);
        if (holder != null && holder != account) {
            throw new ApiError(409, "identity_taken");
        }
        sendCode(account, email.trim());
        return Json.obj("ok", true, "sent", true, "account_id", account.id);
    }

    JSONObject emailCodeResend(JSONObject req) {
        Account account = pendingAccount(req);
        EmailCode pending = emailCodes.get(account.id);
        if (pending == null && account.email == null) {
            throw new ApiError(404, "no_email_code");
        }
        if (pending != null && pending.attempts >= MAX_FAILED_SIGN_INS) {
            throw new ApiError(429, "email_code_locked");
        }
        sendCode(account, pending != null ? pending.email : account.email);
        return Json.obj("ok", true, "sent", true, "account_id", account.id);
    }

    JSONObject emailCodeVerify(JSONObject req) {
        Account account = pendingAccount(req);
        String code = Json.need(req, "bad_email_code", "code");
        EmailCode pending = emailCodes.get(account.id);
        if (pending == null) {
            throw new ApiError(400, "bad_email_code");
        }
        if (pending.attempts >= MAX_FAILED_SIGN_INS) {
            throw new ApiError(429, "email_code_locked");
        }
        if (pending.expiresAt < now()) {
            throw new ApiError(410, "email_code_expired");
        }
        if (!pending.code.equals(code.trim())) {
            pending.attempts++;
            throw new ApiError(pending.attempts >= MAX_FAILED_SIGN_INS ? 429 : 400,
                    pending.attempts >= MAX_FAILED_SIGN_INS ? "email_code_locked" : "bad_email_code");
        }
        emailCodes.remove(account.id);
        Account holder = findByEmail(pending.email);
        if (holder != null && holder != account) {
            throw new ApiError(409, "identity_taken");
        }
        account.email = pending.email;
        account.emailVerified = true;
        return session(account, false);
    }

    private Account pendingAccount(JSONObject req) {
        Account account = byToken(Json.str(req, "token"));
        if (account == null) {
            account = byId.get(Json.str(req, "account_id", "accountId", "user"));
        }
        if (account == null) {
            throw new ApiError(404, "no_account");
        }
        return account;
    }

    private void sendCode(Account account, String email) {
        String code = Json.digits(6);
        emailCodes.put(account.id, new EmailCode(email, code, now() + EMAIL_CODE_MILLIS));
        lastEmailCodes.put(email.toLowerCase(Locale.ROOT), code);
    }

    // ---- OAuth in the browser ------------------------------------------------------------

    JSONObject oauthStart(JSONObject req) {
        String provider = Json.need(req, "bad_provider", "provider");
        if (!provider.equals("google") && !provider.equals("microsoft")) {
            throw new ApiError(400, "bad_provider");
        }
        String challenge = Json.need(req, "bad_request", "code_challenge", "challenge", "codeChallenge");
        // A link flow is told apart at oauth_finish, by the signed-in account's token.
        Account linkTo = byToken(Json.str(req, "token"));
        boolean link = linkTo != null;
        String state = Json.hex(16);
        String nonce = Json.str(req, "nonce_id", "nonceId");
        OAuthFlow flow = new OAuthFlow(provider, state, challenge, Json.hex(12), Json.hex(24), nonce, link,
                linkTo == null ? null : linkTo.id, now());
        oauthByState.put(state, flow);
        String url = server.baseUrl() + "oauth/authorize?provider=" + provider + "&state=" + state;
        return Json.obj("ok", true, "url", url, "state", state, "handoff_id", flow.handoffId,
                "handoff_secret", flow.handoffSecret, "expires_in", OAUTH_MILLIS / 1000L);
    }

    /** The provider's consent (a browser visit to the authorize URL, or a test call): gives the flow its code. */
    OAuthFlow approve(String state, String subject, String email) {
        OAuthFlow flow = oauthByState.get(state);
        if (flow == null || flow.startedAt + OAUTH_MILLIS < now()) {
            throw new ApiError(410, "oauth_expired");
        }
        flow.subject = Json.blank(subject) ? ("sub-" + Json.sha256Hex(flow.provider + ":" + (email == null ? state : email)).substring(0, 20)) : subject;
        flow.email = Json.blank(email) ? null : email.trim();
        flow.code = Json.hex(16);
        return flow;
    }

    JSONObject oauthHandoffClaim(JSONObject req) {
        String id = Json.need(req, "bad_request", "handoff_id", "handoffId", "id");
        String secret = Json.need(req, "bad_request", "handoff_secret", "handoffSecret", "secret");
        for (OAuthFlow flow : oauthByState.values()) {
            if (flow.handoffId.equals(id)) {
                if (!flow.handoffSecret.equals(secret)) {
                    throw new ApiError(403, "oauth_failed");
                }
                if (flow.startedAt + OAUTH_MILLIS < now()) {
                    throw new ApiError(410, "oauth_expired");
                }
                if (flow.code == null) {
                    return Json.obj("ok", true, "pending", true, "code", null);
                }
                return Json.obj("ok", true, "pending", false, "code", flow.code, "state", flow.state);
            }
        }
        throw new ApiError(404, "oauth_expired");
    }

    /** Checks the code, state and PKCE verifier, then signs in (or links, for a link flow). */
    JSONObject oauthFinish(JSONObject req) {
        String state = Json.need(req, "oauth_failed", "state");
        String code = Json.need(req, "oauth_failed", "code");
        String verifier = Json.need(req, "oauth_failed", "code_verifier", "verifier", "codeVerifier");
        OAuthFlow flow = oauthByState.get(state);
        if (flow == null || flow.finished || flow.startedAt + OAUTH_MILLIS < now()) {
            throw new ApiError(410, "oauth_expired");
        }
        if (flow.code == null || !flow.code.equals(code)) {
            throw new ApiError(400, "oauth_failed");
        }
        String computed = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(Json.sha256(verifier.getBytes(StandardCharsets.US_ASCII)));
        if (!computed.equals(flow.challenge)) {
            throw new ApiError(400, "oauth_failed");
        }
        flow.finished = true;
        Account linkTo = byToken(Json.str(req, "token"));
        if (linkTo == null && flow.link) {
            linkTo = byId.get(flow.linkAccountId);
        }
        if (linkTo != null) {
            linkIdentity(linkTo, flow.provider, flow.subject, flow.email);
            JSONObject out = session(linkTo, false);
            Json.put(out, "linked", true);
            return out;
        }
        return signInWithIdentity(flow.provider, flow.subject, flow.email, flow.emailVerified, req);
    }

    // ---- Google ID tokens ----------------------------------------------------------------

    JSONObject googleNonce() {
        String id = Json.hex(8);
        String nonce = Json.hex(16);
        googleNonces.put(id, nonce);
        return Json.obj("ok", true, "nonce_id", id, "nonce", nonce, "client_id", GoogleIdTokens.CLIENT_ID);
    }

    JSONObject googleSignIn(JSONObject req) {
        JSONObject claims = checkGoogle(req);
        return signInWithIdentity("google", claims.optString("sub"), Json.str(claims, "email"), claims.optBoolean("email_verified", true), req);
    }

    JSONObject googleLink(JSONObject req) {
        Account account = require(req);
        JSONObject claims = checkGoogle(req);
        linkIdentity(account, "google", claims.optString("sub"), Json.str(claims, "email"));
        return Json.put(accountJson(account), "ok", true);
    }

    private JSONObject checkGoogle(JSONObject req) {
        JSONObject claims = GoogleIdTokens.verify(Json.str(req, "id_token", "idToken", "google_id_token", "credential"));
        if (!GoogleIdTokens.CLIENT_ID.equals(claims.optString("aud"))) {
            throw new ApiError(401, "oauth_bad_audience");
        }
        String nonceId = Json.str(req, "nonce_id", "nonceId");
        if (nonceId != null) {
            String nonce = googleNonces.remove(nonceId);
            if (nonce == null || !nonce.equals(claims.optString("nonce"))) {
                throw new ApiError(401, "oauth_bad_nonce");
            }
        }
        return claims;
    }

    private void linkIdentity(Account account, String provider, String subject, String email) {
        String key = provider + ":" + subject;
        for (Account other : byId.values()) {
            if (other != account && other.identities.containsKey(key)) {
                throw new ApiError(409, "identity_taken");
            }
        }
        account.identities.put(key, Json.obj("provider", provider, "subject", subject, "email", email));
        account.authRevision++;
    }

    /**
     * Signs in the account holding the identity. An unknown identity makes a new account with no
     * hours (its e-mail still to confirm when the provider gave none, or gave one it does not vouch for: a code
     * is sent to it); an e-mail that another account already holds is identity_taken.
     */
    private JSONObject signInWithIdentity(String provider, String subject, String email, boolean emailVerified, JSONObject req) {
        String key = provider + ":" + subject;
        for (Account account : byId.values()) {
            if (account.identities.containsKey(key)) {
                server.referrals.attach(account, req, false);
                return session(account, false);
            }
        }
        if (email != null && findByEmail(email) != null) {
            throw new ApiError(409, "identity_taken");
        }
        Account account = create(email, null, provider);
        account.identities.put(key, Json.obj("provider", provider, "subject", subject, "email", email));
        if (email != null && !emailVerified) {
            account.emailVerified = false;
            sendCode(account, account.email);
        }
        server.referrals.attach(account, req, true);
        JSONObject out = session(account, true);
        Json.put(out, "email_required", email == null);
        return out;
    }

    // ---- restore keys --------------------------------------------------------------------

    private void requireRestore() {
        if (!restoreAvailable) {
            throw new ApiError(503, "restore_unavailable");
        }
    }

    JSONObject restoreKeyStore(JSONObject req) {
        requireRestore();
        Account account = require(req);
        String key = Json.need(req, "bad_restore_key", "key", "restore_key");
        String wrapped = Json.need(req, "bad_restore_key", "wrapped_key", "wrappedKey", "bundle");
        restoreKeys.put(Json.sha256Hex(key), Json.obj("username", account.email != null ? account.email : account.id,
                "account_id", account.id, "wrapped_key", wrapped, "stored_at", now() / 1000L));
        return Json.obj("ok", true);
    }

    JSONObject restoreKeyAssert(JSONObject req) {
        requireRestore();
        JSONObject bundle = restoreKeys.get(Json.sha256Hex(Json.need(req, "bad_restore_key", "key", "restore_key")));
        if (bundle == null) {
            throw new ApiError(404, "no_restore_key");
        }
        JSONObject out = Json.copy(bundle);
        Json.put(out, "ok", true);
        Json.put(out, "bundle", Json.copy(bundle));
        return out;
    }

    /**
     * For the request's account: the key when it is free or kept by this account (null while another
     * account keeps it), and the wrapped key this account stored last (null when none).
     */
    JSONObject restoreKeyChallenge(JSONObject req) {
        requireRestore();
        Account account = require(req);
        String key = Json.str(req, "key", "restore_key");
        JSONObject bound = key == null ? null : restoreKeys.get(Json.sha256Hex(key));
        JSONObject own = null;
        for (JSONObject bundle : restoreKeys.values()) {
            if (account.id.equals(bundle.optString("account_id")) && (own == null || bundle.optLong("stored_at") >= own.optLong("stored_at"))) {
                own = bundle;
            }
        }
        return Json.obj("ok", true, "key", bound == null || account.id.equals(bound.optString("account_id")) ? key : null,
                "wrapped_key", own == null ? null : own.optString("wrapped_key"));
    }

    JSONObject restoreKeyRevoke(JSONObject req) {
        requireRestore();
        restoreKeys.remove(Json.sha256Hex(Json.need(req, "bad_restore_key", "key", "restore_key")));
        return Json.obj("ok", true);
    }

    // ---- helpers -------------------------------------------------------------------------

    static String hmacHex(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Json.toHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    long now() {
        return server.now();
    }
}
