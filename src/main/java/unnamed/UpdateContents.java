package unnamed;

import app.galdario.R;

/** The label of the button that asks a screen to check its data again: "Retry". */
public final class UpdateContents {
    private UpdateContents() {
    }

    public static final de0 checkButtonContent = new de0(-1547213613, LoginTexts.rowLabel(R.string.retry), false);
}
