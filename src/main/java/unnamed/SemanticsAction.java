package unnamed;

/**
 * A semantics block (kind 23: a language label's). The stand-in's semantics keep no properties,
 * so the block only receives its receiver.
 */
public final class SemanticsAction implements Callback2 {
    public final int kind;

    public SemanticsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
