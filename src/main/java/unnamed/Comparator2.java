// Stand-in for a kotlin.jvm.functions.Function1 lambda class that R8 merged (chosen by kind) under the name Comparator2.
package unnamed;

import kotlin.Unit;

public final class Comparator2 implements Callback2 {
    public final int kind;

    public Comparator2(int kind) {
        this.kind = kind;
    }

    // Kind 24 is the semantics block of a find/replace match text; the code does not show which
    // properties it set, so it sets none. Kind 8 is the label of a selected item in a joined list
    // of labels: the item's own text. No other kind is built.
    @Override
    public Object invoke(Object receiver) {
        if (kind == 24) {
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 8) {
            return String.valueOf(receiver);
        }
        throw new IllegalStateException("Comparator2 kind " + kind);
    }
}
