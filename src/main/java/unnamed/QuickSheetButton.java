package unnamed;

/**
 * A button of a quick sheet's footer. Only CANCEL belongs in the footer; the others are actions
 * in the sheet's body.
 */
public enum QuickSheetButton {
    CANCEL,
    CONFIRM,
    DELETE
}
