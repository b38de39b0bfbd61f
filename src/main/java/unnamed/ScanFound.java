package unnamed;

/** The scan of a raw ADTS clip found usable frames: scan says how many and where they end. */
public final class ScanFound {
    public final AdtsScan scan;

    public ScanFound(AdtsScan scan) {
        scan.getClass();
        this.scan = scan;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScanFound && ((ScanFound) other).scan.equals(scan);
    }

    @Override
    public int hashCode() {
        return scan.hashCode();
    }

    @Override
    public String toString() {
        return "ScanFound(scan=" + scan + ")";
    }
}
