// Stand-in for androidx.room.RoomOpenDelegateMarker (what a database's createOpenDelegate() returns): gives the open-helper callback that creates, migrates and validates the schema under the builder's options.
package unnamed;

public abstract class OpenDelegate {
    public abstract OpenHelperCallback openHelperCallback(RoomOptions options);
}
