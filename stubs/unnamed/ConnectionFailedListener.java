// Stand-in for the Play services OnConnectionFailedListener: told when a client could not connect, with the error code.
package unnamed;

public interface ConnectionFailedListener {
    void onConnectionFailed(int errorCode);
}
