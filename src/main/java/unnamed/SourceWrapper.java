package unnamed;

/**
 * Wraps a SourceDelegate so it can be passed where a Source is expected.
 */
public final class SourceWrapper implements Source {
    public final SourceDelegate source;

    public SourceWrapper(SourceDelegate source) {
        this.source = source;
    }
}
