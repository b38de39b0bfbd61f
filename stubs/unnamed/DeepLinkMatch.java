// Stand-in for androidx.navigation.NavDestination.DeepLinkMatch under this name: the destination a deep link or route matched and the arguments it gave.
package unnamed;

import android.os.Bundle;

public final class DeepLinkMatch {
    public final Destination destination;
    public final Bundle args;

    public DeepLinkMatch(Destination destination, Bundle args) {
        this.destination = destination;
        this.args = args;
    }
}
