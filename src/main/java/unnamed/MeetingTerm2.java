/*
 * Immutable value holder for one meeting glossary term, keyed by owner, meeting and term id, with
 * value equality over all nine fields. equals, hashCode and toString each walk the same fields in
 * the same order, so two instances built from identical column values compare equal and hash
 * alike, and can be kept in sets or compared as whole rows.
 */
package unnamed;

/**
 * A row of meeting_terms: one glossary term attached to a meeting.
 */
public final class MeetingTerm2 {
    public final String ownerKey;
    public final long meetingId;
    public final String id;
    public final String spelling;
    /**
     * Compared as plain text in equals, so two strings holding the same pronunciations with
     * different spacing or order count as different terms.
     */
    public final String pronunciationsJson;
    public final boolean doNotTranslate;
    public final String preferredRendering;
    public final boolean enabled;
    public final int sortOrder;

    public MeetingTerm2(String ownerKey, long meetingId, String id, String spelling, String pronunciationsJson, boolean doNotTranslate, String preferredRendering, boolean enabled, int sortOrder) {
        this.ownerKey = ownerKey;
        this.meetingId = meetingId;
        this.id = id;
        this.spelling = spelling;
        this.pronunciationsJson = pronunciationsJson;
        this.doNotTranslate = doNotTranslate;
        this.preferredRendering = preferredRendering;
        this.enabled = enabled;
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeetingTerm2)) {
            return false;
        }
        MeetingTerm2 that = (MeetingTerm2) other;
        // Nullable object fields go through Objects.equals, where two nulls match; primitive
        // fields use ==.
        return java.util.Objects.equals(ownerKey, that.ownerKey)
                && meetingId == that.meetingId
                && java.util.Objects.equals(id, that.id)
                && java.util.Objects.equals(spelling, that.spelling)
                && java.util.Objects.equals(pronunciationsJson, that.pronunciationsJson)
                && doNotTranslate == that.doNotTranslate
                && java.util.Objects.equals(preferredRendering, that.preferredRendering)
                && enabled == that.enabled
                && sortOrder == that.sortOrder;
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares, so equal terms always share a hash
        // code.
        return java.util.Objects.hash(ownerKey, meetingId, id, spelling, pronunciationsJson, doNotTranslate, preferredRendering, enabled, sortOrder);
    }

    @Override
    public final String toString() {
        return "MeetingTerm2(" + "ownerKey=" + ownerKey + ", " + "meetingId=" + meetingId + ", " + "id=" + id + ", " + "spelling=" + spelling + ", " + "pronunciationsJson=" + pronunciationsJson + ", " + "doNotTranslate=" + doNotTranslate + ", " + "preferredRendering=" + preferredRendering + ", " + "enabled=" + enabled + ", " + "sortOrder=" + sortOrder + ")";
    }
}
