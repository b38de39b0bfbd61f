/*
 * Applies each token message to session.segments under session.lock; only this listener knows the
 * open segment and which indexes are final, so a new socket starts with none open. Changed
 * segments go out once per message, after the lock is released. Every close path drops the socket
 * from the session and, unless a late failure is skipped, posts EngineClosedEvent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The cloud session's side of the speech hub websocket. On open it sends the session config (the
 * first text frame) and releases the audio buffered meanwhile; then it reads the hub's token
 * messages. Original tokens grow the open segment of their speaker, language and source; an
 * "<end>" token finishes it; translation tokens go to the segment they translate
 * (CloudSpeechSession.onTranscript). Every message that changed segments is reported on the
 * session's event flow as one TranscriptUpdate; a floor frame as a FloorSnapshotEvent. Hub errors (no hours left, unauthorized) and the
 * socket's close are reported there too.
 */
public final class SessionSocketListener extends okhttp3.WebSocketListener {
    public final CloudSpeechSession session;
    public final SessionReady live;
    public final JSONObject config;
    public final int mask;

    // The segment receiving source text, or null between utterances.
    private Segment open;
    /**
     * Indexes of segments closed by a marker or by a change of speaker, role, floor revision or
     * language; their snapshots are taken as final.
     */
    private final Set<Integer> finals = new HashSet<>();
    /**
     * Set by a hub message carrying finished:true; closed reads it to decide whether a failure
     * after the session closed is reported.
     */
    private volatile boolean finished;

    public SessionSocketListener(CloudSpeechSession session, SessionReady live, JSONObject config, int mask) {
        this.session = session;
        this.live = live;
        this.config = config;
        this.mask = mask;
    }

