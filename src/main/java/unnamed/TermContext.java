package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A term context preview: what the backend would send as context for the meeting's terms (json,
 * with "terms" and "translation_terms" arrays), the sentences it was built from, and the terms
 * left out because of the size limit.
 */
public final class TermContext {
    public final JSONObject json;
    public final List sentences;
    public final ArrayList dropped;

    public TermContext(JSONObject json, List sentences, ArrayList dropped) {
        this.json = json;
        this.sentences = sentences;
        this.dropped = dropped;
    }
}
