// Stand-in for androidx.navigation.NavHostController under its obfuscated name: NavigationController under this name, with navigate(route) as k,
// navigate(route) to a single top copy as m, and popBackStack as l.
package unnamed;

import android.content.Context;

public class p33 extends NavigationController {
    public p33(Context context) {
        super(context);
    }

    /** rememberNavController's controller: with the composable and dialog navigators. */
    public static p33 create(Context context) {
        p33 controller = new p33(context);
        controller.navigatorProvider.add(new ScreenNavigator());
        controller.navigatorProvider.add(new cv0());
        return controller;
    }

    /** navigate(route). */
    public static void k(p33 controller, String route) {
        controller.navigate(route, (NavOptionsSpec) null);
    }

    /** navigate(route) { launchSingleTop = true }: the top copy is reused when it is that destination already. */
    public static void m(p33 controller, String route) {
        controller.navigate(route, new NavOptionsSpec(true, false, -1, false, false, -1, -1));
    }

    /** popBackStack(). */
    public final boolean l() {
        return popBackStack();
    }
}