    @Override
    public void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
        WebSocketSession ws = (WebSocketSession) webSocket;
        // The config is sent before the socket is stored on the session and before buffered audio
        // is released, so it leads what this listener sends.
        ws.sendText(config.toString());
        synchronized (session.lock) {
            session.activeSocket = ws;
            session.opened = true;
            session.anchorMs = (Long) session.clock.invoke();
        }
        AppLogger.log(LogLevel.I, "cloud", "hub connected", false);
        session.audioChannel.tryEmit(live);
        session.releaseBuffered(ws, "ready");
    }

    @Override
    public void onMessage(okhttp3.WebSocket webSocket, String text) {
        JSONObject message;
        try {
            message = new JSONObject(text);
        } catch (Exception e) {
            AppLogger.log(LogLevel.W, "cloud", "unreadable hub message", false);
            return;
        }
        // Remaining time is forwarded before the error check, so a no_hours message still reports
        // it.
        if (message.has("remaining_s") && !message.isNull("remaining_s")) {
            session.tokenProvider.invoke(message.optLong("remaining_s"));
        }
        String error = message.optString("error", "");
        if (!error.isEmpty()) {
            onHubError(error, message);
            return;
        }
        if (message.optInt("hub") == 1) {
            AppLogger.log(LogLevel.I, "cloud", "hub code " + (message.optBoolean("ok") ? "accepted" : "refused"), false);
            return;
        }
        if ("floor".equals(message.optString("t"))) {
            session.audioChannel.tryEmit(floorSnapshot(message));
            return;
        }
        JSONArray tokens = message.optJSONArray("tokens");
        if (tokens != null) {
            List<Transcript> changed;
            // All tokens of one message are applied and collected under the lock, so a message
            // yields at most one TranscriptUpdate, posted after the lock is released.
            synchronized (session.lock) {
                for (int i = 0; i < tokens.length(); i++) {
                    JSONObject token = tokens.optJSONObject(i);
                    if (token != null) {
                        onToken(token);
                    }
                }
                changed = collectChanged();
            }
            if (!changed.isEmpty()) {
                session.audioChannel.tryEmit(new TranscriptUpdate(changed));
            }
        }
        if (message.optBoolean("finished")) {
            finished = true;
        }
    }

    /** The hub's floor frame {t:floor, version, holder:{request_id,user}|null, queue:[...], phase, muted}. */
    private static FloorSnapshotEvent floorSnapshot(JSONObject message) {
        List<AudienceFloor.Speaker> queue = new ArrayList<>();
        JSONArray waiting = message.optJSONArray("queue");
        // A missing queue gives an empty one and entries that are not objects are skipped; a null
        // or absent phase becomes null.
        for (int i = 0; waiting != null && i < waiting.length(); i++) {
            JSONObject speaker = waiting.optJSONObject(i);
            if (speaker != null) {
                queue.add(new AudienceFloor.Speaker(speaker.optLong("request_id"), speaker.optString("user")));
            }
        }
        JSONObject holder = message.optJSONObject("holder");
        return new FloorSnapshotEvent(message.optLong("version"),
                holder == null ? null : new AudienceFloor.Speaker(holder.optLong("request_id"), holder.optString("user")),
                queue, message.isNull("phase") ? null : message.optString("phase", null), message.optBoolean("muted"));
    }

    /** One token: a marker, a translation, or source text of the open segment. */
    private void onToken(JSONObject token) {
        String text = token.optString("text", "");
        // Markers close the open segment and mark it changed so it is reported again as final;
        // with none open they do nothing and are not counted.
        if (text.equals("<end>") || text.equals("<fin>")) {
            if (open != null) {
                finals.add(open.index);
                open.changed = true;
                open = null;
            }
            return;
        }
        session.tokenCount++;
        if ("translation".equals(token.optString("translation_status"))) {
            session.onTranscript(token);
            return;
        }
        SourceKey key = CloudSpeechSession.parseSourceKey(token);
        String speaker = token.isNull("speaker") ? null : token.optString("speaker", null);
        String language = token.isNull("language") ? null : token.optString("language", null);
        Segment segment = open;
        // A new segment starts when none is open or role, floor revision or speaker differs;
        // languages split only when both are known, so an open en segment meeting a de token from
        // the same speaker is made final and replaced, while a token without a language continues
        // it.
        if (segment == null || segment.role != key.role
                || !ChatMessageComposables.safeEquals(segment.floorRevision, key.revision)
                || !ChatMessageComposables.safeEquals(segment.label, speaker)
                || (language != null && segment.sourceLanguage != null && !language.equals(segment.sourceLanguage))) {
            if (segment != null) {
                finals.add(segment.index);
                segment.changed = true;
            }
            // Start falls back to the previous segment's end, else 0; end falls back to start, so
            // a token without times after an end of 4200 gives 4200 to 4200.
            long start = token.optLong("start_ms", segment != null ? segment.endMs : 0L);
            // The index is the list size, so it matches the segment's position as long as segments
            // are only appended.
            segment = new Segment(session.segments.size(), start, token.optLong("end_ms", start), speaker, language,
                    key.role, key.revision);
            session.segments.add(segment);
            open = segment;
            // Only the first token of a segment is trimmed; later ones keep their spacing when
            // appended.
            text = text.trim();
        }
        if (segment.sourceLanguage == null) {
            segment.sourceLanguage = language;
        }
        if (token.has("end_ms")) {
            // The end only grows, so a token with an earlier end_ms never shortens the segment.
            segment.endMs = Math.max(segment.endMs, token.optLong("end_ms"));
        }
        segment.sourceText.append(text);
        segment.changed = true;
        if (token.optBoolean("is_final") && segment.translation.length() > 0) {
            session.mergeCount++;
        }
    }

    /** Snapshots of the segments changed since the last message, in index order; their flags are cleared. */
    private List<Transcript> collectChanged() {
        List<Transcript> out = new ArrayList<>();
        for (Object item : session.segments) {
            Segment segment = (Segment) item;
            // Clearing the flag here reports each change once; every segment is scanned on each
            // message.
            if (segment.changed) {
                segment.changed = false;
                out.add(CloudSpeechSession.snapshot(segment, finals.contains(segment.index), "", ""));
            }
        }
        return out;
    }

    private void onHubError(String error, JSONObject message) {
        AppLogger.log(LogLevel.W, "cloud", "hub error " + error, false);
        // unauthorized and bad_token share one event, set apart from the others by its second
        // argument; other errors carry the hub's text and flag error_code 402 in the third.
        switch (error) {
            case "no_hours":
                session.audioChannel.tryEmit(new ErrorEvent("No recording hours left.", false, false, null, 92));
                break;
            case "unauthorized":
            case "bad_token":
                session.audioChannel.tryEmit(new ErrorEvent("Live session could not be authorized.", true, false, null, 124));
                break;
            default:
                session.audioChannel.tryEmit(new ErrorEvent("Speech service error: " + error, false,
                        message.optInt("error_code") == 402, null, 124));
                break;
        }
    }

    @Override
    public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
        // The hub's close is answered with a normal close (1000), which okhttp follows with
        // onClosed.
        webSocket.close(1000, null);
    }

    @Override
    public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
        closed((WebSocketSession) webSocket, code, reason, null);
    }

    @Override
    public void onFailure(okhttp3.WebSocket webSocket, Throwable t, okhttp3.Response response) {
        closed((WebSocketSession) webSocket, response != null ? response.code() : -1, null, t);
    }

    private void closed(WebSocketSession ws, int code, String reason, Throwable failure) {
        synchronized (session.lock) {
            session.dropSocket(ws);
        }
        // A failure after the session closed and before the hub reported finished is dropped with
        // no log or event, though the socket was still removed above.
        if (session.closed && !finished && failure != null) {
            return;
        }
        AppLogger.log(LogLevel.I, "cloud", "hub closed (" + code + (reason != null ? " " + reason : "")
                + (failure != null ? " " + failure.getClass().getSimpleName() : "") + ")", false);
        // 4402 posts the same event as a no_hours message; 4409 posts the in-use event with the
        // close reason only while the session is open.
        if (code == 4402) {
            session.audioChannel.tryEmit(new ErrorEvent("No recording hours left.", false, false, null, 92));
        } else if (code == 4409 && !session.closed) {
            session.audioChannel.tryEmit(new ErrorEvent("Live session in use on another device.", false, false, reason, 100));
        }
        session.audioChannel.tryEmit(EngineClosedEvent.INSTANCE);
    }
}
