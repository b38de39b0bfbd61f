package unnamed;

/** An item of a text list: its id, title and body. */
public final class TextItem {
    public final int id;
    public final String title;
    public final String body;

    public TextItem(int id, String title, String body) {
        title.getClass();
        body.getClass();
        this.id = id;
        this.title = title;
        this.body = body;
    }
}
