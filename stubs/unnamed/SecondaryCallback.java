// Stand-in for the Play services OnConnectionFailedListener under the name SecondaryCallback.
package unnamed;

public interface SecondaryCallback extends ConnectionFailedListener {
}
