package unnamed;

public final class StateFactory extends ContinuationBase implements Callback2 {
    public final int index;
    public final StateOwner owner;

    /** Compose's mutableStateOf(value, policy), which R8 merged into this class. */
    public static MutableState2 mutableStateOf(Object value, StatePolicy policy) {
        return ComposeHelpers.mutableStateOf(value, policy);
    }

    /** Compose's rememberSaveable(inputs, saver, init) with its defaults mask, also merged into this class. */
    public static Object rememberSaveable(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, ag0 composer, int changed,
            int defaults) {
        return f15.P(inputs, saver, init, composer, changed, defaults);
    }

    /** TextUnit(value, type): the unit type (1L << 32 for sp) packed with the value's bits, merged here too. */
    public static long packTextUnit(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public StateFactory(StateOwner stateOwner, int i) {
        super(1);
        this.index = i;
        this.owner = stateOwner;
    }

    /**
     * Index 0 gives OwnerState(owner, 0) and any other index gives OwnerState(owner, 1). The
     * argument must be a Scope or the cast throws.
     */
    @Override
    public final Object invoke(Object it) {
        switch (this.index) {
            case 0:
                Scope scope = (Scope) it;
                return new OwnerState(this.owner, 0);
            default:
                Scope scope2 = (Scope) it;
                return new OwnerState(this.owner, 1);
        }
    }
}
