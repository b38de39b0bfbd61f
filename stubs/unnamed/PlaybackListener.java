// Stand-in for the foundation text field's keyboard action runner (KeyboardActionRunner) under the name its callers use: keeps the keyboard controller it acts on.
package unnamed;

public final class PlaybackListener {
    public final PlaybackSource keyboardController;

    public PlaybackListener(PlaybackSource keyboardController) {
        this.keyboardController = keyboardController;
    }
}
