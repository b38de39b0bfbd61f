// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its obfuscated name: a composable lambda that runs its block inside a group of its key.
package unnamed;

public class de0 implements dg1, eg1, kotlin.jvm.functions.Function4, kotlin.jvm.functions.Function5, kotlin.jvm.functions.Function6,
        ComposableLambda, ComposableLambdaImpl, LambdaContent {
    public final int key;
    public final boolean tracked;
    private Object block;

    public de0(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** ComposableLambdaImpl.update: a later composition's block replaces this one's. */
    public void update(Object block) {
        // In this stub update only swaps the block, and tracked is never read;
        // ComposableLambdaImpl also invalidates the scopes that read a tracked lambda so they
        // recompose.
        this.block = block;
    }

    public Object getBlock() {
        return block;
    }

    private Object run(Object composerArg, Object[] args) {
        ag0 composer = composerArg instanceof ag0 ? (ag0) composerArg : null;
        if (composer != null) {
            composer.startRestartGroup(key);
        }
        Object result;
        Object b = block;
        switch (args.length) {
            case 0:
                result = ((kotlin.jvm.functions.Function0) b).invoke();
                break;
            case 1:
                result = ((kotlin.jvm.functions.Function1) b).invoke(args[0]);
                break;
            case 2:
                result = ((kotlin.jvm.functions.Function2) b).invoke(args[0], args[1]);
                break;
            case 3:
                result = ((kotlin.jvm.functions.Function3) b).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                result = ((kotlin.jvm.functions.Function4) b).invoke(args[0], args[1], args[2], args[3]);
                break;
            case 5:
                result = ((kotlin.jvm.functions.Function5) b).invoke(args[0], args[1], args[2], args[3], args[4]);
                break;
            default:
                result = ((kotlin.jvm.functions.Function6) b).invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
                break;
        }
        // Unlike ComposableLambdaImpl, the stub hands changed to the block unaltered and sets no
        // restart lambda on the ended group's scope.
        if (composer != null) {
            composer.endRestartGroup();
        }
        return result == null ? uz4.a : result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(composer, new Object[] {composer, changed});
    }

    @Override
    public Object h(Object p1, Object composer, Object changed) {
        return run(composer, new Object[] {p1, composer, changed});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return run(composer, new Object[] {p1, p2, composer, changed});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return run(composer, new Object[] {p1, p2, p3, composer, changed});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return run(composer, new Object[] {p1, p2, p3, p4, composer, changed});
    }
}
