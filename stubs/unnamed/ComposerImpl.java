// Stand-in for androidx.compose.runtime.ComposerImpl: the composer each composition makes; ag0 carries the members, and this last class of the alias chain is every one of the Composer names.
package unnamed;

public final class ComposerImpl extends ComposerHandle {
    ComposerImpl(UiComposition composition) {
        super(composition);
    }
}
