package unnamed;

/**
 * A request to start a meeting, as the start screen makes it.
 */
public final class MeetingRequest {
    private final MeetingLanguage language;
    public final String title;

    public MeetingRequest(MeetingLanguage language, String title) {
        this.language = language;
        this.title = title;
    }

    public final MeetingLanguage getLanguage() {
        return language;
    }
}
