package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the strings that are well-formed language tags (LanguageTags.isValidTag).
 */
public final class TagFilter implements Function1<Object, Boolean> {
    public static final TagFilter INSTANCE = new TagFilter();

    private TagFilter() {
    }

    @Override
    public final Boolean invoke(Object tag) {
        return tag instanceof String && LanguageTags.isValidTag((String) tag);
    }
}
