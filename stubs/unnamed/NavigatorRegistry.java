// Stand-in for androidx.navigation.NavigatorProvider under the name NavigatorRegistry: the navigators by name.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavigatorRegistry {
    public final Map<String, Navigator> navigators = new LinkedHashMap<>();

    public NavigatorRegistry() {
    }

    /** Adds the navigator under its name (replacing one that is not attached). */
    public Navigator add(Navigator navigator) {
        String name = navigator.name();
        Navigator existing = navigators.get(name);
        if (existing == navigator) {
            return navigator;
        }
        if (existing != null && existing.attached) {
            throw new IllegalStateException("Navigator " + navigator + " is replacing an already attached " + existing);
        }
        if (navigator.attached) {
            throw new IllegalStateException("Navigator " + navigator + " is already attached to another NavController");
        }
        navigators.put(name, navigator);
        return existing;
    }

    /** The navigator of the name; throws when there is none. */
    public Navigator navigator(String name) {
        Navigator navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }
}
