package unnamed;

/**
 * The transcription engine a meeting is recorded with: the cloud engine behind the backend's live
 * hub, or the on-device recognizer. key is the stored preference value and the value written to
 * the session trace; an unknown key reads as CLOUD (PlatformAdapter.findTypeByKey).
 */
public enum MeetingTermList {
    CLOUD("cloud", "Cloud"),
    LOCAL("local", "On-device");

    public static final EnumList all = new EnumList(values());

    public final String key;
    // The same value under the names the session code uses for it.
    public final String id;
    public final String tag;
    public final String label;
    // Engine name shown in messages such as "Cloud stopped working."
    public final String displayName;

    MeetingTermList(String key, String displayName) {
        this.key = key;
        this.id = key;
        this.tag = key;
        this.label = key;
        this.displayName = displayName;
    }
}
