package unnamed;

import java.util.List;

/**
 * The term topics list: the topics shown, whether a load is running, and the error of the last
 * load (null when it succeeded).
 */
public final class TopicListState {
    public final List topics;
    public final boolean loading;
    public final String error;

    public TopicListState(List topics, boolean loading, String error) {
        this.topics = topics;
        this.loading = loading;
        this.error = error;
    }
}
