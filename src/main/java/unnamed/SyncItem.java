package unnamed;

/**
 * A meeting row that the meeting sync merges: the frame of syncMeetings keeps the previous and the
 * next meeting under this name while the merge is suspended.
 */
public interface SyncItem {
}
