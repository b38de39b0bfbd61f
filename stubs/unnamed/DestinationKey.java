// Stand-in for androidx.navigation.NavDestination under the name DestinationKey: Key under this name, the base of Destination.
package unnamed;

public abstract class DestinationKey extends Key {
    DestinationKey() {
    }
}
