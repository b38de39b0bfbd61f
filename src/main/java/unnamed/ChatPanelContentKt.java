package unnamed;

import java.util.List;

/**
 * The live chat panel (ComposableLambdaBody case 1): its items as text, one under the other. The
 * language callbacks are handed in for the panel's controls; nothing constructs that case.
 */
public final class ChatPanelContentKt {
    private ChatPanelContentKt() {
    }

    public static void content(LibrarySearchResult state, List items, boolean compact, Callback2 onTargetLanguage,
            BiCallback onConversationPair, BiCallback onSwapPair, BiCallback onRecentPair, Clock2 onEnableAuto,
            Clock2 onDisableAuto, Clock2 onLock, Clock2 onUnlock, Clock2 onRestoreTarget, Clock2 onOpenApp,
            Clock2 onToggle, ag0 composer, int changed, int defaults) {
        if (items == null) {
            return;
        }
        for (Object item : items) {
            TextComposable.text(String.valueOf(item), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }
}
