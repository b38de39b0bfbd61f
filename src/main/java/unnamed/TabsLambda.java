package unnamed;

import app.galdario.R;

/**
 * The tabs of a tab row (kind 5: the meeting screen's Transcript, Summary, Report, Notes, Terms
 * and Chat tabs); the selected one is the pager's index, and a click selects a tab.
 */
public final class TabsLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** The meeting screen's tabs, in pager order. */
    private static final int[] MEETING_TABS = {
            R.string.tab_transcript, R.string.tab_summary, R.string.tab_report, R.string.tab_notes, R.string.tab_terms,
            R.string.tab_chat,
    };

    public final int kind;
    public final ReferralNavigator selected;

    public TabsLambda(int kind, ReferralNavigator selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ag0 c = (ag0) composer;
        int current = selected.intValue();
        for (int i = 0; i < MEETING_TABS.length; i++) {
            final int index = i;
            String label = StringResources.stringResource(MEETING_TABS[i], c);
            WidgetNodes.emit(c, "Tab", null, label, index == current, true, () -> {
                selected.setIntValue(index);
                return kotlin.Unit.INSTANCE;
            }, null, null, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
