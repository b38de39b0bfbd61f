package unnamed;

/**
 * How term setup is entered: the short quick setup, or the full editor.
 */
public enum SetupMode {
    QUICK_SETUP,
    FULL
}
