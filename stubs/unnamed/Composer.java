// Stand-in for androidx.compose.runtime.Composer under its own name: ag0 (which carries the members) under the name its callers use.
package unnamed;

public class Composer extends UiComposer {
    Composer(UiComposition composition) {
        super(composition);
    }
}
