/*
 * Immutable value for one stored topic, produced by TermsRepository.readTopics in
 * sortOrder-then-id order. When TermsRepository.replace writes a list back, it takes only id and
 * topicJson from each row. sortOrder becomes the list index and ownerKey the method's argument.
 */
package unnamed;

/**
 * A row of term_topics: one term topic of an account, stored as its JSON snapshot.
 */
public final class TermTopicRow {
    public final int sortOrder;
    public final String ownerKey;
    public final String id;
    public final String topicJson;

    public TermTopicRow(int sortOrder, String ownerKey, String id, String topicJson) {
        this.sortOrder = sortOrder;
        this.ownerKey = ownerKey;
        this.id = id;
        this.topicJson = topicJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TermTopicRow)) {
            return false;
        }
        TermTopicRow that = (TermTopicRow) other;
        // topicJson is compared as a plain string, so two copies of a topic that differ only in
        // JSON key order or spacing count as different rows.
        return sortOrder == that.sortOrder
                && java.util.Objects.equals(ownerKey, that.ownerKey)
                && java.util.Objects.equals(id, that.id)
                && java.util.Objects.equals(topicJson, that.topicJson);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(sortOrder, ownerKey, id, topicJson);
    }

    @Override
    public final String toString() {
        return "TermTopicRow(" + "sortOrder=" + sortOrder + ", " + "ownerKey=" + ownerKey + ", " + "id=" + id + ", " + "topicJson=" + topicJson + ")";
    }
}
