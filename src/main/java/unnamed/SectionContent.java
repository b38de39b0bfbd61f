package unnamed;

/**
 * One section of a report as stored: its title, its Markdown text, and whether a person has
 * reviewed it (a reviewed section is the user's own, not the generated draft). body and edited
 * are the same values under the names the editor uses.
 */
public final class SectionContent {
    public final String title;
    public final String text;
    public final boolean reviewed;
    public final String body;
    public final boolean edited;

    public SectionContent(String title, String text, boolean reviewed) {
        this.title = title;
        this.text = text;
        this.reviewed = reviewed;
        this.body = text;
        this.edited = reviewed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionContent)) {
            return false;
        }
        SectionContent content = (SectionContent) other;
        return reviewed == content.reviewed && title.equals(content.title) && text.equals(content.text);
    }

    @Override
    public int hashCode() {
        return (title.hashCode() * 31 + text.hashCode()) * 31 + Boolean.hashCode(reviewed);
    }

    @Override
    public String toString() {
        return "SectionContent(title=" + title + ", text=" + text + ", reviewed=" + reviewed + ")";
    }
}
