package unnamed;

/**
 * A note template as settings shows and edits it: its row id (0 for one not saved yet), its title
 * (the templates table's name) and its body (the instructions the notes follow).
 */
public final class NoteTemplate {
    public final long id;
    public final String title;
    public final String body;

    public NoteTemplate(long id, String title, String body) {
        this.id = id;
        this.title = title;
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NoteTemplate)) {
            return false;
        }
        NoteTemplate template = (NoteTemplate) other;
        return id == template.id && java.util.Objects.equals(title, template.title)
                && java.util.Objects.equals(body, template.body);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, title, body);
    }

    @Override
    public String toString() {
        return "NoteTemplate(id=" + id + ", title=" + title + ")";
    }
}
