/*
 * Turns following back on and, when the transcript has entries, scrolls the list to its last one,
 * first setting programmaticScroll so the scroll watcher takes the jump as the list's own and not
 * as the user scrolling away.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The jump-to-latest button: the list follows new lines again, starting from the last one. */
public final class ScrollToBottomAction implements Clock2 {
    public final CoroutineScopeRef scope;
    public final ValueState following;
    public final AtomicBoolean programmaticScroll;
    public final ListState listState;
    public final List entries;
    public final int kind;

    public ScrollToBottomAction(CoroutineScopeRef scope, ReadableState following, AtomicBoolean programmaticScroll,
            ListState listState, List entries, int kind) {
        this.scope = scope;
        this.following = (ValueState) following;
        this.programmaticScroll = programmaticScroll;
        this.listState = listState;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        following.setValue(Boolean.TRUE);
        // An empty list is skipped because entries.size() - 1 would be -1; with 5 entries the list
        // scrolls to index 4 at offset 0.
        if (!entries.isEmpty()) {
            programmaticScroll.set(true);
            listState.scrollToItem(entries.size() - 1, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
