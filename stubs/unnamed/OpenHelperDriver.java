// Stand-in for androidx.room.driver.SupportSQLiteDriver: the driver over a framework open helper (OpenHelperConfig), whose connections are the helper's writable database.
package unnamed;

public class OpenHelperDriver implements DriverHandle {
    public final OpenHelperConfig openHelper;

    public OpenHelperDriver(OpenHelperConfig openHelper) {
        this.openHelper = openHelper;
    }

    /** A connection on the writable database, opening (and creating or migrating) it first if needed. */
    public c14 open() {
        return openHelper.writableDatabase().connection();
    }
}
