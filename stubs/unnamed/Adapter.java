// Stand-in for the lambda class R8 shared among several small callbacks (the text field's onEditCommand among them): it keeps its captured values and hands its argument on to the captured callback.
package unnamed;

public final class Adapter implements kotlin.jvm.functions.Function1 {
    private final Object first;
    private final Object callback;
    private final Object third;
    private final int variant;

    public Adapter(Object first, Object callback, Object third, int variant) {
        this.first = first;
        this.callback = callback;
        this.third = third;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        if (callback instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) callback).invoke(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
