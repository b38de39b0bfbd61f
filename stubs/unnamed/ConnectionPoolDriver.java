// Stand-in for androidx.sqlite's connection-pool driver type (a driver that pools its own connections); the framework open helper is not one.
package unnamed;

public interface ConnectionPoolDriver extends DriverHandle {
}
