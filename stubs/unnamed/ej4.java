// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name ej4: SuspendLambda whose subclasses override create typed with aj0.
package unnamed;

public abstract class ej4 extends SuspendLambda {

    public ej4(int arity, aj0 completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return Continuation.of(create(value, (aj0) completion));
    }

    public aj0 create(Object value, aj0 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
