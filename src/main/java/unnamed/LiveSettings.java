package unnamed;

import java.util.List;

/**
 * What a cloud live session is opened with: the meeting name and terms sent with the live token
 * request, the language choice the language policy is built from, and whether to take the live
 * session over from another device.
 */
public final class LiveSettings extends SessionConfig {
    public final String meetingName;
    public final List meetingTerms;
    public final String languageFrom;
    public final String languageTo;
    public final List languageHint;
    public final RecordingMode languageMode;
    public final boolean takeover;

    public LiveSettings(String meetingName, List meetingTerms, String languageFrom, String languageTo,
            List languageHint, RecordingMode languageMode, boolean takeover) {
        // The hub's view: an explicit single target restricts recognition to the expected
        // languages; a pair is translated both ways, and guided (not restricted) by the hints.
        super(languageTo,
                languageMode == RecordingMode.TARGET ? languageHint : null,
                languageMode == RecordingMode.TARGET ? null : languageHint,
                languageMode == RecordingMode.PAIR && languageFrom != null && !languageFrom.equals(languageTo)
                        ? new ValuePair(languageFrom, languageTo) : null);
        this.meetingName = meetingName;
        this.meetingTerms = meetingTerms;
        this.languageFrom = languageFrom;
        this.languageTo = languageTo;
        this.languageHint = languageHint;
        this.languageMode = languageMode;
        this.takeover = takeover;
    }

    @Override
    public final String toString() {
        return "LiveSettings(meetingName=" + meetingName + ", terms=" + meetingTerms.size() + ", from=" + languageFrom
                + ", to=" + languageTo + ", hint=" + languageHint + ", mode=" + languageMode + ", takeover=" + takeover + ")";
    }
}
