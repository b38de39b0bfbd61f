package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The state the language panel (ComposableLambdaBody case 1) shows and AppAction kind 11 acts on:
 * the session's language policy and the languages heard so far, the most heard first.
 */
public final class LibrarySearchResult {
    public final LanguagePolicy policy;
    public final List<String> heard;

    public LibrarySearchResult(LanguagePolicy policy, LanguageDetection detection) {
        this.policy = policy;
        this.heard = new ArrayList<>();
        // The counts of presenter words per language that the session's detection keeps.
        Map<String, Object> counts = detection == null ? null : (Map<String, Object>) detection.evidence;
        if (counts != null) {
            counts.entrySet().stream()
                    .filter(e -> e.getValue() instanceof Number && ((Number) e.getValue()).intValue() > 0)
                    .sorted((a, b) -> ((Number) b.getValue()).intValue() - ((Number) a.getValue()).intValue())
                    .forEach(e -> heard.add(e.getKey()));
        }
    }
}
