package unnamed;

import kotlin.Unit;

/**
 * No-argument callbacks over remembered states of several screens; kind picks the body. Made
 * with (adding, term), 18 and 19 close the term editor of the meeting terms dialog and of the
 * account terms screen (no new term is being added and none is being edited). Made with one
 * boolean state: 7 and 8 set it (the language detection's "all languages" row and radio), 9 and
 * 10 clear it (its "restrict" row and radio); 18 opens and 19 closes a menu.
 */
public final class StateLambda implements Clock2, Callback2 {
    public final int kind;
    public final ValueState first;
    public final ValueState second;
    public final Object flag;

    public StateLambda(int kind, ValueState first, ValueState second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = null;
    }

    public StateLambda(Object flag, int kind) {
        this.kind = kind;
        this.first = null;
        this.second = null;
        this.flag = flag;
    }

    /** The meeting (kind 20 only). */
    public ValueState meeting;

    /**
     * Kind 20 (given a segment): the transcript's row click opens the segment's sheet, the segment
     * kept in target and the sheet shown, while the meeting is loaded.
     */
    public StateLambda(ValueState meeting, ValueState target, ValueState sheetOpen) {
        this(20, target, sheetOpen);
        this.meeting = meeting;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 20) {
            throw new IllegalStateException("StateLambda kind " + kind);
        }
        if (meeting.getValue() != null && value != null) {
            first.setValue(value);
            second.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        if (flag != null) {
            switch (kind) {
                case 7:
                case 8:
                case 18:
                    ((t13) flag).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 9:
                case 10:
                case 19:
                    ((t13) flag).setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("StateLambda kind " + kind);
            }
        }
        switch (kind) {
            case 18:
            case 19:
                first.setValue(Boolean.FALSE);
                second.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateLambda kind " + kind);
        }
    }
}
