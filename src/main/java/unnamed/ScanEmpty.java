package unnamed;

/** The scan of a raw ADTS clip found no usable frame (missing, unreadable or inconsistent file). */
public final class ScanEmpty {
    public static final ScanEmpty INSTANCE = new ScanEmpty();

    private ScanEmpty() {
    }

    @Override
    public String toString() {
        return "ScanEmpty";
    }
}
