package unnamed;

/**
 * A row of the term topics list: the topic and whether it is expanded.
 */
public final class TopicRowItem {
    public final TermTopic topic;
    public final boolean expanded;

    public TopicRowItem(TermTopic topic, boolean expanded) {
        this.topic = topic;
        this.expanded = expanded;
    }
}
