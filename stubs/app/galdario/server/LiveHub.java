// Stand-in backend (the app's *.example services, served on this machine): live_token leases (one live device per account, takeover, release) and the live speech hub websocket, which reads the config frame and 24 kHz s16le PCM frames and sends one transcript token (and its translation) per stretch of voiced audio, ending a stretch whose pitch rises (its last quarter's mean zero-crossing rate a quarter above its first quarter's) with a question mark, telling two voices apart by a plain rule of its own (a stretch whose mean zero-crossing rate is above 0.05, a pitch above about 600 Hz, is the high voice: speaker 2 unless the app named the speaker, in the second of the languages given, else German, or English when the first is German; a low voice is speaker 1 in the first language, else English), spending the account's hours as audio arrives.
package app.galdario.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONObject;

final class LiveHub {
    static final String HUB_HOST = "hub.service.example";
    static final long UNUSED_LEASE_MILLIS = 120_000L;
    static final int BYTES_PER_SECOND = 24_000 * 2;

    final class Lease {
        final Accounts.Account account;
        final String device;
        final String deviceName;
        final String leaseClaim = Json.hex(16);
        final String sid = Json.hex(8);
        final String activityCap = "sac1_" + Json.hex(32);
        final String hubToken = "h1." + Json.hex(20);
        final String code = Json.digits(6);
        final JSONObject context;
        final long issuedAt;
        long lastActive;
        boolean released;
        Hub socket;
        long audioBytes;        // over the lease's whole life
        long spentSeconds;
        // the audience: its listeners ({user, name, language, heard_min, read_min, floor_requested}) and floor
        final List<JSONObject> guests = new ArrayList<>();
        long floorVersion;
        JSONObject floorHolder;                             // {request_id, user} or null
        final List<JSONObject> floorQueue = new ArrayList<>();
        boolean floorMuted;
        long nextRequest = 1;

        Lease(Accounts.Account account, String device, String deviceName, JSONObject context, long now) {
            this.account = account;
            this.device = device;
            this.deviceName = deviceName;
            this.context = context;
            this.issuedAt = now;
            this.lastActive = now;
        }

        boolean live(long now) {
            return !released && (socket != null && !socket.closed || now - lastActive < UNUSED_LEASE_MILLIS);
        }
    }

    private final StandInServer server;
    private final Map<String, Lease> byAccount = new LinkedHashMap<>();
    private final Map<String, Lease> bySid = new LinkedHashMap<>();
    /** Every config frame and client text frame the hub received, for tests. */
    final List<JSONObject> received = new ArrayList<>();

    LiveHub(StandInServer server) {
        this.server = server;
    }

    JSONObject liveToken(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        server.accounts.requireHours(account);
        String device = Json.str(req, "device");
        if (device == null) {
            device = "";
        }
        String deviceName = Json.str(req, "device_name");
        long now = server.now();
        Lease current = byAccount.get(account.id);
        if (current != null && current.live(now) && !current.device.equals(device)) {
            if (!Json.bool(req, "takeover")) {
                throw new ApiError(409, "live_in_use", Json.obj("device_name", current.deviceName == null ? "" : current.deviceName));
            }
            endLease(current, 4409, deviceName == null ? "" : deviceName);   // the host shows who took the session over
        } else if (current != null && current.live(now)) {
            endLease(current, 4409, "replaced");
        }
        Lease lease = new Lease(account, device, deviceName, context(req), now);
        byAccount.put(account.id, lease);
        bySid.put(lease.sid, lease);
        String hubUrl = "wss://" + HUB_HOST + "/hub?sid=" + lease.sid + "&t=" + lease.hubToken;
        return Json.obj("ok", true,
                "broadcast", Json.obj("hub_url", hubUrl, "hub_token", lease.hubToken, "code", lease.code),
                "sid", lease.sid,
                "session_activity_cap", lease.activityCap,
                "lease_claim", lease.leaseClaim,
                "lease_id", lease.leaseClaim,
                "context", Json.copy(lease.context),
                "remaining_s", server.accounts.remaining(account));
    }

