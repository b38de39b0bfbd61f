package unnamed;

/**
 * Fixed values of the live screen: the initial value of the language-prompt switch (10: on) and
 * of the voices-prompted flag (11: off), and a transcript row's long press (12: nothing).
 */
public final class ConstantLambda implements Clock2 {
    public final int kind;

    public ConstantLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return StateFactory.mutableStateOf(Boolean.TRUE, StatePolicy.standard);
            case 11:
                return StateFactory.mutableStateOf(Boolean.FALSE, StatePolicy.standard);
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
