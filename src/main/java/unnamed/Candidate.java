package unnamed;

/**
 * A clip the voice sample cache may upload next for one client: the client's key and state, the
 * minimum length asked of it, whether it retries an earlier upload, the clip itself and, for a clip
 * borrowed from another enrolled speaker, that speaker's key.
 */
public final class Candidate {
    public final String key;
    public final ClientState client;
    public final long minLength;
    public final boolean enabled;
    public final Reference2 clip;
    public final String source;

    public Candidate(String key, ClientState client, long minLength, boolean enabled, Reference2 clip, String source) {
        key.getClass();
        client.getClass();
        clip.getClass();
        this.key = key;
        this.client = client;
        this.minLength = minLength;
        this.enabled = enabled;
        this.clip = clip;
        this.source = source;
    }

    @Override
    public String toString() {
        return "Candidate(key=" + this.key + ", minLength=" + this.minLength + ", retry=" + this.enabled
                + ", clip=" + this.clip + ", source=" + this.source + ")";
    }
}
