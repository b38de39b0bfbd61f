package unnamed;

import java.util.List;

/**
 * Which translations a session makes: mode restricted (only the listed languages) or
 * unrestricted, the languages, the (source, target) pairs and the target languages.
 */
public final class TranslationPlan {
    public final String mode;
    public final List languages;
    public final List pairs;
    public final List targets;

    public TranslationPlan(String mode, List languages, List pairs, List targets) {
        this.mode = mode;
        this.languages = languages;
        this.pairs = pairs;
        this.targets = targets;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TranslationPlan)) {
            return false;
        }
        TranslationPlan plan = (TranslationPlan) other;
        return mode.equals(plan.mode) && languages.equals(plan.languages) && pairs.equals(plan.pairs)
                && targets.equals(plan.targets);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(mode, languages, pairs, targets);
    }

    @Override
    public String toString() {
        return "TranslationPlan(mode=" + mode + ", languages=" + languages + ", pairs=" + pairs + ", targets=" + targets + ")";
    }
}