    /** The session context: the meeting name as text, enabled terms, and term renderings as translation terms. */
    private static JSONObject context(JSONObject req) {
        JSONArray terms = new JSONArray();
        JSONArray translationTerms = new JSONArray();
        JSONArray meetingTerms = req.optJSONArray("meeting_terms");
        if (meetingTerms != null) {
            for (int i = 0; i < meetingTerms.length(); i++) {
                JSONObject term = meetingTerms.optJSONObject(i);
                if (term == null || (term.has("enabled") && !term.optBoolean("enabled"))) {
                    continue;
                }
                String spelling = term.optString("spelling", "").trim();
                if (spelling.isEmpty()) {
                    continue;
                }
                terms.put(spelling);
                String rendering = term.isNull("preferredRendering") ? "" : term.optString("preferredRendering", "").trim();
                if (term.optBoolean("doNotTranslate")) {
                    translationTerms.put(Json.obj("source", spelling, "target", spelling));
                } else if (!rendering.isEmpty()) {
                    translationTerms.put(Json.obj("source", spelling, "target", rendering));
                }
            }
        }
        String meeting = req.optString("meeting", "");
        return Json.obj("general", new JSONArray(), "text", meeting, "terms", terms, "translation_terms", translationTerms);
    }

    /** Ends the lease: stop or pause, from its device (or any device with force). */
    JSONObject release(JSONObject req) {
        Accounts.Account account = server.accounts.require(req);
        Lease lease = byAccount.get(account.id);
        String claim = Json.str(req, "lease_id", "lease_claim", "lease", "leaseId");
        if (lease == null || (claim != null && !claim.equals(lease.leaseClaim))) {
            return Json.obj("ok", true, "released", false, "duration_changed", false, "duration", 0);
        }
        String device = Json.str(req, "device");
        if (device != null && !device.equals(lease.device) && !Json.bool(req, "force")) {
            throw new ApiError(409, "live_in_use", Json.obj("device_name", lease.deviceName == null ? "" : lease.deviceName));
        }
        String action = Json.str(req, "action");
        long seconds = lease.audioBytes / BYTES_PER_SECOND;
        endLease(lease, 1000, "pause".equals(action) ? "paused" : "stopped");
        return Json.obj("ok", true, "released", true, "action", action == null ? "stop" : action,
                "duration_changed", seconds > 0, "duration", server.accounts.remaining(account), "audio_s", seconds);
    }

    private void endLease(Lease lease, int code, String reason) {
        lease.released = true;
        if (byAccount.get(lease.account.id) == lease) {
            byAccount.remove(lease.account.id);
        }
        Hub hub = lease.socket;
        if (hub != null && hub.socket != null && !hub.closed) {
            hub.socket.close(code, reason);
        }
    }

    /** The broadcast code of the account's live lease, or null. */
    String codeOf(Accounts.Account account) {
        Lease lease = byAccount.get(account.id);
        return lease != null && lease.live(server.now()) ? lease.code : null;
    }

    /** The listeners of the account's live lease (empty without one). */
    List<JSONObject> guestsOf(Accounts.Account account) {
        Lease lease = byAccount.get(account.id);
        return lease != null && lease.live(server.now()) ? lease.guests : new ArrayList<>();
    }

    /** A listener joins the account's live session by its code (asking for the floor or not); returns their id, or null. */
    String join(Accounts.Account account, String code, String name, String language, boolean wantsFloor) {
        Lease lease = byAccount.get(account.id);
        if (lease == null || !lease.live(server.now()) || !lease.code.equals(code)) {
            return null;
        }
        String user = "g" + Json.hex(4);
        lease.guests.add(Json.obj("user", user, "name", name, "language", language, "heard_min", 0, "read_min", 0,
                "floor_requested", wantsFloor));
        if (wantsFloor) {
            lease.floorQueue.add(Json.obj("request_id", lease.nextRequest++, "user", user));
            lease.floorVersion++;
            sendFloor(lease);
        }
        return user;
    }

    /** The floor as the hub tells the host: {t:floor, version, holder, queue, phase, muted}. */
    static JSONObject floorFrame(Lease lease) {
        JSONArray queue = new JSONArray();
        for (JSONObject speaker : lease.floorQueue) {
            queue.put(speaker);
        }
        return Json.obj("t", "floor", "version", lease.floorVersion, "holder", lease.floorHolder, "queue", queue,
                "phase", lease.floorHolder == null ? null : "speaking", "muted", lease.floorMuted);
    }

    private static void sendFloor(Lease lease) {
        Hub hub = lease.socket;
        if (hub != null && hub.socket != null && !hub.closed) {
            hub.socket.send(floorFrame(lease).toString());
        }
    }

