/*
 * Immutable holder pairing a MutableState2 with a MeetingApi.
 */
package unnamed;

public final class ResultPair {
    public final MutableState2 first;
    public final MeetingApi second;

    public ResultPair(MutableState2 first, MeetingApi second) {
        this.first = first;
        this.second = second;
    }
}
