package unnamed;

/** One glossary term of a term context preview: its text as sent (or as left out). */
public final class ContextItem {
    public final String text;

    public ContextItem(String text) {
        this.text = text;
    }
}
