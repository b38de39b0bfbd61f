package unnamed;

import java.util.Map;

/**
 * The name a raw speaker label of a meeting is shown under: the speaker's own name (following
 * one merge), else "Speaker <label>"; null when speakers are hidden or there is no label.
 */
public final class SpeakerResolver implements Callback2, ThemeSpec, StatusInfo, Translator {
    public final Map<String, MeetingSpeaker> speakers;
    public final boolean hidden;

    public SpeakerResolver(Map<String, MeetingSpeaker> speakers, boolean hidden) {
        this.speakers = speakers;
        this.hidden = hidden;
    }

    @Override
    public Object invoke(Object raw) {
        if (hidden || raw == null) {
            return null;
        }
        String label = raw.toString();
        MeetingSpeaker speaker = speakers.get(label);
        if (speaker != null && speaker.mergedInto != null) {
            label = speaker.mergedInto;
            speaker = speakers.get(label);
        }
        String name = speaker == null ? null : speaker.getName();
        return name != null ? name : "Speaker " + label;
    }

    /** Translator: the name shown for the raw label, as invoke gives it. */
    @Override
    public String translate(String speakerRaw) {
        return (String) invoke(speakerRaw);
    }
}
