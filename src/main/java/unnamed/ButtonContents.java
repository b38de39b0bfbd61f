package unnamed;

import app.galdario.R;

/** The labels of buttons whose content is fixed (composable row content: scope, composer, changed). */
public final class ButtonContents {
    private ButtonContents() {
    }

    /** Settings' account deletion confirmation: "Continue" (to the deletion page). */
    public static final de0 appActionContent = new de0(-1547213610, LoginTexts.rowLabel(R.string.continue_action), false);

    /** The partner program's link row: "Copy link". */
    public static final de0 partnerLinkContent = new de0(-1547213611, LoginTexts.rowLabel(R.string.copy_link), false);

    /** The language picker's confirm button: "Continue". */
    public static final de0 CONFIRM = new de0(-1547213612, LoginTexts.rowLabel(R.string.continue_action), false);
}
