/*
 * Applies a pick from the summary-language picker by writing the picked language into
 * selectedLanguage when that provider is a writable ValueState.
 */
package unnamed;

import android.content.Context;

/**
 * The summary-language picker's change (ComposableLambdaBody's default case): the picked language
 * becomes the selected one.
 */
public final class LanguageChangeHandler implements Callback2 {
    public final CoroutineScopeHolder scope;
    public final ValueState state;
    public final ValueProvider selectedLanguage;
    public final Context context;
    public final LoadCoordinator coordinator;

    public LanguageChangeHandler(CoroutineScopeHolder scope, ValueState state, ValueProvider selectedLanguage, Context context,
            LoadCoordinator coordinator) {
        this.scope = scope;
        this.state = state;
        this.selectedLanguage = selectedLanguage;
        this.context = context;
        this.coordinator = coordinator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object language) {
        // A ValueProvider that is not a ValueState cannot be written, so the pick is dropped
        // silently and invoke still returns Unit.
        if (selectedLanguage instanceof ValueState) {
            ((ValueState<Object>) selectedLanguage).setValue(language);
        }
        return kotlin.Unit.INSTANCE;
    }
}
