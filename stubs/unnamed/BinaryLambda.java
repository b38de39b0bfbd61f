// Stand-in for an R8-merged UI lambda class with two captures (variant 8: the autofill focus callback): hands on to the
// app's merged lambda SwitchCallback, which holds the variant bodies.
package unnamed;

public final class BinaryLambda implements Callback2 {
    public final Object first;
    public final int variant;
    public final Object second;

    public BinaryLambda(Object first, int variant, Object second) {
        this.first = first;
        this.variant = variant;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        return new SwitchCallback(first, variant, second).invoke(arg);
    }
}
