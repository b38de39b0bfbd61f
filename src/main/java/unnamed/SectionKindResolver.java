package unnamed;

/** Finds a report section kind by the key stored in reports and used in the AI answer. */
public final class SectionKindResolver {
    private SectionKindResolver() {
    }

    /** The kind whose key is key, or null for an unknown key. */
    public static SectionKind fromKey(String key) {
        for (SectionKind kind : SectionKind.values()) {
            if (kind.key.equals(key)) {
                return kind;
            }
        }
        return null;
    }
}
