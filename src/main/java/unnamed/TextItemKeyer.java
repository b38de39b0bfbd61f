package unnamed;

/** Makes list keys for text items: the prefix, the item's id and the lengths of its title and body. */
public final class TextItemKeyer {
    public final String prefix;

    public TextItemKeyer(String prefix) {
        prefix.getClass();
        this.prefix = prefix;
    }
}
