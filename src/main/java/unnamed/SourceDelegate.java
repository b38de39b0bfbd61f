package unnamed;

/** What a SourceWrapper wraps, to pass it where a Source is expected (the wrapper reads nothing of it). */
public interface SourceDelegate {
}
