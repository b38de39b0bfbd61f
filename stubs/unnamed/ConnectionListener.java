// Stand-in for the Play services connection listener that takes both connection events (the telemetry client passes one for each).
package unnamed;

public interface ConnectionListener extends ConnectionCallbacks, ConnectionFailedListener {
}
