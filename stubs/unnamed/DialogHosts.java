// Stand-in for navigation-compose's DialogHost under the name DialogHosts: each dialog entry on the dialog navigator's stack is shown as a
// Dialog node with its destination's content; dismissing it pops the entry.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DialogHosts {
    private DialogHosts() {
    }

    public static void host(DialogScreens navigator, ag0 composer, int changed) {
        composer.startReplaceableGroup(294589392);
        List<BackStackEntry> entries = new ArrayList<>(navigator.state().entries());
        for (BackStackEntry entry : entries) {
            final BackStackEntry shown = entry;
            final Object content = ((DialogScreens.DialogDestination) entry.destination).content;
            composer.startMovableGroup(-1, entry.id);
            WidgetNodes.emit(composer, "Dialog", null, null, null, true, null, null, () -> {
                navigator.dismiss(shown);
                return kotlin.Unit.INSTANCE;
            }, (c, ch) -> {
                NavContentLambda.provideOwners(shown, (ag0) c, () -> {
                    if (content != null) {
                        ((kotlin.jvm.functions.Function3) content).invoke(shown, c, 0);
                    }
                });
                return kotlin.Unit.INSTANCE;
            });
            composer.endMovableGroup();
            navigator.onTransitionComplete(entry);
        }
        composer.endReplaceableGroup();
    }
}
