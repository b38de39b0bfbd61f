// Stand-in for androidx.navigation.ActivityNavigator.Destination under the name ActivityDestination: a destination of the activity navigator, with the intent it starts (none unless set).
package unnamed;

import android.content.Intent;

public class ActivityDestination extends Destination {
    public Intent intent;

    public ActivityDestination(d43 navigator) {
        super(navigator.name());
    }

    /** The destination's id. */
    public int getN() {
        return id;
    }
}
