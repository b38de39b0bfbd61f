/*
 * Immutable bundle of one meeting with its segments, speakers, chat messages, audio clips and
 * terms, with value-based equality, hashing and string form.
 */
package unnamed;

import java.util.List;

public final class ArchivedMeetingData {
    public final MeetingEntity meeting;
    public final List<SegmentEntity> segments;
    public final List<Item> speakers;
    public final List<ChatMessage> chat;
    public final List<AudioClip> clips;
    public final List<MeetingTerm> terms;

    /**
     * Parameters are raw List types, so element types are not checked here. The lists are stored
     * as given, not copied, so later changes to a caller's list show through this object.
     */
    public ArchivedMeetingData(MeetingEntity meeting, List segments, List speakers, List chat, List clips, List terms) {
        this.meeting = meeting;
        this.segments = segments;
        this.speakers = speakers;
        this.chat = chat;
        this.clips = clips;
        this.terms = terms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArchivedMeetingData) {
                ArchivedMeetingData archivedMeetingData = (ArchivedMeetingData) obj;
                // Compares the six fields with equals in declaration order and stops at the first
                // mismatch. Each field of this object is dereferenced, so none may be null.
                return this.meeting.equals(archivedMeetingData.meeting) && this.segments.equals(archivedMeetingData.segments) && this.speakers.equals(archivedMeetingData.speakers) && this.chat.equals(archivedMeetingData.chat) && this.clips.equals(archivedMeetingData.clips) && this.terms.equals(archivedMeetingData.terms);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from meeting.hashCode() * 31 and passes it through HashUtils.combine for
        // segments, speakers, chat and clips in that order, each time with 31. Then adds
        // terms.hashCode() with no multiplier.
        return this.terms
                .hashCode() + HashUtils.combine(this.clips, HashUtils.combine(this.chat, HashUtils.combine(this.speakers, HashUtils.combine(this.segments, this.meeting
                        .hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ArchivedMeeting(meeting=" + this.meeting + ", segments=" + this.segments + ", speakers=" + this.speakers + ", chat=" + this.chat + ", clips=" + this.clips + ", terms=" + this.terms + ")";
    }
}
