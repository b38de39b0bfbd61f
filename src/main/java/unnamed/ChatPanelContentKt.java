package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.galdario.R;

import java.util.List;

/**
 * The live language sheet's panel (ComposableLambdaBody case 1): automatic mode on or off, one
 * target language or a two-way pair with each listed language, and for the mode in force its own
 * controls: while automatic, keep the target and, once two languages are heard, lock the mode and
 * use their pair; while two-way, swap the direction, go back to the target or back to automatic.
 * Each choice closes the sheet (onToggle). The open-app action's body is not known, so it has no
 * control.
 */
public final class ChatPanelContentKt {
    private ChatPanelContentKt() {
    }

    public static void content(LibrarySearchResult state, List items, boolean compact, Callback2 onTargetLanguage,
            BiCallback onConversationPair, BiCallback onSwapPair, BiCallback onRecentPair, Clock2 onEnableAuto,
            Clock2 onDisableAuto, Clock2 onLock, Clock2 onUnlock, Clock2 onRestoreTarget, Clock2 onOpenApp,
            Clock2 onToggle, ag0 composer, int changed, int defaults) {
        LanguagePolicy policy = state.policy;
        if (policy == null) {
            return;
        }
        RecordingMode mode = policy.requestedMode;
        kotlin.Pair pair = policy.effectivePair;
        String target = policy.targetLanguage;
        String targetName = LanguageCatalog.getLanguageName(target);
        String all = StringResources.getString(R.string.all_languages_auto, composer);
        composer.startGroup(mode.ordinal());
        if (mode == RecordingMode.AUTO) {
            // Automatic is the mode in force: shown, not offered.
            button(all, onEnableAuto, onToggle, false, composer);
            button(StringResources.formatString(R.string.language_mode_keep, new Object[] {targetName}, composer), onDisableAuto,
                    onToggle, true, composer);
            if (state.heard.size() >= 2) {
                button(StringResources.string(R.string.language_mode_lock, composer), onLock, onToggle, true, composer);
            }
        } else if (mode == RecordingMode.PAIR && pair != null) {
            button(all, onUnlock, onToggle, true, composer);
            String first = (String) pair.getFirst();
            String second = (String) pair.getSecond();
            kotlin.jvm.functions.Function0 swap = () -> onSwapPair.invoke(first, second);
            LayoutDirection direction = ((android.content.res.Configuration) composer.consume(AndroidCompositionLocals_androidKt.a))
                    .getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
            button(new ComposeLambda2(2, direction), swap, onToggle, true, composer);
            button(StringResources.formatString(R.string.language_mode_target_chip, new Object[] {targetName}, composer),
                    onRestoreTarget, onToggle, true, composer);
        } else {
            button(all, onEnableAuto, onToggle, true, composer);
        }
        composer.endGroup(false);
        // The two languages heard most, as a pair to translate both ways, unless it is the pair in force.
        kotlin.Pair heardPair = state.heard.size() >= 2 ? new kotlin.Pair(state.heard.get(0), state.heard.get(1)) : null;
        composer.startGroup(heardPair != null && !heardPair.equals(pair) ? 1 : 0);
        if (heardPair != null && !heardPair.equals(pair)) {
            button(new ComposeLambda2(4, new ValuePair(heardPair.getFirst(), heardPair.getSecond())),
                    () -> onRecentPair.invoke(heardPair.getFirst(), heardPair.getSecond()), onToggle, true, composer);
        }
        composer.endGroup(false);
        for (Object item : items) {
            Language language = (Language) item;
            composer.startGroup(language.iso.hashCode());
            button(language.name, () -> onTargetLanguage.invoke(language.iso), onToggle, true, composer);
            if (!language.iso.equals(target)) {
                // Two-way between this language and the target, which stays the target.
                button(StringResources.formatString(R.string.language_mode_pair_chip, new Object[] {language.name, targetName}, composer),
                        () -> onConversationPair.invoke(language.iso, target), onToggle, true, composer);
            }
            composer.endGroup(false);
        }
    }

    /** A text button that runs onClick and then closes the sheet. */
    private static void button(String label, kotlin.jvm.functions.Function0 onClick, Clock2 onToggle, boolean enabled, ag0 composer) {
        button(new SessionUi.TextContent(label), onClick, onToggle, enabled, composer);
    }

    private static void button(Object content, kotlin.jvm.functions.Function0 onClick, Clock2 onToggle, boolean enabled, ag0 composer) {
        // 1012: every argument after enabled keeps its default.
        TextButtons.button(() -> {
            onClick.invoke();
            onToggle.invoke();
            return kotlin.Unit.INSTANCE;
        }, content, null, enabled, null, null, null, null, null, null, composer, 0, 1012);
    }
}
