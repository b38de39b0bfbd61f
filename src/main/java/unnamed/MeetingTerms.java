package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

/** The terms list of a meeting file. */
public final class MeetingTerms {
    /** The most terms a meeting keeps. */
    public static final int MAX_TERMS = 500;

    private MeetingTerms() {
    }

    /**
     * The terms [{id, spelling, pronunciations[], doNotTranslate, preferredRendering, enabled}],
     * each normalized; a term that is not valid or repeats an id is left out. Null when the list is
     * longer than MAX_TERMS.
     */
    public static ArrayList parseTerms(JSONArray array) {
        if (array.length() > MAX_TERMS) {
            return null;
        }
        ArrayList terms = new ArrayList();
        HashSet seen = new HashSet();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            ArrayList<String> pronunciations = new ArrayList<>();
            JSONArray list = item.optJSONArray("pronunciations");
            if (list != null) {
                for (int j = 0; j < list.length(); j++) {
                    Object value = list.opt(j);
                    if (value instanceof String) {
                        pronunciations.add((String) value);
                    }
                }
            }
            String rendering = item.isNull("preferredRendering") ? null : item.optString("preferredRendering", null);
            MeetingTerm term = new MeetingTerm(item.optString("id"), item.optString("spelling"), pronunciations,
                    item.optBoolean("doNotTranslate"), rendering, item.optBoolean("enabled", true)).normalize();
            if (term != null && seen.add(term.id)) {
                terms.add(term);
            }
        }
        return terms;
    }
}
