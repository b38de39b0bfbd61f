// Stand-in for NavHost's AnimatedContent content under the name NavContentLambda: composes the entry's destination content with the entry
// provided as the lifecycle and view-model store owner.
package unnamed;

import java.util.List;

/**
 * Composes the last visible entry matching target, by equality or by id (target itself during
 * predictive back), inside provideOwners, which provides it only as lifecycle and view-model store
 * owner; LocalOwnersProvider also makes it the saved-state registry owner and wraps the content in
 * a SaveableStateProvider.
 */
public final class NavContentLambda implements kotlin.jvm.functions.Function4 {
    public final SaveableHolder stateHolder;
    public final ValueSource inPredictiveBack;
    public final ValueSource visibleEntries;
    public final int kind;

    public NavContentLambda(SaveableHolder stateHolder, ValueSource inPredictiveBack, ValueSource visibleEntries, int kind) {
        this.stateHolder = stateHolder;
        this.inPredictiveBack = inPredictiveBack;
        this.visibleEntries = visibleEntries;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object target, Object composerObject, Object changed) {
        ag0 composer = (ag0) composerObject;
        BackStackEntry entry = null;
        for (Object e : (List<?>) visibleEntries.getValue()) {
            if (e.equals(target) || (target instanceof BackStackEntry && ((BackStackEntry) e).id.equals(((BackStackEntry) target).id))) {
                entry = (BackStackEntry) e;
            }
        }
        if (entry == null && (Boolean) inPredictiveBack.getValue() && target instanceof BackStackEntry) {
            entry = (BackStackEntry) target;
        }
        if (entry == null) {
            return kotlin.Unit.INSTANCE;
        }
        final BackStackEntry shown = entry;
        provideOwners(shown, composer, () -> {
            Object content = ((ScreenNavigator.ScreenDestination) shown.destination).content;
            if (content != null) {
                ((kotlin.jvm.functions.Function4) content).invoke(scope, shown, composer, 0);
            }
        });
        return kotlin.Unit.INSTANCE;
    }

    /** NavBackStackEntry.LocalOwnersProvider: the entry is the lifecycle and view-model store owner of what runs inside. */
    static void provideOwners(BackStackEntry entry, ag0 composer, Runnable content) {
        composer.startProviders(new ProvidedValue(LifecycleLocals.OWNER, entry), new ProvidedValue(ViewModelLocals.OWNER, entry));
        composer.startMovableGroup(-1, entry.id);
        content.run();
        composer.endMovableGroup();
        composer.endProviders();
    }
}
