package unnamed;

/**
 * A click on the settings screen that opens (kinds 0, 2, 3, 4) or closes (kinds 1, 5) one of its
 * pickers; kind 10 drops the template waiting for delete confirmation.
 */
public final class OpenLambda implements Action0 {
    public final ValueHolder state;
    public final int kind;

    public OpenLambda(ValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 2:
            case 3:
            case 4:
                state.setValue(Boolean.TRUE);
                break;
            case 10:
                state.setValue(null);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
