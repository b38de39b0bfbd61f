// Stand-in for the Play services internal connection callbacks of a client builder: both connection events in one type.
package unnamed;

public interface ClientCallbacks extends ConnectionCallbacks, ConnectionFailedListener {
}
