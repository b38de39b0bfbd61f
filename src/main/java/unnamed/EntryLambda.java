package unnamed;

/**
 * Suspending effects keyed by kind, invoked as (scope, continuation).
 * <ul>
 * <li>22: NavHost: moves the entry transition (first) to the newest visible back-stack entry
 * (second); third is the running transition.</li>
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

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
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
