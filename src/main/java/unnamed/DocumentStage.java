package unnamed;

/**
 * What the documents screen is doing: nothing, loading the list, uploading a file, deleting a
 * document, extracting terms from one, or proposing terms for review.
 */
public enum DocumentStage {
    IDLE,
    LOADING,
    UPLOADING,
    DELETING,
    EXTRACTING,
    PROPOSING_TERMS
}
