/*
 * Suspend lambda that pushes a value into a StateOwner. It rethrows a failed resume result, asks
 * the owner to finish pending work, coerces the value, and writes the coerced result first to the
 * owner's current state and then to its target.
 */
package unnamed;

import kotlin.Unit;

public final class RecoveryUpdateContinuation extends SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object value;
    public final StateOwner owner;

    public RecoveryUpdateContinuation(final StateOwner stateOwner, Object obj, Continuation completion) {
        super(1, completion);
        this.owner = stateOwner;
        this.value = obj;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new RecoveryUpdateContinuation(this.owner, this.value, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils2.throwOnFailure(obj);
        StateOwner stateOwner = this.owner;
        stateOwner.finishPending();
        Object coerced = stateOwner.coerce(this.value);
        stateOwner.state.current.setValue(coerced);
        stateOwner.target.setValue(coerced);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a fresh copy of the lambda straight away with Unit as the resume value, and returns
        // Unit without suspending.
        RecoveryUpdateContinuation continuation = (RecoveryUpdateContinuation) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
