package unnamed;

/**
 * Suspending effects keyed by kind, invoked as (scope, continuation).
 * <ul>
 * <li>22: NavHost: moves the entry transition (first) to the newest visible back-stack entry
 * (second); third is the running transition.</li>
 * <li>28: Settings: loads the partner program dashboard (first the app, second its state).</li>
 * </ul>
 */
public final class EntryLambda implements Action2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public EntryLambda(Object first, Object second, Object third, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** 28: loads the partner program dashboard of the signed-in account (first the app) into second. */
    public EntryLambda(Object first, Object second, Object continuation, int kind) {
        this(first, second, null, continuation, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 28:
                return SettingsTasks.loadPartner((app.galdario.GaldaRioApp) first, (MutableValue) second,
                        (kotlin.coroutines.Continuation) continuation);
            case 22: {
                TransitionTarget transition = (TransitionTarget) first;
                if (!java.util.Objects.equals(transition.currentValue(), second)) {
                    return transition.animateTo(second);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("EntryLambda kind " + kind);
        }
    }
}
