package unnamed;

/**
 * Purchases are made on the web: there is no billing client in the app, so the controller only
 * holds the purchase screen's state, which stays idle with no offers. MainActivity requires it to
 * exist on every resume.
 */
public final class PurchaseController {
    public final PurchaseUiState state = new PurchaseUiState();
}
