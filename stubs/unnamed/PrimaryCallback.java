// Stand-in for the Play services ConnectionCallbacks under the name PrimaryCallback.
package unnamed;

public interface PrimaryCallback extends ConnectionCallbacks {
}
