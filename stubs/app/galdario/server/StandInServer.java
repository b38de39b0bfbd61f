// Stand-in backend: the app's backend at its *.example hosts (JSON API, presigned object storage, the live speech hub), served in process on 127.0.0.1 and a free port through okhttp's MockWebServer with a dispatcher that computes every answer from the request and in-memory state.
package app.galdario.server;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The stand-in backend. {@link #start()} gives the base URL ({@code http://127.0.0.1:PORT/}) that
 * every {@code https://X.example/...} and {@code wss://X.example/...} URL of the app is sent to; the
 * host is not looked at, only the path and the JSON body.
 *
 * <p>Routes: {@code POST} of a JSON object with {@code op} at any path (the app uses {@code /api})
 * runs that op; errors are non-2xx with {@code {"ok":false,"error":code}}. {@code /storage/ID}
 * serves presigned GET, multipart POST and PUT. {@code GET /hub?sid=..&t=..} upgrades to the live
 * speech websocket. {@code GET /oauth/authorize?state=..[&email=..&sub=..&email_verified=false]} is the provider's
 * consent page: it approves the flow and redirects to {@code https://links.example/oauth#code=..&state=..}.
 * {@code HEAD} of anything answers 200 (the reachability probe).
 *
 * <p>Nothing is granted by itself: accounts, hours, partner codes and access links come from the
 * seeding calls below, the trial once, and redeemed referral rewards.
 */
public final class StandInServer {
    /** LLM jobs stay pending this long (chat jobs stream partial text meanwhile). */
    public volatile long llmDelayMillis = 1_000L;
    /** Term topic generations stay pending this long. */
    public volatile long topicDelayMillis = 1_500L;
    /** Uploaded documents stay processing this long. */
    public volatile long documentDelayMillis = 500L;
    /** While false, new LLM jobs end in status error. */
    public volatile boolean llmAvailable = true;
    /** While false, TTS and earbud clips answer 503 tts_unavailable. */
    public volatile boolean ttsAvailable = true;
    /** How many speech clips were answered in a speaker's kept voice (a voice reference key). */
    public volatile int clonedClips;

    static final int MAX_PENDING_JOBS = 4;

    final Accounts accounts = new Accounts(this);
    final ObjectStore objects = new ObjectStore(this);
    final LiveHub hub = new LiveHub(this);
    final TermTopics topics = new TermTopics(this);
    final Documents documents = new Documents(this);
    final Referrals referrals = new Referrals(this);
    private final Map<String, Job> jobs = new LinkedHashMap<>();
    private final Map<String, Map<String, JSONObject>> terms = new LinkedHashMap<>();   // account -> id -> term
    private final List<String> ops = new ArrayList<>();
    private final Map<String, byte[]> modelFiles = new LinkedHashMap<>();   // "<model id>/<file name>" -> bytes
    private MockWebServer web;
    private String baseUrl;
    private long clockOffset;

    private static final class Job {
        final String id = "job" + Json.hex(10);
        final String accountId;
        final String purpose;
        final long createdAt;
        final String answer;        // null: the job fails
        final long billable;
        boolean billed;
        long billedSeconds;

        Job(String accountId, String purpose, long createdAt, String answer, long billable) {
            this.accountId = accountId;
            this.purpose = purpose;
            this.createdAt = createdAt;
            this.answer = answer;
            this.billable = billable;
        }
    }

    // ---- life ----------------------------------------------------------------------------

    /** Starts on 127.0.0.1 and a free port; returns the base URL, ending in '/'. */
    public synchronized String start() {
        if (web != null) {
            return baseUrl;
        }
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return route(request);
                } finally {
                    drain();
                }
            }
        });
        try {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start", e);
        }
        web = server;
        baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (web != null) {
            try {
                web.shutdown();
            } catch (IOException e) {
                // already closed
            }
            web = null;
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return web == null ? -1 : web.getPort();
    }

    /** The server's clock (ms); {@link #advanceClock} moves it forward for expiry and job timing. */
    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    /** MockWebServer keeps every request it saw; the stand-in has no use for them. */
    private void drain() {
        MockWebServer server = web;
        if (server != null) {
            try {
                while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                    // dropped
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // ---- seeding (tests and the run driver) ----------------------------------------------

    /** A password account with no hours; returns its id. */
    public synchronized String createAccount(String email, String password) {
        return accounts.create(email, password, null).id;
    }

    /** A password account given the seconds by an administrator (source "admin"); returns its id. */
    public synchronized String createAccount(String email, String password, long seconds) {
        Accounts.Account account = accounts.create(email, password, "admin");
        accounts.grant(account, seconds, "admin");
        return account.id;
    }

    /** Sets an account's balance (by id or e-mail) to the given seconds. */
    public synchronized void setHours(String account, long seconds) {
        Accounts.Account a = accounts.find(account);
        if (seconds > a.balance) {
            a.granted += seconds - a.balance;
        }
        a.balance = seconds;
    }

    /** Takes the seconds from an account's balance (by id or e-mail) as recording does, so they count as used. */
    public synchronized void spend(String account, long seconds) {
        accounts.spend(accounts.find(account), seconds, "live");
    }

    /** Seconds left, or -1 for an unlimited account. */
    public synchronized long hours(String account) {
        Accounts.Account a = accounts.find(account);
        return a.unlimited ? -1 : a.balance;
    }

    public synchronized void setUnlimited(String account, boolean unlimited) {
        accounts.find(account).unlimited = unlimited;
    }

    public synchronized void setAccountNote(String account, String note, String... flags) {
        Accounts.Account a = accounts.find(account);
        a.note = note;
        a.flags.clear();
        a.flags.addAll(List.of(flags));
    }

    /** A session token for the account, as a sign-in would give. */
    public synchronized String signIn(String account) {
        return accounts.issueToken(accounts.find(account));
    }

    /** An unused access-link code (for https://links.example/a#CODE) that signs in to the account. */
    public synchronized String createAccessLink(String account) {
        return accounts.createAccessLink(accounts.find(account));
    }

    /** The last e-mail code sent to the address, or null. */
    public synchronized String lastEmailCode(String email) {
        return accounts.lastEmailCodes.get(email.toLowerCase(java.util.Locale.ROOT));
    }

    /** The provider's consent for a browser OAuth flow; returns the code the app's return link carries. */
    public synchronized String approveOAuth(String state, String subject, String email) {
        return accounts.approve(state, subject, email).code;
    }

    /** Makes the account a partner with the code (for https://links.example/p/CODE). */
    public synchronized void createPartner(String account, String code, String displayName) {
        Accounts.Account a = accounts.find(account);
        referrals.partners.put(code, new Referrals.Partner(a.id, code, displayName));
    }

    /** The account's referral code (for https://links.example/r/CODE). */
    public synchronized String referralCode(String account) {
        return accounts.find(account).referralCode;
    }

    public synchronized void setRestoreAvailable(boolean available) {
        accounts.restoreAvailable = available;
    }

    /** Reward pushes queued since the last call, each {installation_id, data{type, schema, event_id, kind, reason, reward_s, account_fence}}. */
    public synchronized List<JSONObject> takePushes() {
        List<JSONObject> out = new ArrayList<>(referrals.pushes);
        referrals.pushes.clear();
        return out;
    }

    /** An object's bytes in the account's storage, or null. */
    public synchronized byte[] object(String account, String key) {
        ObjectStore.StoredObject object = objects.of(accounts.find(account)).get(key);
        return object == null ? null : object.data.clone();
    }

    public synchronized List<String> objectKeys(String account) {
        return objects.keys(accounts.find(account));
    }

    /** The hub's received text frames (config first), for tests. */
    public synchronized List<JSONObject> hubFrames() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject frame : hub.received) {
            out.add(Json.copy(frame));
        }
        return out;
    }

    /** A listener joins the account's live session; returns the listener's id, or null when no session is live. */
    public synchronized String joinAudience(String account, String name, String language, boolean wantsFloor) {
        Accounts.Account a = accounts.find(account);
        return hub.join(a, hub.codeOf(a), name, language, wantsFloor);
    }

    /** Puts an on-device model file where GET /local-models/<model id>/<file name> serves it. */
    public synchronized void putModelFile(String modelId, String name, byte[] bytes) {
        modelFiles.put(modelId + "/" + name, bytes.clone());
    }

    /** The op names received so far, in order. */
    public synchronized List<String> receivedOps() {
        return new ArrayList<>(ops);
    }

    // ---- routing -------------------------------------------------------------------------

    private MockResponse route(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "/" : url.encodedPath();
        String method = request.getMethod() == null ? "GET" : request.getMethod();
        if (path.equals("/hub") || path.startsWith("/hub/")) {
            WebSocketListener listener;
            synchronized (this) {
                listener = hub.open(url.queryParameter("sid"), url.queryParameter("t"));
            }
            if (listener == null) {
                return json(401, Json.obj("ok", false, "error", "unauthorized"));
            }
            return new MockResponse().withWebSocketUpgrade(listener);
        }
        if (path.startsWith("/storage/")) {
            Object[] answer;
            synchronized (this) {
                answer = objects.serve(path.substring(9), method, request.getHeader("Content-Type"),
                        request.getBody().readByteArray());
            }
            Buffer body = new Buffer().write((byte[]) answer[2]);
            MockResponse response = new MockResponse().setResponseCode((Integer) answer[0])
                    .setHeader("Content-Type", answer[1]);
            return method.equals("HEAD") ? response.setHeader("Content-Length", body.size()) : response.setBody(body);
        }
        if (path.startsWith("/local-models/") && (method.equals("GET") || method.equals("HEAD"))) {
            byte[] file;
            synchronized (this) {
                file = modelFiles.get(path.substring("/local-models/".length()));
            }
            if (file == null) {
                return json(404, Json.obj("ok", false, "error", "not_found"));
            }
            MockResponse response = new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/octet-stream");
            return method.equals("HEAD") ? response.setHeader("Content-Length", file.length)
                    : response.setBody(new Buffer().write(file));
        }
        if (path.equals("/oauth/authorize")) {
            try {
                String code;
                String state = url.queryParameter("state");
                synchronized (this) {
                    Accounts.OAuthFlow flow = accounts.approve(state, url.queryParameter("sub"), url.queryParameter("email"));
                    flow.emailVerified = !"false".equals(url.queryParameter("email_verified"));
                    code = flow.code;
                }
                return new MockResponse().setResponseCode(302)
                        .setHeader("Location", "https://links.example/oauth#code=" + code + "&state=" + state);
            } catch (ApiError e) {
                return json(e.status, e.body());
            }
        }
        if (method.equals("HEAD")) {
            return new MockResponse().setResponseCode(200);
        }
        if (method.equals("POST")) {
            String text = request.getBody().readUtf8();
            JSONObject req = Json.parse(text);
            if (req == null) {
                return json(400, Json.obj("ok", false, "error", "bad_request"));
            }
            try {
                JSONObject answer;
                synchronized (this) {
                    answer = handle(req);
                }
                return json(200, answer);
            } catch (ApiError e) {
                return json(e.status, e.body());
            } catch (RuntimeException e) {
                return json(500, Json.obj("ok", false, "error", "server_error", "message", String.valueOf(e)));
            }
        }
        if (method.equals("GET")) {
            return json(200, Json.obj("ok", true, "service", "stand-in backend", "time", now() / 1000L));
        }
        return json(405, Json.obj("ok", false, "error", "method_not_allowed"));
    }

    private static MockResponse json(int status, JSONObject body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    /** Runs one op; the caller holds the server's lock. */
    JSONObject handle(JSONObject req) {
        String op = req.optString("op", "");
        ops.add(op);
        switch (op) {
            // accounts and sign-in
            case "auth_challenge": return accounts.challenge();
            case "sign_in": return accounts.signIn(req);
            case "sign_out": return accounts.signOut(req);
            case "account": return accounts.account(req);
            case "access_link":
            case "access_link_redeem": return accounts.accessLinkRedeem(req);
            case "trial": return accounts.trial(req);
            case "settings_pull": return accounts.settingsPull(req);
            case "settings_push": return accounts.settingsPush(req);
            case "report_update": return accounts.reportUpdate(req);
            case "sign_in_options": return accounts.signInOptions();
            case "sign_in_methods": return accounts.signInMethods(req);
            case "unlink_identity":
            case "identity_unlink": return accounts.identityUnlink(req);
            case "profile_update": return accounts.profileUpdate(req);
            case "email_code_start": return accounts.emailCodeStart(req);
            case "email_resend":
            case "email_code_resend": return accounts.emailCodeResend(req);
            case "email_verify":
            case "email_code_verify": return accounts.emailCodeVerify(req);
            case "oauth_start": return accounts.oauthStart(req);
            case "oauth_handoff":
            case "oauth_handoff_claim": return accounts.oauthHandoffClaim(req);
            case "oauth_finish": return accounts.oauthFinish(req);
            case "google_nonce": return accounts.googleNonce();
            case "google_sign_in": return accounts.googleSignIn(req);
            case "link_google":
            case "google_link": return accounts.googleLink(req);
            case "restore_key_store": return accounts.restoreKeyStore(req);
            case "restore_key_assert": return accounts.restoreKeyAssert(req);
            case "restore_key_challenge": return accounts.restoreKeyChallenge(req);
            case "restore_key_revoke": return accounts.restoreKeyRevoke(req);
            case "purchase_status": return purchaseStatus(req);
            // LLM
            case "llm": return llm(req);
            case "job_get": return jobGet(req);
            // live
            case "live_token": return hub.liveToken(req);
            case "live_release": return hub.release(req);
            case "audience_url": return audienceUrl(req);
            case "voice_sample": return voiceSample(req);
            case "tts": return speech(req, false);
            case "earbud_clip": return speech(req, true);
            // archive and backup
            case "presign_get": return objects.presignGet(req);
            case "presign_put": return objects.presignPut(req);
            case "list": return objects.list(req);
            case "archive_meeting_put": return objects.archiveMeetingPut(req);
            case "delete_meeting": return objects.deleteMeeting(req);
            case "voice_ref_init": return objects.voiceRefInit(req);
            // term topics
            case "term_topic_get": return topics.get(req);
            case "term_topic_create": return topics.create(req);
            case "term_topic_update": return topics.update(req);
            case "term_topic_set_enabled": return topics.setEnabled(req);
            case "term_topic_delete": return topics.delete(req);
            case "term_topic_detach": return topics.detach(req);
            case "term_topic_review": return topics.review(req, Json.need(req, "bad_term_topic", "action"));
            case "term_topic_accept": return topics.review(req, "accept");
            case "term_topic_reject": return topics.review(req, "reject");
            case "term_topic_merge": return topics.review(req, "merge");
            case "term_topic_regenerate": return topics.generate(req, "regenerate");
            case "term_topic_more": return topics.generate(req, "more");
            // glossary and documents
            case "terms_list": return termsList(req);
            case "term_put": return termPut(req);
            case "term_delete": return termDelete(req);
            case "terms_extract": return documents.extractTerms(req);
            case "document_upload": return documents.upload(req);
            case "document_get": return documents.get(req);
            case "document_list":
            case "documents_list": return documents.list(req);
            case "document_extract_terms": return documents.extractDocumentTerms(req);
            case "document_delete": return documents.delete(req);
            // referral and partner
            case "referral_link": return referrals.referralLink(req);
            case "referral_capture": return referrals.captureReferral(req);
            case "partner_capture": return referrals.capturePartner(req);
            case "attribution_play_exchange":
            case "attribution_exchange": return referrals.exchangeBridge(req);
            case "referral_inbox": return referrals.inbox(req);
            case "referral_rewards": return referrals.rewardsOf(req);
            case "referral_claim": return referrals.redeem(req);
            case "referral_acknowledge": return referrals.acknowledge(req);
            case "partner_dashboard": return referrals.partnerDashboard(req);
            case "push_register": return referrals.register(req);
            case "push_unregister": return referrals.unregister(req);
            default:
                throw new ApiError(400, "unknown_op", Json.obj("op", op));
        }
    }

    // ---- LLM jobs ------------------------------------------------------------------------

    private JSONObject llm(JSONObject req) {
        Accounts.Account account = accounts.require(req);
        accounts.requireHours(account);
        int pending = 0;
        long now = now();
        for (Job job : jobs.values()) {
            if (job.accountId.equals(account.id) && now < job.createdAt + llmDelayMillis) {
                pending++;
            }
        }
        if (pending >= MAX_PENDING_JOBS) {
            throw new ApiError(429, "llm_limit");
        }
        String answer = llmAvailable ? LlmWriter.answer(req) : null;
        long billable = Math.max(1L, req.toString().length() / 1000L);
        Job job = new Job(account.id, req.optString("purpose", "chat"), now, answer, billable);
        jobs.put(job.id, job);
        return Json.obj("ok", true, "job_id", job.id, "status", "pending");
    }

    /** pending (chat jobs with the answer so far), then done with the answer and the seconds billed, or error. */
    private JSONObject jobGet(JSONObject req) {
        Accounts.Account account = accounts.require(req);
        Job job = jobs.get(Json.str(req, "job_id"));
        if (job == null || !job.accountId.equals(account.id)) {
            throw new ApiError(404, "no_job");
        }
        long elapsed = now() - job.createdAt;
        if (elapsed < llmDelayMillis) {
            JSONObject out = Json.obj("ok", true, "status", "pending", "job_id", job.id);
            if (job.answer != null && "chat".equals(job.purpose)) {
                int upTo = (int) (job.answer.length() * elapsed / Math.max(1L, llmDelayMillis));
                Json.put(out, "partial", job.answer.substring(0, Math.max(0, Math.min(job.answer.length(), upTo))));
            }
            return out;
        }
        if (job.answer == null) {
            return Json.obj("ok", true, "status", "error", "job_id", job.id, "error", "llm_unavailable");
        }
        if (!job.billed) {
            job.billed = true;
            job.billedSeconds = accounts.spend(account, job.billable, "llm");
        }
        return Json.obj("ok", true, "status", "done", "job_id", job.id, "content", job.answer,
                "billed_s", job.billedSeconds, "remaining_s", accounts.remaining(account));
    }

    // ---- speech out, voices, audience ----------------------------------------------------

    /** A WAV made from the text's length, stored for a presigned GET; its seconds are spent from the balance. */
    private JSONObject speech(JSONObject req, boolean earbud) {
        Accounts.Account account = accounts.require(req);
        if (!ttsAvailable) {
            throw new ApiError(503, "tts_unavailable");
        }
        String text = Json.str(req, "text");
        if (Json.blank(text)) {
            throw new ApiError(400, "tts_unavailable");
        }
        accounts.requireHours(account);
        double seconds = Wav.seconds(text);
        long cost = (long) Math.ceil(seconds);
        if (!account.unlimited && account.balance < cost) {
            throw new ApiError(402, "no_hours");
        }
        accounts.spend(account, cost, earbud ? "earbud" : "tts");
        String voice = Json.str(req, "voice", "voice_key", "voiceKey");
        boolean cloned = voice != null && objects.of(account).containsKey(voice);
        clonedClips += cloned ? 1 : 0;
        String key = "speech/" + Json.hex(8) + ".wav";
        objects.of(account).put(key, new ObjectStore.StoredObject(Wav.speak(text), "audio/wav"));
        JSONObject get = objects.presignGet(Json.obj("token", req.optString("token"), "key", key));
        String url = get.optString("url");
        return Json.obj("ok", true, "url", url, "audio", url, "cloned", cloned, "duration", seconds,
                "remaining_s", accounts.remaining(account));
    }

    private JSONObject voiceSample(JSONObject req) {
        Accounts.Account account = accounts.require(req);
        String session = Json.need(req, "bad_request", "session_id", "sessionId", "sid", "meeting");
        String speaker = Json.need(req, "bad_request", "speaker");
        String pcm = Json.need(req, "bad_request", "pcm", "audio", "data");
        byte[] data;
        try {
            data = Base64.getDecoder().decode(pcm);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "bad_request");
        }
        String key = "voice-samples/" + Json.sha256Hex(session + "\u0000" + speaker).substring(0, 24) + ".pcm";
        boolean exists = objects.of(account).containsKey(key);
        if (data.length < Wav.RATE * 2 / 2 || (exists && !Json.bool(req, "overwrite"))) {
            return Json.obj("ok", true, "accepted", false, "key", key);
        }
        objects.of(account).put(key, new ObjectStore.StoredObject(data, "audio/L16;rate=24000"));
        return Json.obj("ok", true, "accepted", true, "key", key);
    }

    /** The audience join link of the account's live session. */
    private JSONObject audienceUrl(JSONObject req) {
        Accounts.Account account = accounts.require(req);
        String code = hub.codeOf(account);
        if (code == null) {
            throw new ApiError(409, "no_live_session");
        }
        JSONArray guests = new JSONArray();
        for (JSONObject guest : hub.guestsOf(account)) {
            guests.put(Json.copy(guest));
        }
        return Json.obj("ok", true, "url", "https://speak.example/join#" + code, "code", code, "guests", guests);
    }

    private JSONObject purchaseStatus(JSONObject req) {
        Accounts.Account account = accounts.require(req);
        return Json.obj("ok", true, "paid", false, "state", "unpaid", "purchase_url", "https://vendor.example/buy",
                "remaining_s", accounts.remaining(account));
    }

    // ---- account glossary ----------------------------------------------------------------

    void putTerm(Accounts.Account account, JSONObject term) {
        String id = term.optString("id", "");
        if (id.isEmpty()) {
            id = "term" + Json.hex(6);
            Json.put(term, "id", id);
        }
        terms.computeIfAbsent(account.id, k -> new LinkedHashMap<>()).put(id, term);
    }

    private JSONObject termsList(JSONObject req) {
        Accounts.Account account = accounts.require(req);
        JSONArray list = new JSONArray();
        for (JSONObject term : terms.getOrDefault(account.id, new LinkedHashMap<>()).values()) {
            list.put(Json.copy(term));
        }
        return Json.obj("ok", true, "terms", list);
    }

    private JSONObject termPut(JSONObject req) {
        Accounts.Account account = accounts.require(req);
        JSONObject term = req.optJSONObject("term");
        if (term == null || Json.blank(term.optString("spelling", null))) {
            throw new ApiError(400, "bad_term");
        }
        term = Json.copy(term);
        putTerm(account, term);
        return Json.obj("ok", true, "term", Json.copy(term));
    }

    private JSONObject termDelete(JSONObject req) {
        Accounts.Account account = accounts.require(req);
        String id = Json.need(req, "bad_term", "id", "term_id", "termId");
        JSONObject gone = terms.getOrDefault(account.id, new LinkedHashMap<>()).remove(id);
        return Json.obj("ok", true, "deleted", gone != null);
    }

}