    /** The host's floor controls (floor_allow, floor_mute, floor_unmute, floor_end, audience_kick); false for any other frame. */
    static boolean control(Lease lease, JSONObject message) {
        String user = message.optString("user", "");
        switch (message.optString("t")) {
            case "floor_allow":
                for (JSONObject waiting : lease.floorQueue) {
                    if (waiting.optString("user").equals(user)) {
                        lease.floorQueue.remove(waiting);
                        lease.floorHolder = waiting;
                        lease.floorMuted = false;
                        break;
                    }
                }
                break;
            case "floor_mute":
            case "floor_unmute":
                lease.floorMuted = message.optString("t").equals("floor_mute");
                break;
            case "floor_end":
                lease.floorHolder = null;
                lease.floorMuted = false;
                break;
            case "audience_kick":
                lease.guests.removeIf(guest -> guest.optString("user").equals(user));
                lease.floorQueue.removeIf(waiting -> waiting.optString("user").equals(user));
                if (lease.floorHolder != null && lease.floorHolder.optString("user").equals(user)) {
                    lease.floorHolder = null;
                }
                break;
            default:
                return false;
        }
        lease.floorVersion++;
        sendFloor(lease);
        return true;
    }

    /** The listener for a websocket upgrade at /hub?sid=..&t=.., or null when the sid and hub token name no live lease. */
    WebSocketListener open(String sid, String token) {
        Lease lease = sid == null ? null : bySid.get(sid);
        if (lease == null || lease.released || !lease.hubToken.equals(token)) {
            return null;
        }
        return new Hub(lease);
    }

    /** One hub connection: voice activity over 20 ms frames, a token per voiced stretch. */
    final class Hub extends WebSocketListener {
        static final int FRAME = 480;               // samples in 20 ms at 24 kHz
        static final int END_SILENCE_FRAMES = 25;   // 500 ms of silence ends a stretch
        static final int MIN_VOICED_FRAMES = 5;     // shorter bursts are noise
        static final double MIN_RMS = 300.0;
        static final double HIGH_VOICE_ZCR = 0.05;  // above about 600 Hz

        final Lease lease;
        WebSocket socket;
        volatile boolean closed;
        JSONObject config;
        String speaker = "1";
        int sampleRate = 24_000;
        private final short[] frame = new short[FRAME];
        private int frameFill;
        private int oddByte = -1;
        private long framesSeen;
        private double noiseFloor = -1;
        // current stretch
        private boolean inStretch;
        private long stretchStartFrame;
        private long lastVoicedFrame;
        private int voicedFrames;
        private final List<double[]> stretchFrames = new ArrayList<>();   // {rms, zcr}
        private int tokensSent;

