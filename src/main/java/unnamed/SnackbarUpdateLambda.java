package unnamed;

/**
 * A click that asks a screen to check its data again. 2: clears the message the snackbar shows
 * (onSnackbarMessage with null) and sets the screen's update flag (the request to check again).
 */
public final class SnackbarUpdateLambda implements Callback0 {
    public final Callback1 onSnackbarMessage;
    public final ValueState updateState;
    public final int id;

    public SnackbarUpdateLambda(Callback1 onSnackbarMessage, ValueState updateState, int id) {
        this.onSnackbarMessage = onSnackbarMessage;
        this.updateState = updateState;
        this.id = id;
    }

    @Override
    public Object invoke() {
        onSnackbarMessage.invoke(null);
        updateState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
