// Stand-in for androidx.navigation.Navigator under the name Navigator: NavigatorBase under this name. R8 also gave this name to the NavController
// that navigate(navController, route) is called on, so the controller is a Navigator too and the static navigate hands the route to it.
package unnamed;

public abstract class Navigator extends NavigatorBase {
    /** NavController.navigate(route) on a controller. */
    public static void navigate(Navigator navigator, String route) {
        if (!(navigator instanceof NavigationController)) {
            throw new IllegalArgumentException("navigate(route) needs a NavController, not " + navigator);
        }
        ((NavigationController) navigator).navigate(route, (NavOptionsSpec) null);
    }
}
