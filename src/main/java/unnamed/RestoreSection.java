package unnamed;

/**
 * One section of a restore from the account's backup (the meetings of one backup file): the
 * file's name, how many meetings it holds and when it was written (ms).
 */
public final class RestoreSection {
    public final String fileName;
    public final int meetingCount;
    public final long createdAtMs;

    public RestoreSection(String fileName, int meetingCount, long createdAtMs) {
        this.fileName = fileName;
        this.meetingCount = meetingCount;
        this.createdAtMs = createdAtMs;
    }

    @Override
    public String toString() {
        return fileName;
    }
}
