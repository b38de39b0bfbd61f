// Stand-in for androidx.navigation.NavDestination under the name Key (how the transition scopes see a back stack entry's destination): the base of Destination.
package unnamed;

public abstract class Key {
    /** The base of generated destination ids (none are generated: ids come from routes). */
    public static int baseId = 0;

    Key() {
    }
}
