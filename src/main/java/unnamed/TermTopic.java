/*
 * Immutable record of a term topic: its language lists, timestamps, generation status and
 * concepts, with value equality, hashing and a JSON form. toJson writes the topic fields flat and
 * nests the generation as its own object under generation. It converts every concept through that
 * concept's own toJson into an array under concepts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TermTopic {
    public final String id;
    public final TermGeneration generation;
    public final ArrayList spokenLanguages;
    public final String topic;
    public final boolean enabled;
    public final ArrayList targetLanguages;
    public final ArrayList concepts;
    public final long createdAt;
    public final long updatedAt;

    public TermTopic(String topicId, String topicText, boolean enabledFlag, ArrayList spokenLangs, ArrayList targetLangs, long createdAtTime, long updatedAtTime, TermGeneration generationInfo, ArrayList conceptList) {
        this.id = topicId;
        this.topic = topicText;
        this.enabled = enabledFlag;
        this.spokenLanguages = spokenLangs;
        this.targetLanguages = targetLangs;
        this.createdAt = createdAtTime;
        this.updatedAt = updatedAtTime;
        this.generation = generationInfo;
        this.concepts = conceptList;
    }

    @Override
    public final boolean equals(Object obj) {
        // The reference check skips the field comparison. All compared fields of this object are
        // dereferenced, so id, topic, both language lists, generation and concepts must be
        // non-null.
        if (this != obj) {
            if (!(obj instanceof TermTopic)) return false;
            TermTopic other = (TermTopic) obj;
            if (!this.id.equals(other.id)
                    || !this.topic.equals(other.topic)
                    || this.enabled != other.enabled
                    || !this.spokenLanguages.equals(other.spokenLanguages)
                    || !this.targetLanguages.equals(other.targetLanguages)
                    || this.createdAt != other.createdAt
                    || this.updatedAt != other.updatedAt
                    || !this.generation.equals(other.generation)
                    || !this.concepts.equals(other.concepts)) return false;
        }
        return true;
    }

    public final JSONObject toJson() {
        try {
            // Language lists become JSON arrays of their elements; createdAt and updatedAt are
            // written as raw longs.
            JSONObject topicObj = new JSONObject()
                    .put("id", this.id)
                    .put("topic", this.topic)
                    .put("enabled", this.enabled)
                    .put("spokenLanguages", new JSONArray(this.spokenLanguages))
                    .put("targetLanguages", new JSONArray(this.targetLanguages))
                    .put("createdAt", this.createdAt)
                    .put("updatedAt", this.updatedAt);
            // Nullable generation fields are written as JSONObject.NULL, so the key stays present
            // with a JSON null; putting a plain null would drop the key. promptSchemaVersion is
            // always written as 1.
            JSONObject genObj = new JSONObject()
                    .put("id", this.generation.id)
                    .put("state", this.generation.state.code)
                    .put("kind", this.generation.kind)
                    .put("requestedAt", this.generation.requestedAt)
                    .put("completedAt", this.generation.completedAt != null ? this.generation.completedAt : JSONObject.NULL)
                    .put("promptSchemaVersion", 1)
                    .put("jobId", this.generation.jobId != null ? this.generation.jobId : JSONObject.NULL)
                    .put("error", this.generation.error != null ? this.generation.error : JSONObject.NULL)
                    .put("replaceReviewed", this.generation.replaceReviewed);
            topicObj = topicObj.put("generation", genObj);

            // collectionSizeOrDefault(concepts, 10) sets the list's initial capacity, and concepts
            // keep their order in the output array.
            ArrayList conceptJsonList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(this.concepts, 10));
            Iterator iter = this.concepts.iterator();
            while (iter.hasNext()) {
                conceptJsonList.add(((TopicTermConcept) iter.next()).toJson());
            }

            JSONObject result = topicObj.put("concepts", new JSONArray(conceptJsonList));
            // getClass() would throw if the result were null. put returns the same object it was
            // called on, so result is topicObj.
            result.getClass();
            return result;
        } catch (Throwable t) {
            // JSONObject.put declares the checked JSONException, and sneakyRethrow throws it
            // unchanged without wrapping or declaring it.
            throw sneakyRethrow(t);
        }
    }

    @Override
    public final int hashCode() {
        // Follows the fields in the same order as equals and multiplies the running value by 31
        // after each one; the lists and generation contribute their own hashCode.
        int hash = this.id.hashCode() * 31;
        hash = HashUtils.combine(this.topic, hash, 31);
        hash = HashUtils.combineBoolean(hash, 31, this.enabled);
        hash = (hash + this.spokenLanguages.hashCode()) * 31;
        hash = (hash + this.targetLanguages.hashCode()) * 31;
        hash = IntHasher.combineLong(hash, 31, this.createdAt);
        hash = IntHasher.combineLong(hash, 31, this.updatedAt);
        hash = (hash + this.generation.hashCode()) * 31;
        return hash + this.concepts.hashCode();
    }

    @Override
    public final String toString() {
        return "TermTopic(id=" + this.id
                + ", topic=" + this.topic
                + ", enabled=" + this.enabled
                + ", spokenLanguages=" + this.spokenLanguages
                + ", targetLanguages=" + this.targetLanguages
                + ", createdAt=" + this.createdAt
                + ", updatedAt=" + this.updatedAt
                + ", generation=" + this.generation
                + ", concepts=" + this.concepts
                + ")";
    }

    /**
     * The unchecked cast to T is erased, so the original throwable, checked or not, leaves through
     * the throw. The declared RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
