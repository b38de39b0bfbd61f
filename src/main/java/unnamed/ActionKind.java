package unnamed;

/**
 * What a voice-panel request asks for. ASK and FOLLOW_UP send a question to the assistant;
 * SEARCH stores the query and starts a load.
 */
public enum ActionKind {
    ASK,
    FOLLOW_UP,
    SEARCH
}
