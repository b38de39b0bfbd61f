/*
 * Composes the body of the language banner card: the message text first, then text buttons in a
 * fixed order. The use-pair button appears only when a language pair is held, and its label is
 * built from the display names of the pair's two codes. The change and close buttons are added
 * every time, so the card has two or three buttons.
 */
package unnamed;

import kotlin.Pair;

import app.galdario.R;

/**
 * The language banner's card: its message, then the actions that fit it: use the heard pair
 * (with a pair), change the mode, and close.
 */
public final class BannerContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String message;
    public final Clock2 onApply;
    public final Pair pair;
    public final Clock2 onDismiss;
    public final LanguagePolicy policy;
    public final Clock2 onChangeMode;
    public final Clock2 onOpenSettings;
    public final String languageName;

    public BannerContent(String message, Clock2 onApply, Pair pair, Clock2 onDismiss, LanguagePolicy policy,
            Clock2 onChangeMode, Clock2 onOpenSettings, String languageName) {
        this.message = message;
        this.onApply = onApply;
        this.pair = pair;
        this.onDismiss = onDismiss;
        this.policy = policy;
        this.onChangeMode = onChangeMode;
        this.onOpenSettings = onOpenSettings;
        this.languageName = languageName;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The composer is cast once for the string lookups, while the raw argument goes to the
        // SessionUi calls.
        Composer c = (Composer) composer;
        SessionUi.text(message, composer);
        if (pair != null) {
            // The pair's first and second elements are cast to String language codes and turned
            // into display names, which fill the two slots of the use-pair label in that order.
            SessionUi.textButton(onApply, StringResources.formatString(R.string.language_mode_use_pair, new Object[] {
                    LanguageCatalog.getLanguageName((String) pair.getFirst()), LanguageCatalog.getLanguageName((String) pair.getSecond())}, c),
                    composer);
        }
        SessionUi.textButton(onChangeMode, StringResources.getString(R.string.change, c), composer);
        SessionUi.textButton(onDismiss, StringResources.getString(R.string.close, c), composer);
        return kotlin.Unit.INSTANCE;
    }
}