        Hub(Lease lease) {
            this.lease = lease;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (server) {
                socket = webSocket;
                if (lease.released) {
                    webSocket.close(4401, "unauthorized");
                    closed = true;
                    return;
                }
                if (lease.socket != null && lease.socket != this && lease.socket.socket != null) {
                    lease.socket.socket.close(4409, "replaced");
                }
                lease.socket = this;
                lease.lastActive = server.now();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JSONObject message = Json.parse(text);
            synchronized (server) {
                lease.lastActive = server.now();
                if (message == null) {
                    return;
                }
                received.add(message);
                if (config == null && message.has("sample_rate")) {
                    config = message;
                    sampleRate = message.optInt("sample_rate", 24_000);
                    webSocket.send(floorFrame(lease).toString());
                    return;
                }
                if (control(lease, message)) {
                    return;
                }
                if (message.optInt("end") == 1) {
                    finish(webSocket);
                    return;
                }
                if ("voice_changed".equals(message.optString("t"))) {
                    String next = message.optString("speaker", "").trim();
                    if (!next.isEmpty()) {
                        flushStretch(webSocket);
                        speaker = next;
                    }
                    return;
                }
                if (message.optInt("hub") == 1) {
                    boolean good = lease.hubToken.equals(message.optString("token"))
                            && lease.code.equals(message.optString("code"))
                            && lease.leaseClaim.equals(message.optString("lease_claim"))
                            && lease.sid.equals(message.optString("session_sid"))
                            && lease.activityCap.equals(message.optString("session_activity_cap"));
                    webSocket.send(Json.obj("hub", 1, "ok", good, "error", good ? null : "bad_code").toString());
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            synchronized (server) {
                lease.lastActive = server.now();
                if (closed) {
                    return;
                }
                if (bytes.size() == 0) {
                    finish(webSocket);
                    return;
                }
                if (!spend(webSocket, bytes.size())) {
                    return;
                }
                byte[] data = bytes.toByteArray();
                int i = 0;
                if (oddByte >= 0) {
                    addSample(webSocket, (short) ((oddByte & 0xff) | (data[0] << 8)));
                    oddByte = -1;
                    i = 1;
                }
                for (; i + 1 < data.length; i += 2) {
                    addSample(webSocket, (short) ((data[i] & 0xff) | (data[i + 1] << 8)));
                }
                if (i < data.length) {
                    oddByte = data[i] & 0xff;
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            synchronized (server) {
                closed = true;
                webSocket.close(1000, null);
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            synchronized (server) {
                closed = true;
                lease.lastActive = server.now();
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            synchronized (server) {
                closed = true;
                lease.lastActive = server.now();
            }
        }

        /** Charges whole seconds of audio to the account; out of hours closes the hub with no_hours. */
        private boolean spend(WebSocket webSocket, int bytes) {
            lease.audioBytes += bytes;
            long due = lease.audioBytes / BYTES_PER_SECOND - lease.spentSeconds;
            if (due > 0) {
                long taken = server.accounts.spend(lease.account, due, "live");
                lease.spentSeconds += taken;
                if (taken < due) {
                    flushStretch(webSocket);
                    webSocket.send(Json.obj("error", "no_hours", "error_code", 402, "remaining_s", 0).toString());
                    webSocket.close(4402, "no_hours");
                    closed = true;
                    endLease(lease, 4402, "no_hours");
                    return false;
                }
            }
            return true;
        }

        private void addSample(WebSocket webSocket, short sample) {
            frame[frameFill++] = sample;
            if (frameFill == FRAME) {
                frameFill = 0;
                onFrame(webSocket);
            }
        }

        private void onFrame(WebSocket webSocket) {
            double sum = 0;
            int crossings = 0;
            for (int i = 0; i < FRAME; i++) {
                sum += (double) frame[i] * frame[i];
                if (i > 0 && (frame[i] >= 0) != (frame[i - 1] >= 0)) {
                    crossings++;
                }
            }
            double rms = Math.sqrt(sum / FRAME);
            double zcr = crossings / (double) FRAME;
            long index = framesSeen++;
            if (noiseFloor < 0) {
                noiseFloor = MIN_RMS / 3;
            }
            boolean voiced = rms >= MIN_RMS && rms >= noiseFloor * 3.0;
            // the floor follows quieter frames at once and louder ones slowly (very slowly while
            // they count as voice), so steady noise stops counting as voice after a few seconds
            double rise = voiced ? 0.0005 : 0.02;
            noiseFloor = rms < noiseFloor ? Math.max(1.0, rms) : noiseFloor * (1 - rise) + rms * rise;
            if (voiced) {
                if (!inStretch) {
                    inStretch = true;
                    stretchStartFrame = index;
                    voicedFrames = 0;
                    stretchFrames.clear();
                }
                voicedFrames++;
                lastVoicedFrame = index;
                stretchFrames.add(new double[]{rms, zcr});
            } else if (inStretch && index - lastVoicedFrame >= END_SILENCE_FRAMES) {
                flushStretch(webSocket);
            }
        }

        /** Sends the current stretch as a final token (with its translation) and an endpoint marker. */
        private void flushStretch(WebSocket webSocket) {
            if (!inStretch) {
                return;
            }
            inStretch = false;
            if (voicedFrames < MIN_VOICED_FRAMES) {
                stretchFrames.clear();
                return;
            }
            String word = spell(stretchFrames) + (rises(stretchFrames) ? "?" : "");
            boolean high = meanZcr(stretchFrames, 0, stretchFrames.size()) > HIGH_VOICE_ZCR;
            stretchFrames.clear();
            long startMs = stretchStartFrame * 20L;
            long endMs = (lastVoicedFrame + 1) * 20L;
            String language = sourceLanguage(high);
            String target = targetLanguage(language);
            String speaker = "1".equals(this.speaker) && high ? "2" : this.speaker;
            String lead = tokensSent == 0 ? "" : " ";
            JSONArray tokens = new JSONArray();
            tokens.put(Json.obj("text", lead + word, "start_ms", startMs, "end_ms", endMs, "confidence", 0.9,
                    "is_final", true, "speaker", speaker, "language", language, "translation_status", "original",
                    "input_source", "presenter"));
            if (target != null) {
                tokens.put(Json.obj("text", lead + "[" + target + "] " + word, "is_final", true, "speaker", speaker,
                        "language", target, "source_language", language, "translation_status", "translation",
                        "input_source", "presenter"));
            }
            tokens.put(Json.obj("text", "<end>", "is_final", true));
            tokensSent++;
            webSocket.send(Json.obj("tokens", tokens, "final_audio_proc_ms", endMs,
                    "total_audio_proc_ms", framesSeen * 20L, "remaining_s", server.accounts.remaining(lease.account)).toString());
        }

        /** The empty frame or {"end":1}: the last stretch, the finalize marker, finished, then a normal close. */
        private void finish(WebSocket webSocket) {
            if (closed) {
                return;
            }
            flushStretch(webSocket);
            JSONArray tokens = new JSONArray();
            tokens.put(Json.obj("text", "<fin>", "is_final", true));
            webSocket.send(Json.obj("tokens", tokens, "finished", true, "total_audio_proc_ms", framesSeen * 20L).toString());
            webSocket.close(1000, "finished");
            closed = true;
        }

        /** The stretch's language: the first language given for a low voice, the second for a high one. */
        private String sourceLanguage(boolean high) {
            List<String> given = new ArrayList<>();
            boolean strict = false;
            if (config != null) {
                JSONArray hints = config.optJSONArray("language_hints");
                JSONObject translation = config.optJSONObject("translation");
                if (hints != null && hints.length() > 0) {
                    for (int i = 0; i < hints.length(); i++) {
                        given.add(hints.optString(i));
                    }
                    strict = config.optBoolean("language_hints_strict");
                } else if (translation != null && translation.has("language_a")) {
                    given.add(translation.optString("language_a"));
                    given.add(translation.optString("language_b"));
                }
            }
            String first = given.isEmpty() ? "en" : given.get(0);
            if (!high || (strict && given.size() == 1)) {
                return first;
            }
            return given.size() > 1 ? given.get(1) : first.equals("de") ? "en" : "de";
        }

        private String targetLanguage(String source) {
            JSONObject translation = config == null ? null : config.optJSONObject("translation");
            if (translation == null) {
                return null;
            }
            if ("two_way".equals(translation.optString("type"))) {
                String a = translation.optString("language_a");
                String b = translation.optString("language_b");
                return source.equals(a) ? b : a;
            }
            String target = translation.optString("target_language", "");
            return target.isEmpty() || target.equals(source) ? null : target;
        }
    }

    /** Whether the stretch's pitch rises as a question's does: its last quarter's mean zero-crossing rate a quarter above its first quarter's. */
    static boolean rises(List<double[]> frames) {
        int quarter = frames.size() / 4;
        return quarter > 0 && meanZcr(frames, frames.size() - quarter, frames.size()) > meanZcr(frames, 0, quarter) * 1.25;
    }

    /** The mean zero-crossing rate of frames from (inclusive) to (exclusive). */
    static double meanZcr(List<double[]> frames, int from, int to) {
        double zcr = 0;
        for (int i = from; i < to; i++) {
            zcr += frames.get(i)[1];
        }
        return zcr / Math.max(1, to - from);
    }

    /**
     * A word spelt from the stretch: up to four syllables, each a consonant chosen by the part's
     * zero-crossing rate and a vowel chosen by its loudness.
     */
    static String spell(List<double[]> frames) {
        String consonants = "mnlrbdgkstpfzh";
        String vowels = "uoaei";
        int parts = Math.max(1, Math.min(4, frames.size() / 10));
        StringBuilder word = new StringBuilder();
        for (int p = 0; p < parts; p++) {
            int from = p * frames.size() / parts;
            int to = (p + 1) * frames.size() / parts;
            double rms = 0;
            double zcr = 0;
            for (int i = from; i < to; i++) {
                rms += frames.get(i)[0];
                zcr += frames.get(i)[1];
            }
            rms /= Math.max(1, to - from);
            zcr /= Math.max(1, to - from);
            int c = (int) Math.min(consonants.length() - 1, Math.floor(zcr * 2 * consonants.length()));
            double db = 20 * Math.log10(Math.max(1.0, rms) / 32768.0);      // about -40 .. 0
            int v = (int) Math.max(0, Math.min(vowels.length() - 1, Math.floor((db + 40) / 8)));
            word.append(consonants.charAt(c)).append(vowels.charAt(v));
        }
        return word.toString().toLowerCase(Locale.ROOT);
    }
}
