package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the tags in the allowed set; with no set, every tag passes.
 */
public final class AllowedTagFilter implements Function1<Object, Boolean> {
    public final Set allowed;
    public final int variant;

    public AllowedTagFilter(Set allowed, int variant) {
        this.allowed = allowed;
        this.variant = variant;
    }

    @Override
    public final Boolean invoke(Object tag) {
        return allowed == null || allowed.contains(tag);
    }
}
