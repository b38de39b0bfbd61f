/*
 * An immutable record of a topic term concept, holding its forms and language mappings plus a
 * review state, an enabled flag and timestamps. toJson turns the concept, each form and each
 * mapping into nested JSON objects and tags the result with a constant provenance of topic.
 * equals, hashCode and toString all cover the same eight fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TopicTermConcept {
    public final String id;
    public final String generationId;
    public final ConceptReviewState reviewState;
    public final boolean enabled;
    /**
     * toJson iterates this as TopicTermForm elements, so an element of any other type fails there
     * with a ClassCastException.
     */
    public final List forms;
    /**
     * toJson iterates this as TopicTermMapping elements.
     */
    public final List mappings;
    public final long createdAt;
    public final long updatedAt;

    public TopicTermConcept(String id, String generationId, ConceptReviewState reviewState, boolean enabled, List forms, List mappings, long createdAt, long updatedAt) {
        this.id = id;
        this.generationId = generationId;
        this.reviewState = reviewState;
        this.enabled = enabled;
        this.forms = forms;
        this.mappings = mappings;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public final JSONObject toJson() throws JSONException {
        // org.json's put drops the key when given null, so a null generationId is simply left out
        // of the output. reviewState and every nested reviewState must be non-null, because
        // jsonValue is read from each of them.
        JSONObject json = new JSONObject().put("id", id).put("generationId", generationId).put("reviewState", reviewState.jsonValue).put("enabled", enabled);
        Iterable<TopicTermForm> form = forms;
        // The helper is given 10 as its fallback size. This only presizes the list and does not
        // limit how many forms are written.
        ArrayList formsJson = new ArrayList(CollectionHelpers.collectionSizeOrDefault(form, 10));
        for (TopicTermForm f : form) {
            // pronunciations is copied into a JSONArray. Forms are written in list order, so the
            // output order follows the stored list.
            formsJson.add(new JSONObject().put("id", f.id).put("language", f.language).put("spelling", f.spelling).put("pronunciations", new JSONArray(f.pronunciations)).put("enabled", f.enabled).put("reviewState", f.reviewState.jsonValue));
        }
        JSONObject put = json.put("forms", new JSONArray(formsJson));
        Iterable<TopicTermMapping> mapping = mappings;
        ArrayList mappingsJson = new ArrayList(CollectionHelpers.collectionSizeOrDefault(mapping, 10));
        for (TopicTermMapping m : mapping) {
            mappingsJson.add(new JSONObject().put("id", m.id).put("sourceLanguage", m.sourceLanguage).put("sourceText", m.sourceText).put("targetLanguage", m.targetLanguage).put("targetText", m.targetText).put("reviewState", m.reviewState.jsonValue));
        }
        JSONObject json2 = put.put("mappings", new JSONArray(mappingsJson)).put("createdAt", createdAt).put("updatedAt", updatedAt);
        // provenance is always written as the fixed string topic and has no matching field.
        return json2.put("provenance", "topic");
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TopicTermConcept) {
                TopicTermConcept topicTermConcept = (TopicTermConcept) other;
                if (this.id.equals(topicTermConcept.id)) {
                    if (this.generationId.equals(topicTermConcept.generationId)) {
                        // reviewState is compared with ==, by identity, not with equals.
                        if (this.reviewState == topicTermConcept.reviewState) {
                            if (this.enabled == topicTermConcept.enabled) {
                                // forms and mappings are compared with List.equals, so both
                                // element order and the elements' own equals decide the result.
                                if (this.forms.equals(topicTermConcept.forms)) {
                                    if (this.mappings.equals(topicTermConcept.mappings)) {
                                        if (this.createdAt == topicTermConcept.createdAt) {
                                            if (this.updatedAt == topicTermConcept.updatedAt) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id must be non-null. Fields are chained with multiplier 31 in declaration order, and
        // updatedAt's Long.hashCode is added last without a further multiply. Each helper receives
        // the running value and 31.
        int h = this.id.hashCode();
        String str = this.generationId;
        int i = h * 31;
        int combineString = HashUtils.combineString(str, i, 31);
        int _hash = this.reviewState.hashCode();
        int it = _hash + combineString;
        int i2 = HashUtils.combineBoolean(it * 31, 31, this.enabled);
        int combineList = HashUtils.combineList(this.forms, i2, 31);
        List list = this.mappings;

        return Long.hashCode(this.updatedAt) + IntHasher.combineLong(HashUtils.combineList(list, combineList, 31), 31, this.createdAt);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TopicTermConcept(id=");
        sb.append(this.id);
        sb.append(", generationId=");
        sb.append(this.generationId);
        sb.append(", reviewState=");
        sb.append(this.reviewState);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", forms=");
        sb.append(this.forms);
        sb.append(", mappings=");
        sb.append(this.mappings);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
