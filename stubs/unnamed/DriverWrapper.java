// Stand-in for a Room driver that wraps another driver (the builder unwraps the chain to reach the driver underneath).
package unnamed;

public interface DriverWrapper extends DriverHandle {
    DriverHandle unwrap();
}
