package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * What a cloud hub connection is configured with: the target language, the language hints (strict
 * ones restrict recognition, soft ones only guide it) and the pair translated both ways, if any.
 * LiveSettings carries these for the live session.
 *
 * R8 merged it with the saved setup of a note template (id, name, what it produces, whether it is
 * the default, its primary and secondary items, and when it was made and changed), which the
 * template editor rebuilds with the second constructor.
 */
public class SessionConfig {
    public final String targetLanguage;
    public final List<String> strictHints;
    public final List<String> softHints;
    public final ValuePair languagePair;

    public final String id;
    public final String name;
    public final Mode mode;
    public final boolean flag;
    public final List primaryItems;
    public final List secondaryItems;
    public final long createdAt;
    public final long updatedAt;

    public SessionConfig(String targetLanguage, List<String> strictHints, List<String> softHints, ValuePair languagePair) {
        this.targetLanguage = targetLanguage;
        this.strictHints = strictHints != null ? strictHints : Collections.emptyList();
        this.softHints = softHints != null ? softHints : Collections.emptyList();
        this.languagePair = languagePair;
        this.id = null;
        this.name = null;
        this.mode = null;
        this.flag = false;
        this.primaryItems = Collections.emptyList();
        this.secondaryItems = Collections.emptyList();
        this.createdAt = 0L;
        this.updatedAt = 0L;
    }

    public SessionConfig(String id, String name, Mode mode, boolean flag, List primaryItems, List secondaryItems,
            long createdAt, long updatedAt) {
        this.targetLanguage = null;
        this.strictHints = Collections.emptyList();
        this.softHints = Collections.emptyList();
        this.languagePair = null;
        this.id = id;
        this.name = name;
        this.mode = mode;
        this.flag = flag;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
