// Stand-in for an R8-merged UI lambda class with one capture (variant 14: the on-placed bounds callback): hands on to the
// app's merged lambda SwitchFunction, which holds the variant bodies.
package unnamed;

public final class CallbackLambda implements Callback2 {
    public final int variant;
    public final Object capture;

    public CallbackLambda(int variant, Object capture) {
        this.variant = variant;
        this.capture = capture;
    }

    @Override
    public Object invoke(Object arg) {
        return new SwitchFunction(variant, capture).invoke(arg);
    }
}
