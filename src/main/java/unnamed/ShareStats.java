package unnamed;

/** A shared session's listeners counted without their rows: how many, and their average minutes. */
public final class ShareStats {
    public final int listenerCount;
    public final double average;

    public ShareStats(int listenerCount, double average) {
        this.listenerCount = listenerCount;
        this.average = average;
    }
}
