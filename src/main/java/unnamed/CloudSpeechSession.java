/*
 * Streams captured audio and control messages to a cloud speech service over a WebSocket, and
 * merges the translated text that comes back into a list of transcript segments. start obtains a
 * live token over HTTP through sendLiveToken, which retries once through handleLiveTokenFailure
 * and whose response parseLiveToken turns into a session event. sendAudio buffers audio in
 * audioQueue under lock, and drainTo pushes it to the socket only after releaseBuffered has marked
 * the session finished. endAudio and finish hold back the end marker and the empty-chunk sentinel
 * until queued audio has gone out, while destroy and dropSocket reset the connection state.
 * onTranscript ranks candidate segments to pick an anchor for each message, appends the text
 * there, seals earlier segments and feeds counters that flushAnchorSummary reports in batches.
 */
package unnamed;

import kotlin.Pair;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CloudSpeechSession implements AudioSource2 {
    public final AppContext context;
    public final String apiBaseUrl = "https://service.example/api";
    public final int requestRank;
    public final int queueLimit;
    public Clock2 flushTimer;
    /**
     * Current socket, read without the lock by the send methods; when it is null, text messages
     * are silently skipped rather than queued.
     */
    public volatile WebSocketSession socket;
    /**
     * Socket that the opened and finished flags belong to; lock-guarded methods compare against it
     * so that callbacks from an older socket change nothing.
     */
    public WebSocketSession activeSocket;
    public volatile boolean opened;
    /**
     * Set by finish and destroy; once set, sendAudio, sendEvent, sendCode and sendSpeakerChange
     * return without sending.
     */
    public volatile boolean closed;
    /**
     * Start point for the stall time logged by releaseBuffered; when null, the stall is measured
     * as zero.
     */
    public Long anchorMs;
    /**
     * True once releaseBuffered has let buffered audio through to activeSocket; until then drainTo
     * keeps everything queued, and pendingEnd and pendingFlush record an end marker or flush
     * sentinel asked for in the meantime.
     */
    public boolean finished;
    public boolean pendingEnd;
    public boolean pendingFlush;
    /**
     * Count of chunks evicted by the byte cap in sendAudio; it is used only to throttle the
     * warning log.
     */
    public volatile int droppedChunks;
    public volatile SessionReady liveSession;
    /**
     * Sum of the sizes of the chunks in audioQueue; every add and remove updates it while holding
     * lock.
     */
    public int bufferedBytes;
    public volatile Long lastSeenMs;
    public String lastLanguage;
    public boolean connecting;
    /**
     * Keys of the batched anchor summary written by flushAnchorSummary.
     */
    private static final String SUM_N = "n";
    private static final String SUM_TOTAL_N = "totalN";
    private static final String SUM_I_MAX = "iMax";
    private static final String SUM_SRC_MISMATCH_N = "srcMismatchN";
    public final Callback2 tokenProvider;
    public final Callback2 requestFactory;
    public final long timeoutMs;
    public final FunctionReferenceB limits;
    public final Clock2 clock;
    public final SuspendFunction2 scheduler;
    public final EventFlow audioChannel;
    public final EventFlow audioFlow;
    public final ChunkQueue audioQueue;
    public int segmentRetries;
    public final Object lock;
    public final Provider2 authProvider;
    /**
     * Ordered transcript segments; onTranscript searches it from the end for the newest matching
     * segment.
     */
    public final ArrayList segments;
    public int segmentCount;
    public int tokenCount;
    /**
     * Anchor counters accumulated by onTranscript and reset by flushAnchorSummary after each
     * report.
     */
    public int cleanAnchorCount;
    public int anchorTotal;
    public int anchorMaxIndex;
    public final String deviceId;
    public long lastAnchorMs;
    public int srcMismatchCount;
    public final String deviceName;
    public int mergeCount;
    public final HashSet seenKeys;

    /**
     * The clock and delay scheduler are fixed here rather than passed in; audioChannel and
     * audioFlow end up as the same flow object.
     */
    public CloudSpeechSession(AppContext context, Provider2 authProvider, String deviceId, String deviceName, Listener tokenProvider, StateUpdater requestFactory, int requestRank, int queueLimit, long timeoutMs, FunctionReferenceB limits) {
        DefaultClock clock = new DefaultClock(3);
        DelayScheduler scheduler = DelayScheduler.INSTANCE;
        this.context = context;
        this.authProvider = authProvider;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.tokenProvider = tokenProvider;
        this.requestFactory = requestFactory;
        this.requestRank = requestRank;
        this.queueLimit = queueLimit;
        this.timeoutMs = timeoutMs;
        this.limits = limits;
        this.clock = clock;
        this.scheduler = scheduler;
        // Built with a DROP_OLDEST overflow policy, so the error emitted by start goes through
        // tryEmit.
        EventFlow channel = ComposableFactory.createFlow(256, 1, OverflowPolicy.DROP_OLDEST);
        this.audioChannel = channel;
        this.audioFlow = channel;
        this.audioQueue = new ChunkQueue();
        this.lock = new Object();
        this.segments = new ArrayList();
        this.lastAnchorMs = -1L;
        this.seenKeys = new HashSet();
    }

    @Override
    public final MeetingTermList getEngineType() {
        return MeetingTermList.CLOUD;
    }

    @Override
    public final EventFlow getAudioFlow() {
        return this.audioFlow;
    }

    /**
     * Converts samples to bytes at two per sample (160 samples give 320 bytes), queues them as one
     * chunk and tries to drain. The queue is capped at 4,320,000 bytes, which is 90 seconds at the
     * 48,000 bytes per second used in releaseBuffered.
     */
    @Override
    public final void sendAudio(short[] samples) {
        // An early exit that avoids the conversion work; closed is checked again under the lock
        // because finish or destroy can set it in between.
        if (this.closed) {
            return;
        }
        byte[] data = PcmConverter.toBytes(samples);
        int byteCount = samples.length * 2;
        if (byteCount == -1234567890) {
            byteCount = data.length;
        }
        BoundsCheck.checkOffsetAndCount(data.length, 0L, byteCount);
        RangeCheck.checkEnd(byteCount, data.length);
        byte[] bytesCopyOfRange = Arrays.copyOfRange(data, 0, byteCount);
        ByteString chunk = new ByteString(bytesCopyOfRange);
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            // Oldest chunks are evicted first. For example, 4,319,800 buffered plus a 320-byte
            // chunk gives 4,320,120, so one eviction happens. The empty check lets a single chunk
            // larger than the cap still be queued.
            while (this.bufferedBytes + chunk.data.length > 4320000) {
                if (this.audioQueue.isEmpty()) {
                    break;
                }
                ByteString dropped = (ByteString) this.audioQueue.removeFirst();
                this.bufferedBytes -= dropped.size();
                this.droppedChunks++;
                int total = this.droppedChunks;
                // Logs on the first drop and then every 200th drop, so a long outage does not
                // flood the log.
                if (total == 1 || total % 200 == 0) {
                    String message = "audio buffer full; dropping oldest (total " + total + ")";
                    AppLogger.log(LogLevel.W, "cloud", message, false);
                }
            }
            this.audioQueue.addLast(chunk);
            this.bufferedBytes += chunk.data.length;
            // Does nothing until the session is opened and released; until then the chunk just
            // waits in the queue.
            drainTo(this.socket);
        }
    }

    @Override
    public final void sendEvent(ClientEvent event) {
        if (this.closed) {
            return;
        }
        // The volatile socket is read once into a local, so a concurrent destroy cannot null it
        // between the check and the send.
        WebSocketSession ws = this.socket;
        if (ws != null) {
            JSONObject jsonevent = EventEncoder.encode(event);
            String text = jsonevent.toString();
            ws.sendText(text);
        }
    }

    /**
     * Sends the hub join message only when the code is exactly six digits ("012345" passes,
     * "12345" does not), the token starts with "h1." and a SessionReady from parseLiveToken is
     * stored with a socket open. Otherwise it does nothing.
     */
    @Override
    public final void sendCode(String code, String sessionToken) {
        try {
            if (this.closed) {
                return;
            }
            if (Pattern.compile("[0-9]{6}").matcher(code).matches()
                    && StringPrefixes.startsWith(sessionToken, "h1.", false)) {
                SessionReady session = this.liveSession;
                if (session != null) {
                    WebSocketSession ws = this.socket;
                    if (ws != null) {
                        String sessionSid = session.sessionSid;
                        String sessionCap = session.activityCap;
                        String leaseClaim = session.leaseClaim;
                        // The lease claim, session sid and activity cap come from the validated
                        // live-token response held in liveSession.
                        JSONObject jSONObject = (new JSONObject())
                                .put("hub",        1)
                                .put("token",      sessionToken)
                                .put("code",       code)
                                .put("lease_claim",leaseClaim)
                                .put("session_sid",sessionSid)
                                .put("session_activity_cap",sessionCap);
                        String string = jSONObject.toString();
                        ws.sendText(string);
                    }
                }
            }
        } catch (Throwable error) {
            // Passes JSONException and any other failure to the caller unchecked.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void sendSpeakerChange(String participantId) throws JSONException {
        if (this.closed) {
            return;
        }
        // Speaker ids must be 1 to 8 letters, digits, underscores or hyphens: "p_12" is sent,
        // while "speaker-0042" (12 characters) is silently ignored.
        if (!participantId.matches("[A-Za-z0-9_-]{1,8}")) {
            return;
        }
        WebSocketSession ws = this.socket;
        if (ws != null) {
            String string = (new JSONObject())
                    .put("t",      "voice_changed")
                    .put("speaker", participantId)
                    .toString();
            ws.sendText(string);
        }
    }

    /**
     * Sends the {"end":1} text marker without letting it overtake buffered audio. The send happens
     * outside the lock, and the local named locked only means "send now".
     */
    @Override
    public final void endAudio() {
        try {
            WebSocketSession ws;
            boolean locked = false;
            ws = this.socket;
            if (ws == null) {
                return;
            }
            synchronized (this.lock) {
                // An end sent now would overtake queued audio. Before release it is recorded and
                // sent by releaseBuffered after the audio; after release the queue is pushed first.
                if (this.finished) {
                    // Chunks leave the queue only after enqueue accepts them; on a refusal the
                    // loop stops, and because finished is true the end marker is still sent.
                    while (!this.audioQueue.isEmpty()) {
                        ByteString chunk = (ByteString) this.audioQueue.first();
                        if (!ws.enqueue(2, chunk)) {
                            break;
                        }
                        this.bufferedBytes -= chunk.size();
                        this.audioQueue.removeFirst();
                    }
                }
                // Three cases apply: released, the end is sent now; not released with an empty
                // queue, the end is also sent now; not released with audio queued, pendingEnd is
                // set.
                if (this.finished || this.audioQueue.isEmpty()) {
                    locked = true;
                } else {
                    this.pendingEnd = true;
                }
            }
            if (locked) {
                String string = new JSONObject().put("end", 1).toString();
                ws.sendText(string);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Closes the session for new input and arranges for the empty ByteString sentinel to follow
     * all queued audio. The anchor summary is flushed first so that the last partial batch is
     * reported.
     */
    @Override
    public final void finish() {
        flushAnchorSummary();
        WebSocketSession ws = this.socket;
        boolean scheduleTimeout;
        boolean deferFlush;
        synchronized (this.lock) {
            if (this.opened && this.finished && ws != null) {
                // After release, the whole queue is pushed without drainTo's backpressure limit,
                // since no more audio will be added.
                while (!this.audioQueue.isEmpty()) {
                    ByteString chunk = (ByteString) this.audioQueue.first();
                    if (!ws.enqueue(2, chunk)) {
                        break;
                    }
                    this.bufferedBytes -= ((ByteString) this.audioQueue.first()).size();
                    this.audioQueue.removeFirst();
                }
            }
            // hasPending is true when audio is still queued or an end or flush is already pending.
            boolean hasPending = !(this.audioQueue.isEmpty() && !this.pendingEnd && !this.pendingFlush);
            scheduleTimeout = false;
            // Until the socket is ready, the final flush is deferred to the release step
            if (ws != null && !this.finished && hasPending) {
                this.pendingFlush = true;
                // A 2.5 second timeout is armed only when this socket is the open active one, so
                // that a release that never comes does not hold the flush back forever.
                if (this.activeSocket == ws && this.opened) {
                    scheduleTimeout = true;
                }
                deferFlush = true;
            } else {
                deferFlush = false;
            }
            // Set inside the lock so that sendAudio's second closed check sees it before queuing.
            this.closed = true;
        }
        if (scheduleTimeout && ws != null) {
            scheduleFlushTimeout(ws, 2500L);
        }
        // With nothing pending, or no release expected, the sentinel goes out right away.
        if (!deferFlush && ws != null) {
            ws.enqueue(2, ByteString.EMPTY);
        }
    }

    /**
     * closed is set before taking the lock so that the unlocked send methods stop at once. The
     * state is then reset, the queue emptied and the call behind the socket cancelled.
     */
    @Override
    public final void destroy() {
        this.closed = true;
        synchronized (this.lock) {
            Clock2 timer = this.flushTimer;
            if (timer != null) {
                timer.invoke();
            }
            this.flushTimer = null;
            this.activeSocket = null;
            this.anchorMs = null;
            this.opened = false;
            this.finished = false;
            this.pendingEnd = false;
            this.pendingFlush = false;
            this.audioQueue.clear();
            this.bufferedBytes = 0;
        }
        WebSocketSession ws = this.socket;
        if (ws != null) {
            Config call = ws.call;
            call.cancel();
        }
        this.socket = null;
    }

    @Override
    public final void start(LiveSettings settings) {
        String jwt = (String) this.authProvider.invoke();
        // A blank base URL or a missing token ends start with an EngineError on the audio channel,
        // and no request is made.
        if (StringChecks.isBlank(this.apiBaseUrl) || jwt == null) {
            EngineError stopError = new EngineError("Sign in to use the cloud engine.", true, false, null, 124);
            this.audioChannel.tryEmit(stopError);
            return;
        }
        // The first attempt is made with tried = 0, which allows handleLiveTokenFailure one retry.
        sendLiveToken(jwt, settings, 0, new SwitchCallback(this, 0, settings));
    }

    /**
     * Builds the live_token POST body and sends it asynchronously; LiveTokenCallback receives
     * tried and the credentials so a retry can rebuild the same request.
     */
    public final void sendLiveToken(String jwt, LiveSettings settings, int tried, SwitchCallback finish) {
        try {
            JSONObject createTokenRequest = new JSONObject()
                    .put("op",         "live_token")
                    .put("token",      jwt)
                    .put("empty_v",    1);

            String meeting = settings.meetingName;
            if (meeting != null) {
                // A blank meeting name is left out of the request instead of being sent as blank.
                String trimmed = StringChecks.isBlank(meeting) ? null : meeting;
                if (trimmed != null) {
                    createTokenRequest.put("meeting", trimmed);
                }
            }

            JSONArray termIdArray = TermsUtils.toJsonArray(settings.meetingTerms);
            createTokenRequest.put("meeting_terms", termIdArray);

            // The target languages and the policy object both come from one LanguagePolicy, so
            // they cannot disagree.
            LanguagePolicy languagePolicy = LanguagePolicy.forLive(settings.languageFrom, settings.languageTo, settings.languageHint, settings.languageMode);
            JSONArray targetLanguages = new JSONArray(languagePolicy.targets());
            createTokenRequest.put("target_languages", targetLanguages);
            createTokenRequest.put("language_policy", languagePolicy.toJson());

            // Device fields, and takeover, are sent only when a device id is set; takeover without
            // a device id is never sent.
            if (!StringChecks.isBlank(this.deviceId)) {
                createTokenRequest.put("device", this.deviceId).put("device_name", this.deviceName);
                if (settings.takeover) {
                    createTokenRequest.put("takeover", true);
                }
            }

            RequestBuilder builder = new RequestBuilder(7);
            builder.url(this.apiBaseUrl);

            String requestBody = createTokenRequest.toString();

            RequestBody body = DelayUtils.create(requestBody, ArrayUtils2.parse("application/json"));
            builder.method("POST", body);

            HttpRequest okRequest = builder.build();
            Config httpClient = new Config(this.context, okRequest, false);

            httpClient.enqueue(new LiveTokenCallback(tried, finish, this, settings, jwt));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Allows exactly one retry. A failure after the retry, or while the session is closing, goes
     * straight to the callback as FAILED. The retry runs on a new daemon thread, so it does not
     * keep the JVM alive.
     */
    public static final void handleLiveTokenFailure(int tried, CloudSpeechSession session,
                                                    SwitchCallback error, String jwt, LiveSettings settings, String message) {
        if (tried > 0 || session.closed) {
            error.invoke(TokenFailure.FAILED);
            return;
        }
        String logMessage = "live_token mint failed (" + message + "); retrying once";
        AppLogger.log(LogLevel.W, "cloud", logMessage, false);
        Thread retryThread = new Thread(new LiveTokenRetry(tried, error, session, settings, jwt));
        retryThread.setDaemon(true);
        retryThread.start();
    }

    /**
     * Turns an HTTP status and body into a session event. A 409 with error "live_in_use" gives
     * SessionBusy with the other device's name, a 402 with "no_hours" gives NO_HOURS, and a
     * well-formed 2xx gives SessionReady. Every other case, including a body that is not JSON,
     * returns null.
     */
    public static SessionEvent parseLiveToken(int status, String body) {
        try {
            JSONObject json;
            try {
                json = new JSONObject(body);
            } catch (Throwable e) {
                json = null;
            }
            if (status == 409 && ChatMessageComposables.safeEquals(json != null ? json.optString("error") : null, "live_in_use")) {
                return new SessionBusy(json.optString("device_name"));
            }
            if (status == 402 && ChatMessageComposables.safeEquals(json != null ? json.optString("error") : null, "no_hours")) {
                return TokenFailure.NO_HOURS;
            }
            if (200 <= status && status < 300 && json != null) {
                JSONObject broadcast = json.optJSONObject("broadcast");
                String hubUrl = broadcast != null ? broadcast.optString("hub_url") : null;
                // Defaults to empty, so a missing or unparsable hub URL leaves the host empty and
                // fails the hub check.
                String host = "";
                if (hubUrl == null) {
                    hubUrl = "";
                }
                URI uri;
                try {
                    uri = new URI(hubUrl);
                } catch (Throwable e) {
                    uri = null;
                }
                String uriHost = uri != null ? uri.getHost() : null;
                if (uriHost != null) {
                    host = uriHost;
                }
                String leaseClaim = json.optString("lease_claim");
                String sid = json.optString("sid");
                String activityCap = json.optString("session_activity_cap");
                JSONObject sessionContext = json.optJSONObject("context");
                // The hub must be reached over wss on the service's own domain
                boolean trustedHub = ChatMessageComposables.safeEquals(uri != null ? uri.getScheme() : null, "wss")
                        && (host.equals("service.example") || host.endsWith(".service.example"));
                if (broadcast != null && trustedHub) {
                    // The ids must match exactly: sid is 16 lowercase hex digits
                    // ("0123456789abcdef" passes, uppercase fails), the cap is "sac1_" plus 64 hex
                    // digits, and the lease claim is 32 hex digits.
                    if (Pattern.compile("[0-9a-f]{16}").matcher(sid).matches()) {
                        if (Pattern.compile("sac1_[0-9a-f]{64}").matcher(activityCap).matches()) {
                            if (Pattern.compile("[0-9a-f]{32}").matcher(leaseClaim).matches() && sessionContext != null
                                    && sessionContext.opt("general") instanceof JSONArray
                                    && sessionContext.opt("text") instanceof String) {
                                // Both terms and translation_terms must be present and well typed;
                                // if either is missing, or an element has the wrong type, the
                                // result is null.
                                JSONArray terms = sessionContext.optJSONArray("terms");
                                if (terms != null) {
                                    for (int index = 0; index < terms.length(); index++) {
                                        if (!(terms.opt(index) instanceof String)) {
                                            return null;
                                        }
                                    }
                                    JSONArray translationTerms = sessionContext.optJSONArray("translation_terms");
                                    if (translationTerms != null) {
                                        for (int index = 0; index < translationTerms.length(); index++) {
                                            JSONObject term = translationTerms.optJSONObject(index);
                                            if (term == null || !(term.opt("source") instanceof String)
                                                    || !(term.opt("target") instanceof String)) {
                                                return null;
                                            }
                                        }
                                        String hubToken = broadcast.optString("hub_token");
                                        if (StringPrefixes.startsWith(hubToken, "h1.", false)) {
                                            String code = broadcast.optString("code");
                                            if (!StringChecks.isBlank(code)) {
                                                // remaining_s becomes null when the key is absent or
                                                // JSON null, and the second argument records whether
                                                // the key was present. The context is rebuilt from
                                                // its text, giving SessionReady its own object.
                                                return new SessionReady(!json.isNull("remaining_s")
                                                        ? Long.valueOf(json.optLong("remaining_s")) : null,
                                                        json.has("remaining_s"), hubUrl,
                                                        broadcast.optString("hub_token"),
                                                        broadcast.optString("code"), sid, activityCap, leaseClaim,
                                                        new JSONObject(sessionContext.toString()));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return null;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Builds an immutable view of a segment with the given suffixes appended to its source and
     * translation; a translation that is still blank after appending, such as "" plus "", becomes
     * null.
     */
    public static SegmentSnapshot snapshot(Segment segment, boolean isFinal, String sourceSuffix, String translationSuffix) {
        int index = segment.index;
        long startMs = segment.startMs;
        long endMs = segment.endMs;
        String label = segment.label;
        String sourceLanguage = segment.sourceLanguage;
        String source = segment.sourceText.toString().concat(sourceSuffix);
        String translated = segment.translation.toString().concat(translationSuffix);
        String translation = StringChecks.isBlank(translated) ? null : translated;
        boolean sealed = segment.sealed;
        SpeakerRole role = segment.role;
        Long floorRevision = segment.floorRevision;
        return new SegmentSnapshot(index, startMs, endMs, label, sourceLanguage, source, translation, isFinal, sealed, role, floorRevision);
    }

    /**
     * Replaces any pending flush timer with one that fires after delayMs, but only while ws is the
     * open, unreleased active socket.
     */
    public final void scheduleFlushTimeout(WebSocketSession ws, long delayMs) {
        synchronized (this.lock) {
            if (this.activeSocket != ws || !this.opened || this.finished) {
                return;
            }
            Clock2 timer = this.flushTimer;
            if (timer != null) {
                timer.invoke();
            }
            this.flushTimer = null;
        }
        // Scheduled outside the lock. The state is then checked again, because a release or drop
        // in between would otherwise leave a live timer that no one cancels.
        Clock2 timer = (Clock2) this.scheduler.invoke(delayMs, new FlushTimeout(this, 3, ws));
        synchronized (this.lock) {
            if (this.activeSocket == ws && this.opened && !this.finished) {
                this.flushTimer = timer;
            } else {
                timer.invoke();
            }
        }
    }

    /**
     * Lets buffered audio through to ws once per open: the guard rejects stale sockets and repeat
     * calls. It then sends any end marker or flush sentinel recorded before the release, and logs
     * how long audio waited.
     */
    public final void releaseBuffered(WebSocketSession ws, String reason) {
        boolean sendPendingEnd;
        boolean sendPendingFlush;
        int release;
        long stallMs;
        long bufferedMs;
        try {
            synchronized (this.lock) {
                if (this.activeSocket != ws || !this.opened || this.finished) {
                    return;
                }
                this.finished = true;
                Clock2 flushTimer = this.flushTimer;
                if (flushTimer != null) {
                    flushTimer.invoke();
                }
                this.flushTimer = null;

                release = this.bufferedBytes;
                long nowMs = ((Number) this.clock.invoke()).longValue();
                // Stall is now minus anchorMs, clamped at zero; with no anchor it is computed
                // against the clock itself and so is near zero.
                stallMs = nowMs - (this.anchorMs != null ? this.anchorMs :
                        ((Number) this.clock.invoke()).longValue());
                if (stallMs < 0) {
                    stallMs = 0L;
                }
                // 48000 bytes of 16-bit audio per second
                bufferedMs = (release * 1000L) / 48000L;
                sendPendingEnd = this.pendingEnd;
                sendPendingFlush = this.pendingFlush;

                // drainTo respects socket backpressure. When a flush is pending, the remainder is
                // then forced so that the sentinel follows every queued chunk.
                drainTo(ws);
                if (this.pendingFlush) {
                    while (!this.audioQueue.isEmpty()) {
                        ByteString chunk = (ByteString) this.audioQueue.first();
                        if (!ws.enqueue(2, chunk)) {
                            dropSocket(ws);
                            break;
                        }
                        this.bufferedBytes -= ((ByteString) this.audioQueue.first()).size();
                        this.audioQueue.removeFirst();
                    }
                }
                // Both flags are cleared inside the lock; their earlier copies drive the sends
                // below, outside the lock.
                this.pendingEnd = false;
                this.pendingFlush = false;
            }

            // The end marker is sent before the sentinel.
            if (sendPendingEnd) {
                String string;

                string = new JSONObject().put("end", 1).toString();
                ws.sendText(string);
            }

            if (sendPendingFlush) {
                ByteString sentinel = ByteString.EMPTY;
                ws.enqueue(2, sentinel);
            }

            StringBuilder sb = new StringBuilder("released ");
            sb.append(release / 1024).append(" KB (~").append(bufferedMs)
                    .append("ms) of buffered audio after ").append(stallMs)
                    .append("ms via ").append(reason);
            String log = sb.toString();
            AppLogger.log(LogLevel.I, "cloud", log, false);

            EventLog.INSTANCE.recordEvent("preconnect_flush", new Pair[]{
                    new Pair("bufferedMs", bufferedMs),
                    new Pair("waitedMs", stallMs),
                    new Pair("release", reason)});
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Clears open and release state only when session is the active socket, and clears socket only
     * when it is the current one, so dropping an old session never disturbs a newer one. Callers
     * hold lock.
     */
    public final void dropSocket(WebSocketSession session) {
        if (this.activeSocket == session) {
            this.opened = false;
            this.finished = false;
            this.activeSocket = null;
            this.anchorMs = null;
            Clock2 timer = this.flushTimer;
            if (timer != null) {
                timer.invoke();
            }
            this.flushTimer = null;
        }
        if (this.socket == session) {
            this.socket = null;
        }
    }

    /**
     * Pushes queued audio to ws in order, but only after release. The caller must hold lock, since
     * it changes audioQueue and bufferedBytes.
     */
    public final void drainTo(WebSocketSession ws) {
        if (!this.opened || !this.finished || ws == null) {
            return;
        }
        while (!this.audioQueue.isEmpty()) {
            long queued;
            // queueSize is read under the socket's own monitor.
            synchronized (ws) {
                queued = ws.queueSize;
            }
            // Stops while more than 524,288 bytes (512 KiB) sit in the socket's outgoing queue;
            // the rest waits for the next sendAudio or release.
            if (queued > 524288L) {
                return;
            }
            ByteString chunk = (ByteString) this.audioQueue.first();
            // On a refusal the chunk stays queued and the socket is dropped, so the audio survives
            // for a later socket.
            if (!ws.enqueue(2, chunk)) {
                dropSocket(ws);
                return;
            }
            this.bufferedBytes -= ((ByteString) this.audioQueue.first()).size();
            this.audioQueue.removeFirst();
        }
    }

    /**
     * Attaches one incoming text message to a segment's translation. Candidates are unsealed
     * segments with the same role and floor revision, and the same source language when one is
     * given. A chosen rule then picks the segment: glue, then the first untranslated segment after
     * the last translated one, then a lagging segment, the newest segment, the last candidate and
     * a fallback search. If no segment matches, the text is dropped.
     */
    public final void onTranscript(JSONObject message) {
        int seq = this.segmentCount + 1;
        this.segmentCount = seq;
        String srcLang = BottomSheetComposable.optStringOrNull(message, "source_language");
        String textB = message.optString("text");
        SourceKey sk = parseSourceKey(message);

        ArrayList prior = new ArrayList();
        ArrayList list = this.segments;
        Iterator anchorIterator = list.iterator();
        while (anchorIterator.hasNext()) {
            Object element = anchorIterator.next();
            Segment segment = (Segment) element;
            if (matchesKindAndSource(sk, segment)
                    && (srcLang == null || ChatMessageComposables.safeEquals(segment.sourceLanguage, srcLang))
                    && !segment.sealed) {
                prior.add(element);
            }
        }
        // The anchor is the newest segment overall, and only if its source matches; it may be
        // sealed or in another language and so missing from prior.
        Object rawAnchor = Collections2.lastOrNull(this.segments);
        Segment anchor = null;
        if (rawAnchor != null) {
            Segment candidate = (Segment) rawAnchor;
            if (matchesKindAndSource(sk, candidate)) {
                anchor = candidate;
            }
        }

        ArrayList priorNT = new ArrayList();
        Iterator nonTerminalIterator = prior.iterator();
        while (nonTerminalIterator.hasNext()) {
            Segment element = (Segment) nonTerminalIterator.next();
            if (element != anchor) {
                priorNT.add(element);
            }
        }

        String aEn = BottomSheetComposable.optStringOrNull(message, "language");
        // Walks prior backwards to find the last segment with a translation; nextIndex after
        // previous() gives that element's own index, and trI stays -1 if there is none.
        ListIterator backIterator = prior.listIterator(prior.size());
        int trI = -1;
        while (true) {
            if (!backIterator.hasPrevious()) {
                break;
            }
            Segment element = (Segment) backIterator.previous();
            if (!StringChecks.isBlank(element.translation)) {
                trI = backIterator.nextIndex();
                break;
            }
        }
        Segment openEp = null;
        // Picks the first untranslated, non-anchor candidate after trI. For prior [s1 "Hi.", s2
        // "", s3 anchor ""] this gives trI = 0 and s2.
        for (int idx = 0; idx < prior.size(); idx++) {
            Segment seg = (Segment) prior.get(idx);
            if (idx > trI && seg != anchor && StringChecks.isBlank(seg.translation)) {
                openEp = seg;
                break;
            }
        }
        Object openObj = openEp;
        Segment openSeg8 = (Segment) openObj;

        Segment lag = (Segment) Collections2.lastOrNull(priorNT);
        if (lag != null) {
            int srcPeriods8 = countSentenceEnds(lag.sourceText);
            int trPeriods8 = countSentenceEnds(lag.translation);
            // lag is kept only when its source has sentence ends, its translation has fewer, and
            // its translation is under 80% of the source's words.
            if (srcPeriods8 > 0 && trPeriods8 < srcPeriods8 && overlapsMostly(aEn, lag)) {
            } else {
                lag = null;
            }
        }

        ArrayList aiList = prior;
        ListIterator aiIter = aiList.listIterator(aiList.size());
        Segment openSeg8v2 = null;
        while (aiIter.hasPrevious()) {
            Segment element = (Segment) aiIter.previous();
            if (element == anchor) {
                openSeg8v2 = element;
                break;
            }
        }

        Segment fb = null;
        // Fallback search, used only when the anchor is not a candidate: the newest matching
        // unsealed segment that is the anchor or untranslated and has at least one source word.
        if (openSeg8v2 == null) {
            ArrayList listV3 = list;
            ListIterator anchI2Iter = listV3.listIterator(listV3.size());
            Segment anchSeg2 = null;
            while (anchI2Iter.hasPrevious()) {
                Segment element = (Segment) anchI2Iter.previous();
                if (matchesKindAndSource(sk, element) && !element.sealed
                        && (element == anchor || StringChecks.isBlank(element.translation))) {
                    if (KeyFactory.countWords(srcLang, element.sourceText.toString()) > 0) {
                        anchSeg2 = element;
                        break;
                    }
                }
            }
            fb = anchSeg2;
        }

        Segment lastTrPart = (Segment) Collections2.lastOrNull(prior);
        if (lastTrPart != null) {
            // A translated last candidate is discarded when it looks complete (enough sentence
            // ends, or not lagging in words) and a newer fallback segment exists.
            if (lastTrPart != anchor && !StringChecks.isBlank(lastTrPart.translation)) {
                int trPeriods = countSentenceEnds(lastTrPart.sourceText);
                if ((trPeriods > 0 && countSentenceEnds(lastTrPart.translation) >= trPeriods
                        || !overlapsMostly(aEn, lastTrPart))
                        && fb != null && fb.index > lastTrPart.index) {
                    lastTrPart = null;
                }
            }
        }

        Segment glue = null;
        // Glue joins text onto the last translated candidate when a word was split across
        // messages: a translation ending "hel" and new text "lo" are both letters.
        Segment baseB = (Segment) Collections2.getOrNull(trI, prior);
        if (baseB != null) {
            Character lastCh = baseB.translation.length() == 0 ? null
                    : Character.valueOf(baseB.translation.charAt(baseB.translation.length() - 1));
            Character firstNew = textB.length() == 0 ? null
                    : Character.valueOf(textB.charAt(0));
            // Glue only when both sides are letters of scripts that separate words with spaces
            if (lastCh != null && firstNew != null && Character.isLetterOrDigit(lastCh.charValue())
                    && Character.isLetterOrDigit(firstNew.charValue())) {
                char lc = lastCh.charValue();
                // Both characters must lie below U+2E80 and outside the two excluded ranges;
                // otherwise the text is not glued.
                if (lc < '\u2e80' && ('\u0e00' > lc || lc >= '\u10a0')
                        && ('\u1780' > lc || lc >= '\u1800')) {
                    char fc = firstNew.charValue();
                    if (!(fc >= '\u2e80' || '\u0e00' <= fc && fc < '\u10a0'
                            || '\u1780' <= fc && fc < '\u1800')) {
                        glue = baseB;
                    }
                }
            }
        }

        Segment chosen;
        if (glue != null) {
            chosen = glue;
        } else if (openSeg8 != null) {
            chosen = openSeg8;
        } else if (lag != null) {
            chosen = lag;
        } else if (openSeg8v2 != null) {
            chosen = openSeg8v2;
        } else if (lastTrPart != null) {
            chosen = lastTrPart;
        } else if (fb != null) {
            chosen = fb;
        } else {
            // Last resort: the newest matching segment in the same language, then any matching
            // segment, sealed ones included.
            chosen = null;
            ListIterator sameLangIter = list.listIterator(list.size());
            while (sameLangIter.hasPrevious()) {
                Segment element = (Segment) sameLangIter.previous();
                if (matchesKindAndSource(sk, element)
                        && (srcLang == null || ChatMessageComposables.safeEquals(element.sourceLanguage, srcLang))) {
                    chosen = element;
                    break;
                }
            }
            if (chosen == null) {
                ListIterator anyIter = list.listIterator(list.size());
                while (anyIter.hasPrevious()) {
                    Segment element = (Segment) anyIter.previous();
                    if (matchesKindAndSource(sk, element)) {
                        chosen = element;
                        break;
                    }
                }
            }
        }

        // Nothing matches this role and revision, so the text is discarded and a "drop" metric is
        // recorded.
        if (chosen == null) {
            EventLog.INSTANCE.recordMetric("a2_anchor", new Pair[]{
                    new Pair("r",      this.requestRank),
                    new Pair("m",      this.mergeCount),
                    new Pair("tok",    this.tokenCount),
                    new Pair("q",      this.queueLimit),
                    new Pair("i",      -1),
                    new Pair("rule",   "drop"),
                    new Pair("lang", EventLog.normalizeLanguage(srcLang)),
                    new Pair("len",   textB.length()),
                    new Pair("cands",  0)});
            return;
        }

        Segment anchorPick = chosen;
        StringBuilder srcBefore = anchorPick.sourceText;
        StringBuilder trBefore = anchorPick.translation;
        int anchorIdx = anchorPick.index;
        // Rule label: "open" means the anchor candidate was chosen; the last candidate, the
        // fallback search and the last resort are all labelled "fallback".
        String path = "open";
        if (glue != null) {
            path = "glue";
        } else if (openSeg8 != null) {
            path = "fifo";
        } else if (lag != null) {
            path = "lag";
        } else if (openSeg8v2 == null) {
            path = "fallback";
        }
        int srcMismatch = srcLang != null && anchorPick.sourceLanguage != null
                && !anchorPick.sourceLanguage.equals(srcLang) ? 1 : 0;
        // Distance from the end of segments; 0 means the chosen segment is the newest one.
        int backDist = (list.size() - 1) - list.indexOf(anchorPick);
        // The candidate list in the metric is limited to the last 32, and candCut counts how many
        // were left out.
        List recent = Collections2.takeLast(32, prior);
        Pair pCand = new Pair("cand",
                Collections2.joinToString(recent, ",", null, null, new SegmentLabeler(3, this), 30));

        // The earlier unsealed matching segments, which the sealing loop below closes; only their
        // range goes into the metric.
        ArrayList covered = new ArrayList();
        Iterator earlierIterator = list.iterator();
        while (earlierIterator.hasNext()) {
            Object element = earlierIterator.next();
            Segment segment = (Segment) element;

            if (segment.index < anchorIdx && matchesKindAndSource(sk, segment)
                    && !segment.sealed
                    && (srcLang == null || ChatMessageComposables.safeEquals(segment.sourceLanguage, srcLang))) {
                covered.add(element);
            }
        }

        // Reported indices are offset by queueLimit.
        int uttIdx = this.queueLimit + anchorIdx;
        Segment lastTr = (Segment) Collections2.getOrNull(trI, prior);
        Segment closeFrom = (Segment) Collections2.firstOrNull(covered);
        Segment closeTo = (Segment) Collections2.lastOrNull(covered);
        EventLog.INSTANCE.recordMetric("a2_anchor", new Pair[]{
                new Pair("r",          this.requestRank),
                new Pair("m",          this.mergeCount),
                new Pair("tok",        this.tokenCount),
                new Pair("q",          this.queueLimit),
                new Pair("i",          uttIdx),
                new Pair("rule",       path),
                new Pair("lang", EventLog.normalizeLanguage(srcLang)),
                new Pair("len",        textB.length()),
                new Pair("cands",      prior.size()),
                pCand,
                new Pair("candCut",    prior.size() - recent.size()),
                new Pair("openI",      anchor != null ? Integer.valueOf(this.queueLimit + anchor.index) : null),
                new Pair("lastTrI",    lastTr != null ? Integer.valueOf(this.queueLimit + lastTr.index) : null),
                new Pair("back",       backDist),
                new Pair("srcLen",     srcBefore.length()),
                new Pair("trBefore",   trBefore.length()),
                new Pair("closeN",     covered.size()),
                new Pair("closeFromI", closeFrom != null ? Integer.valueOf(this.queueLimit + closeFrom.index) : null),
                new Pair("closeToI",   closeTo != null ? Integer.valueOf(this.queueLimit + closeTo.index) : null)});

        // Only an "open" pick of the newest segment counts as clean; clean picks are just counted,
        // and every other pick is logged on its own.
        boolean isClean = path.equals("open") && backDist == 0;
        this.anchorTotal++;
        this.srcMismatchCount += srcMismatch;
        if (uttIdx > this.anchorMaxIndex) {
            this.anchorMaxIndex = uttIdx;
        }
        if (isClean) {
            this.cleanAnchorCount++;
        } else {
            EventLog.INSTANCE.recordEvent("anchor", new Pair[]{
                    new Pair("i",         uttIdx),
                    new Pair("rule",      path),
                    new Pair("lang", EventLog.normalizeLanguage(srcLang)),
                    new Pair("len",       textB.length()),
                    new Pair("cands",     prior.size()),
                    new Pair("back",      backDist),
                    new Pair("srcLen",    srcBefore.length()),
                    new Pair("srcMismatch", srcMismatch)});
        }
        // The summary is flushed every 50 anchors so that the counters stay bounded.
        if (this.anchorTotal >= 50) {
            flushAnchorSummary();
        }

        // srcBefore and trBefore are the segment's own builders, so the metric lengths above were
        // read before this append.
        trBefore.append(textB);
        anchorPick.changed = true;
        // Seals the same set as covered, so those segments drop out of prior for later messages
        // and can only be reached by the last-resort search.
        Iterator sealIterator = list.iterator();
        while (sealIterator.hasNext()) {
            Object element = sealIterator.next();
            Segment segment = (Segment) element;

            if (segment.index < anchorIdx && matchesKindAndSource(sk, segment)
                    && !segment.sealed
                    && (srcLang == null || ChatMessageComposables.safeEquals(segment.sourceLanguage, srcLang))) {
                segment.sealed = true;
                segment.changed = true;
            }
        }
    }

    /**
     * A segment matches when its role and floor revision both equal the key's.
     */
    public static final boolean matchesKindAndSource(SourceKey sk, Segment segment) {
        return segment.role == sk.role && ChatMessageComposables.safeEquals(segment.floorRevision, sk.revision);
    }

    /**
     * "floor" input gives the FLOOR role, with a revision only when floor_revision is positive (0
     * or a missing value gives null); any other input gives PRESENTER with no revision.
     */
    public static SourceKey parseSourceKey(JSONObject msg) {
        boolean isFloor = ChatMessageComposables.safeEquals(msg != null
                ? msg.optString("input_source") : null, "floor");
        SpeakerRole kind = isFloor ? SpeakerRole.FLOOR : SpeakerRole.PRESENTER;
        Long revision = (isFloor && msg != null && msg.optLong("floor_revision") > 0)
                ? Long.valueOf(msg.optLong("floor_revision")) : null;
        return new SourceKey(kind, revision);
    }

    /**
     * True when the source has words and the translation has under 80% of them: 10 source words
     * and 7 translated gives 700 < 800, true, while 8 translated gives false.
     */
    public static final boolean overlapsMostly(String aEn, Segment segment) {
        int srcLen = KeyFactory.countWords(segment.sourceLanguage, segment.sourceText.toString());
        int aLen = KeyFactory.countWords(aEn, segment.translation.toString());
        return srcLen > 0 && (aLen * 100L) < srcLen * 80L;
    }

    /**
     * Does nothing when no anchors were counted; otherwise reports the counters and zeroes all
     * four. It runs from finish and after every 50 anchors.
     */
    public final void flushAnchorSummary() {
        if (this.anchorTotal == 0) {
            return;
        }
        EventLog.INSTANCE.recordEvent("anchor_sum", new Pair[]{
                new Pair(SUM_N, this.cleanAnchorCount),
                new Pair(SUM_TOTAL_N, this.anchorTotal),
                new Pair(SUM_I_MAX, this.anchorMaxIndex),
                new Pair(SUM_SRC_MISMATCH_N, this.srcMismatchCount)});
        this.cleanAnchorCount = 0;
        this.anchorTotal = 0;
        this.anchorMaxIndex = 0;
        this.srcMismatchCount = 0;
    }

    /**
     * Counts every sentence-ending character, full-width forms included, so "Hi! Ok." gives 2 and
     * "..." gives 3.
     */
    public static final int countSentenceEnds(StringBuilder text) {
        int count = 0;
        int index = 0;
        while (index < text.length()) {
            char c = text.charAt(index);
            if (StringChecks.contains(".。．!！?？…", c)) {
                count++;
            }
            index++;
        }
        return count;
    }

    /**
     * The unchecked generic cast lets a checked exception be thrown undeclared; it never returns,
     * and its return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
