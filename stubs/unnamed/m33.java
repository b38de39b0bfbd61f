// Stand-in for androidx.navigation.NavGraph under its obfuscated name m33: a DestinationGraph made by the navigator that shows it.
package unnamed;

public class m33 extends DestinationGraph {
    public final NavigatorBase navigator;

    public m33(NavigatorBase navigator) {
        super(navigator.name());
        this.navigator = navigator;
    }
}
