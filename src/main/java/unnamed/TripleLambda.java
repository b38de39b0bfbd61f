package unnamed;

/**
 * SwitchingLambda under the name the settings screens use: (captured, kind, extra) picks one of
 * its composable bodies (14 the account deletion confirmation, 15 the top bar, 16 the partner
 * card, 18 the auto-stop options), and (captured, extra, changed, kind) is a restart block (17:
 * SettingsScreens.ProfileDialogHost with onSubmit and onDismiss).
 */
public final class TripleLambda extends SwitchingLambda {
    public TripleLambda(Object captured, int switchId, Object extra) {
        super(captured, switchId, extra);
    }

    /** A restart block: SwitchingLambda's case recomposes with the caller's fixed flags. */
    public TripleLambda(Object captured, Object extra, int changed, int switchId) {
        super(captured, switchId, extra);
    }
}
