/*
 * A suspend lambda of arity two whose behavior depends on caseIndex. create copies the lambda with
 * the same controller and case for each start, and invoke runs that copy's invokeSuspend at once
 * with Unit. invokeSuspend has no suspension point: it rethrows a failed result, sets stopped on
 * the controller for cases 0, 3 and the default, or started for cases 1, 2, 4, 5 and 6, and then
 * completes controller.deferred with null.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendTaskCoroutine extends SuspendLambda implements SuspendFunction2<Object, Object, Object> {
    /**
     * Fixed per instance and carried into every copy made by create.
     */
    public final int caseIndex;

    /**
     * Shared by every copy, so the flags set in invokeSuspend land on the same controller that
     * created the lambda.
     */
    public final TaskController controller;


    public SuspendTaskCoroutine(TaskController controller, Continuation continuation, int caseIndex) {
        // 2 is the arity: a coroutine scope and a continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the continuation is passed to the new instance.
        int caseIndex = this.caseIndex;
        TaskController taskController = this.controller;
        switch (caseIndex) {
            case 0:

                return new SuspendTaskCoroutine(taskController, continuation, 0);
            case 1:

                return new SuspendTaskCoroutine(taskController, continuation, 1);
            case 2:
                return new SuspendTaskCoroutine(taskController, continuation, 2);
            case 3:
                return new SuspendTaskCoroutine(taskController, continuation, 3);
            case 4:
                return new SuspendTaskCoroutine(taskController, continuation, 4);
            case 5:
                return new SuspendTaskCoroutine(taskController, continuation, 5);
            case 6:
                return new SuspendTaskCoroutine(taskController, continuation, 6);
            default:
                // Any index outside 0 to 6 becomes 7, which invokeSuspend also handles in its
                // default branch as a stop.
                return new SuspendTaskCoroutine(taskController, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (caseIndex) {
            // Every branch does the same thing: build a fresh copy with create, run its body once
            // with Unit, discard its result and return Unit.
            case 0:
                ((SuspendTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        TaskController taskController = this.controller;
        switch (caseIndex) {
            case 0:

                // Throws the stored exception if the incoming result is a failure, so neither flag
                // is set and deferred is not completed.
                ResultKt.throwOnFailure(obj);
                // The flag is written before deferred completes, so code resumed by that
                // completion already sees stopped set.
                taskController.stopped = true;
                taskController.deferred.complete(null);

                return unit;
            case 1:

                ResultKt.throwOnFailure(obj);
                // The start cases mirror the stop case, setting started instead of stopped before
                // completing deferred.
                taskController.started = true;
                taskController.deferred.complete(null);

                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                taskController.started = true;
                taskController.deferred.complete(null);
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                taskController.stopped = true;
                taskController.deferred.complete(null);
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                taskController.started = true;
                taskController.deferred.complete(null);
                return unit;
            case 5:
                ResultKt.throwOnFailure(obj);
                taskController.started = true;
                taskController.deferred.complete(null);
                return unit;
            case 6:
                ResultKt.throwOnFailure(obj);
                taskController.started = true;
                taskController.deferred.complete(null);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // Indices 7 and above stop the controller, matching the clamping done in create.
                taskController.stopped = true;
                taskController.deferred.complete(null);
                return unit;
        }
    }
}
