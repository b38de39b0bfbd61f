// Stand-in for kotlin.NotImplementedError as Room's RoomDatabase.createOpenDelegate() throws it when a generated database has no open delegate (the legacy open-helper path).
package unnamed;

public class DelegateNotImplemented extends Error {
    public DelegateNotImplemented() {
        super("An operation is not implemented.");
    }

    public DelegateNotImplemented(String message) {
        super(message);
    }
}
