/*
 * Redraws the language-mode banner by calling SessionScreens.languageModeBanner again with the
 * state, policy and four callbacks that were captured when this block was built. Only the composer
 * comes from the caller.
 */
package unnamed;

/** The restart block of SessionScreens.languageModeBanner: it draws the same content again with the same arguments. */
public final class LanguageModeBannerBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SessionState state;
    public final LanguagePolicy policy;
    public final Clock2 onApply;
    public final Clock2 onDismiss;
    public final Clock2 onChangeMode;
    public final Clock2 onOpenSettings;
    public final int flags;
    public final int kind;

    public LanguageModeBannerBlock(SessionState state, LanguagePolicy policy, Clock2 onApply, Clock2 onDismiss,
            Clock2 onChangeMode, Clock2 onOpenSettings, int flags, int kind) {
        this.state = state;
        this.policy = policy;
        this.onApply = onApply;
        this.onDismiss = onDismiss;
        this.onChangeMode = onChangeMode;
        this.onOpenSettings = onOpenSettings;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed value comes from the captured flags with bit 1 set and passed through
        // ChangedFlags.update. The changed argument of invoke is not read. The composer is cast to
        // Composer, so the caller must pass one.
        SessionScreens.languageModeBanner(state, policy, onApply, onDismiss, onChangeMode, onOpenSettings, (Composer) composer, ChangedFlags.update(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
