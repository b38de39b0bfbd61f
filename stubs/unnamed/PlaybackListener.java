// Stand-in for the foundation text field's keyboard action runner (KeyboardActionRunner) under the name its callers use: keeps the keyboard controller it acts on.
package unnamed;

public final class PlaybackListener {
    public final PlaybackSource keyboardController;

    public PlaybackListener(PlaybackSource keyboardController) {
        this.keyboardController = keyboardController;
    }

    /**
     * runAction(imeAction): the field sets no keyboard actions of its own here, so the default action runs: Done (7) hides the keyboard;
     * Next and Previous would move the focus, which this runner has no focus manager for.
     */
    public void runAction(int imeAction) {
        if (imeAction == 7 && keyboardController != null) {
            keyboardController.hide();
        }
    }
}
