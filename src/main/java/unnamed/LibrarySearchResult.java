package unnamed;

/**
 * The state the chat panel (ComposableLambdaBody case 1) shows and AppAction kind 11 acts on. No
 * caller reads a member of it; nothing constructs that case.
 */
public final class LibrarySearchResult {
}
