// Stand-in for the dialog destination of androidx.navigation's dialog navigator under the name Dialog2: a destination of the navigator that creates it (its name comes from the navigator).
package unnamed;

public class Dialog2 extends Destination {
    public final NavigatorBase navigator;

    public Dialog2(NavigatorBase navigator) {
        super(navigator.name());
        this.navigator = navigator;
    }
}
