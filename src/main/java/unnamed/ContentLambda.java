/*
 * Renders one piece of composable content chosen by caseIndex, which is fixed at construction.
 * Cases 0 to 3 and every index without its own branch pass the six captured settings values and a
 * recomputed flag to ContentRunner.run. Cases 6 to 9 hand the captured topicArgs to
 * TopicContentLambdas.compose, and case 10 writes one text line per row cell. Each case-specific
 * constructor first chains to the eight-argument one with null values, then fills only the array
 * or lists its case reads. invoke returns Unit.INSTANCE on every path.
 */
package unnamed;

import kotlin.Unit;

// Every case index renders the same content
public final class ContentLambda implements SuspendFunction2 {
    
    /**
     * Read only by cases 0 to 3 and the default branch, which pass them on unchanged; null
     * whenever a case-specific constructor built the instance.
     */
    public final Boolean enabled;
    public final LanguageItem first;
    public final LanguageItem second;
    public final LanguageItem third;
    public final Callback2 callback;
    public final Clock2 clock;

    
    /**
     * Selects the branch of invoke; taken from the last argument of the eight-argument
     * constructor.
     */
    public final int caseIndex;

    /** Case 10, a Markdown table row: the header cells and this row's cells. */
    public java.util.List headerCells;
    /**
     * Its size sets how many lines case 10 writes; headerCells may be shorter, and cells past its
     * end get no header.
     */
    public java.util.List rowCells;

    /** Cases 6 to 9, the term topic and reward dialogs' parts (see TopicContentLambdas): what each was made with. */
    public Object[] topicArgs;

    /** Case 6, the reward dialog's text: the reward, why it was given and the balance. */
    public ContentLambda(android.content.Context context, Reward reward, String reason, String balance, int caseIndex, boolean unused) {
        // The trailing boolean is not read by this constructor.
        this(null, null, null, null, null, null, 0, caseIndex);
        this.topicArgs = new Object[] {context, reward, reason, balance};
    }

    /** Case 7, a topic screen's top bar: the topic, Back, Edit (editing) and Delete (deleting). */
    public ContentLambda(TermTopic topic, of1 onBack, t13 editing, t13 deleting, int caseIndex, boolean unused) {
        this(null, null, null, null, null, null, 0, caseIndex);
        this.topicArgs = new Object[] {topic, onBack, editing, deleting};
    }

    /** Case 8, the edit-topic dialog's Save button. */
    public ContentLambda(TopicSaveAction save, t13 name, t13 spoken, t13 target, int caseIndex) {
        this(null, null, null, null, null, null, 0, caseIndex);
        this.topicArgs = new Object[] {save, name, spoken, target};
    }

    /** Case 9, TopicLanguagesSection composed again. */
    public ContentLambda(String title, java.util.Set selected, of1 onDismiss, zf1 onPick, int changed, int caseIndex) {
        this(null, null, null, null, null, null, 0, caseIndex);
        // Unlike cases 6 to 8 this array has five elements, the last being the boxed changed
        // value.
        this.topicArgs = new Object[] {title, selected, onDismiss, onPick, changed};
    }

    /**
     * Case 10: caseIndex sits between the two lists. invoke reads both lists, so neither may be
     * null for this case.
     */
    public ContentLambda(java.util.List headerCells, int caseIndex, java.util.List rowCells) {
        this(null, null, null, null, null, null, 0, caseIndex);
        this.headerCells = headerCells;
        this.rowCells = rowCells;
    }
    
    /**
     * flags is accepted but not stored.
     */
    public ContentLambda(Boolean enabled, LanguageItem first, LanguageItem second, LanguageItem third, 
                              Callback2 callback, Clock2 clock, int flags, int factoryType) {
        
        this.caseIndex = factoryType;

        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.clock = clock;
    }
    
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int type = this.caseIndex;
        switch (type) {
            case 0: 
                Composer settingsComposer = (Composer) composer;
                ((Integer) changedFlags).getClass();
                // changedFlags is only cast to Integer, so a non-Integer throws ClassCastException
                // and null throws NullPointerException at getClass. Its value is otherwise
                // ignored, and the flags passed on always come from updateChangedFlags(1).
                int updatedFlags = CursorUtil.updateChangedFlags(1);
                ContentRunner.run(this.enabled, this.first, this.second, this.third, this.callback, this.clock, settingsComposer, updatedFlags);
                break;

            case 1: 
                Composer healthComposer = (Composer) composer;
                ((Integer) changedFlags).getClass();
                int healthFlags = CursorUtil.updateChangedFlags(1);
                ContentRunner.run(this.enabled, this.first, this.second, this.third, this.callback, this.clock, healthComposer, healthFlags);
                break;

            case 2: 
                Composer pollenComposer = (Composer) composer;
                ((Integer) changedFlags).getClass();
                int pollenFlags = CursorUtil.updateChangedFlags(1);
                ContentRunner.run(this.enabled, this.first, this.second, this.third, this.callback, this.clock, pollenComposer, pollenFlags);
                break;

            case 3: 
                Composer preferencesComposer = (Composer) composer;
                ((Integer) changedFlags).getClass();
                int preferencesFlags = CursorUtil.updateChangedFlags(1);
                ContentRunner.run(this.enabled, this.first, this.second, this.third, this.callback, this.clock, preferencesComposer, preferencesFlags);
                break;

            case 6:
            case 7:
            case 8:
            case 9:
                // The composer is cast to ag0 here, not Composer, and changedFlags is not read.
                TopicContentLambdas.compose(type, this.topicArgs, (ag0) composer);
                break;

            case 10: {
                // One table row: each cell under its column's header, "header: cell".
                ag0 rowComposer = (ag0) composer;
                for (int i = 0; i < this.rowCells.size(); i++) {
                    Object header = i < this.headerCells.size() ? this.headerCells.get(i) : null;
                    String cell = String.valueOf(this.rowCells.get(i));
                    // A blank or missing header gives the bare cell: headers ["Name", " "] with
                    // cells ["Ann", 3, "x"] give "Name: Ann", "3" and "x".
                    String line = header == null || String.valueOf(header).trim().isEmpty() ? cell : header + ": " + cell;
                    TextComposable.text(line, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, rowComposer, 0, 0, 131070);
                }
                break;
            }

            // Covers 4, 5, negatives and anything above 10, which all render like cases 0 to 3.
            default: 
                Composer analyticsComposer = (Composer) composer;
                ((Integer) changedFlags).getClass();
                int analyticsFlags = CursorUtil.updateChangedFlags(1);
                ContentRunner.run(this.enabled, this.first, this.second, this.third, this.callback, this.clock, analyticsComposer, analyticsFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
