// Stand-in for androidx.compose.runtime.Composer under another name: ag0 (which carries the members) under the name its callers use.
package unnamed;

public class ComposerHandle extends Composer {
    ComposerHandle(UiComposition composition) {
        super(composition);
    }
}
