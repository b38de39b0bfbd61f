package unnamed;

/**
 * One generated text of a meeting in one language: the text, when it was made (epoch seconds),
 * which model or provider made it, and whether the user has reviewed (published) it.
 */
public class MeetingNote {
    public final String text;
    public final long generatedAt;
    public final String model;
    public final boolean reviewed;

    public MeetingNote(String text, long generatedAt, String model, boolean reviewed) {
        this.text = text;
        this.generatedAt = generatedAt;
        this.model = model;
        this.reviewed = reviewed;
    }

    /** A reviewed note is the published one. */
    public final boolean getPublished() {
        return reviewed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeetingNote)) {
            return false;
        }
        MeetingNote note = (MeetingNote) other;
        return generatedAt == note.generatedAt && reviewed == note.reviewed
                && text.equals(note.text) && model.equals(note.model);
    }

    @Override
    public int hashCode() {
        int result = text.hashCode();
        result = result * 31 + Long.hashCode(generatedAt);
        result = result * 31 + model.hashCode();
        return result * 31 + Boolean.hashCode(reviewed);
    }

    @Override
    public String toString() {
        return "MeetingNote(text=" + text + ", generatedAt=" + generatedAt + ", model=" + model
                + ", reviewed=" + reviewed + ")";
    }
}
