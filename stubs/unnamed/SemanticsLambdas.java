// Stand-in for the default (empty) semantics block: a Function1 over the semantics receiver that sets nothing.
package unnamed;

public final class SemanticsLambdas {
    public static final Callback2 DEFAULT = receiver -> kotlin.Unit.INSTANCE;

    private SemanticsLambdas() {
    }
}
