// Stand-in for Room's observed-table state of the invalidation tracker: the lock its users share and whether the tracking table is set up on the open connection.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SyncedTables {
    public final ReentrantLock lock = new ReentrantLock();
    public boolean initialized;
}
