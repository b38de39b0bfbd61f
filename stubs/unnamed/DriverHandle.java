// Stand-in for androidx.sqlite.SQLiteDriver (the driver a Room connection manager opens connections through): a marker the builder unwraps to find the open-helper driver or a connection-pool driver.
package unnamed;

public interface DriverHandle {
}
