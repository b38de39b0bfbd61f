package unnamed;

import java.util.Set;

/**
 * One row of the speaker voices list: the voice (voiceId, the key its clips and enrolment go by),
 * the name it is shown under, and the speaker names of the meeting whose audio enrols it.
 */
public final class VoiceEntry {
    public final String voiceId;
    public final String displayName;
    public final Set<String> speakerNames;

    public VoiceEntry(String voiceId, String displayName, Set<String> speakerNames) {
        voiceId.getClass();
        displayName.getClass();
        speakerNames.getClass();
        this.voiceId = voiceId;
        this.displayName = displayName;
        this.speakerNames = speakerNames;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof VoiceEntry)) {
            return false;
        }
        VoiceEntry that = (VoiceEntry) other;
        return voiceId.equals(that.voiceId) && displayName.equals(that.displayName) && speakerNames.equals(that.speakerNames);
    }

    @Override
    public int hashCode() {
        return (voiceId.hashCode() * 31 + displayName.hashCode()) * 31 + speakerNames.hashCode();
    }

    @Override
    public String toString() {
        return "VoiceEntry(voiceId=" + voiceId + ", displayName=" + displayName + ", speakerNames=" + speakerNames + ")";
    }
}
