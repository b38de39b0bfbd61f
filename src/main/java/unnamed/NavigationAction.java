/*
 * Click handler that performs a navigator action picked by the route index fixed at construction,
 * and always returns uz4.a.
 */
package unnamed;

public final class NavigationAction implements of1 {
    public final int routeIndex;
    public final p33 navigator;

    public NavigationAction(p33 navigator, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object c() {
        Object unit = uz4.a;
        p33 navigator = this.navigator;
        // Indexes 0, 1, 2, 6, 7, 9, 10, 12 and any unlisted index all call navigator.l(). Index 3
        // uses p33.m with "topics". Indexes 4, 5, 8, 11, 13, 14, 15 and 16 use p33.k with their
        // route strings. Indexes 11 and 14 both open "terms", and 3 and 16 reach "topics" through
        // different helpers.
        switch (this.routeIndex) {
            case 0:
                navigator.l();
                return unit;
            case 1:
                navigator.l();
                return unit;
            case 2:
                navigator.l();
                return unit;
            case 3:
                p33.m(navigator, "topics");
                return unit;
            case 4:
                p33.k(navigator, "live");
                return unit;
            case 5:
                p33.k(navigator, "settings");
                return unit;
            case 6:
                navigator.l();
                return unit;
            case 7:
                navigator.l();
                return unit;
            case 8:
                p33.k(navigator, "topics/new");
                return unit;
            case 9:
                navigator.l();
                return unit;
            case 10:
                navigator.l();
                return unit;
            case 11:
                p33.k(navigator, "terms");
                return unit;
            case 12:
                navigator.l();
                return unit;
            case 13:
                p33.k(navigator, "diagnostics");
                return unit;
            case 14:
                p33.k(navigator, "terms");
                return unit;
            case 15:
                p33.k(navigator, "documents");
                return unit;
            case 16:
                p33.k(navigator, "topics");
                return unit;
            default:
                navigator.l();
                return unit;
        }
    }
}
