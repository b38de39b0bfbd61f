/*
 * Declares the SuspendFunction class-name prefix in the coroutines package as a function kind,
 * shared through one static instance.
 */
package unnamed;

public final class SuspendFunctionClassId extends FunctionKind {
    public static final SuspendFunctionClassId suspendFunction =
            new SuspendFunctionClassId(ModuleKey.COROUTINES_PACKAGE, "SuspendFunction");

    public SuspendFunctionClassId(QualifiedName packageName, String classNamePrefix) {
        super(packageName, classNamePrefix);
    }
}
