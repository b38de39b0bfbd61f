package unnamed;

/** The scan of a raw ADTS clip was not made because the clip is still open for writing. */
public final class ScanBypassed {
    public static final ScanBypassed INSTANCE = new ScanBypassed();

    private ScanBypassed() {
    }

    @Override
    public String toString() {
        return "ScanBypassed";
    }
}
