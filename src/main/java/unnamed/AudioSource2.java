package unnamed;

import org.json.JSONException;

/**
 * A speech engine the recording session feeds with microphone audio and reads transcript events
 * from. The cloud session and the on-device recognizer name some of the same steps differently
 * (sendAudio/feedAudio, endAudio/stop, getAudioFlow/getResults, getEngineType/getSource); each
 * name falls back to its counterpart, so an engine implements one of each pair. Hub requests
 * (events, codes, speaker changes) only mean something to the cloud session and are ignored
 * elsewhere.
 */
public interface AudioSource2 {

    default void start(LiveSettings settings) {
        throw new UnsupportedOperationException("this engine is not started with live settings");
    }

    // An engine without its own use of the config is started with the live settings made from it.
    default void start(RecognitionConfig config) {
        start(config.toLiveSettings());
    }

    // 16-bit mono PCM samples.
    default void sendAudio(short[] samples) {
        feedAudio(samples);
    }

    default void feedAudio(short[] samples) {
        sendAudio(samples);
    }

    /**
     * No more audio follows; the engine still delivers its final results.
     */
    default void endAudio() {
        stop();
    }

    default void stop() {
        endAudio();
    }

    /**
     * Ends the session once the final results are in.
     */
    default void finish() {
    }

    /**
     * Releases everything at once; no more events are emitted.
     */
    default void destroy() {
    }

    // The flow of engine events (transcripts, errors).
    default Object getAudioFlow() {
        return getResults();
    }

    default Object getResults() {
        return getAudioFlow();
    }

    // Which engine this is.
    default Object getEngineType() {
        return getSource();
    }

    default Object getSource() {
        return getEngineType();
    }

    default void sendEvent(ClientEvent event) {
    }

    default void sendCode(String code, String sessionToken) {
    }

    default void sendSpeakerChange(String participantId) throws JSONException {
    }

    // The engine type as the session code asks for it.
    default Object engineType() {
        return getEngineType();
    }

    /** Asks the hub to stop a spoken translation clip. */
    default void send(StopPlaybackCommand command) {
        java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();
        fields.put("id", command.id);
        sendEvent(new ClientEvent("playback_stop", fields));
    }

    /** Asks the hub to play a listener's microphone. */
    default void select(Speaker speaker) {
        java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();
        fields.put("speaker", speaker.id);
        sendEvent(new ClientEvent("floor_select", fields));
    }

    /** Answers a floor grant. */
    default void onEvent(FloorGrantResult result) {
        java.util.Map<String, Object> fields = new java.util.LinkedHashMap<>();
        fields.put("holder", result.holderId);
        fields.put("accepted", result.accepted);
        sendEvent(new ClientEvent("floor_grant", fields));
    }

}
