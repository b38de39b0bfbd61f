// Stand-in for androidx.navigation.compose.DialogNavigator under the name DialogScreens: the "dialog" navigator; DialogHost shows its entries as dialogs, and dismissing one pops it.
package unnamed;

public class DialogScreens extends Navigator {
    public static final String NAME = "dialog";

    /** A dialog destination: its content is a Function3 (entry, composer, changed). */
    public static class DialogDestination extends Destination {
        public final Object content;

        public DialogDestination(DialogScreens navigator, Object content) {
            super(NAME);
            this.content = content;
        }
    }

    @Override
    public String name() {
        return NAME;
    }

    @Override
    public Destination createDestination() {
        return new DialogDestination(this, null);
    }

    /** The dialog was dismissed: it is popped. */
    public void dismiss(BackStackEntry entry) {
        popBackStack(entry, false);
    }

    @Override
    public void popBackStack(BackStackEntry popUpTo, boolean savedState) {
        state().popWithTransition(popUpTo, savedState);
    }

    /** A dialog's transition has finished. */
    public void onTransitionComplete(BackStackEntry entry) {
        state().complete(entry);
    }
}
