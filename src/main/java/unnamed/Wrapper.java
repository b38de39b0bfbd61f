package unnamed;

/**
 * Holds the handler that an effect installs (MultiCaseFunction case 4) for as long as the effect
 * lasts; the effect's end (Signal kind 7) takes it off again.
 */
public final class Wrapper {
    public Handler2 handler;
}
