package unnamed;

/**
 * Wraps a SourceDelegate so it can be passed where a Source is expected.
 */
public final class SourceWrapper implements Source {
    public final SourceDelegate source;

    public SourceWrapper(SourceDelegate source) {
        this.source = source;
    }

    /** A wrapper stands for a source while it wraps one. */
    @Override
    public boolean resolve() {
        return source != null;
    }
}
