// Stand-in for androidx.navigation.NavGraphNavigator under its obfuscated name o33: the "navigation" navigator (NavigationController.GraphNavigator);
// createNavigator() and createNavigatorSpec() are its createDestination under the callers' names, and createDestination hands on to createNavigatorSpec().
package unnamed;

public class o33 extends NavigationController.GraphNavigator {
    public o33(NavigatorRegistry provider) {
        super(provider);
    }

    /** A new graph destination (as its Key). */
    public Key createNavigator() {
        return createNavigatorSpec();
    }

    /** A new graph destination. */
    public m33 createNavigatorSpec() {
        return new m33(this);
    }

    @Override
    public Destination createDestination() {
        return createNavigatorSpec();
    }
}
