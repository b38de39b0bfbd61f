package unnamed;

/**
 * A click on one of the settings screen's web links, run through AppActionTask with the same
 * action: 6 the privacy policy, 7 account deletion (its section of the privacy policy), 8 and above
 * the account's web settings, where hours are bought.
 */
public final class SettingsLinkAction implements Action0 {
    public final android.content.Context context;
    public final int action;

    public SettingsLinkAction(android.content.Context context, int action) {
        this.context = context;
        this.action = action;
    }

    @Override
    public Object invoke() {
        new AppActionTask(context, action).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
