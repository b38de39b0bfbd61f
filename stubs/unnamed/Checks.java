// Stand-in for kotlin.jvm.internal.Intrinsics and the kotlin precondition throws (error, require, check) under an invented name: ks1 (areEqual, safeEquals, ...) plus the outlined throws.
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class Checks extends ks1 {
    private Checks() {
    }

    /** error(message): IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** require failed: IllegalArgumentException. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void uninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** An exhaustive when fell through. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlin-reflect's upperIfFlexible: the upper bound of a flexible type, else the type itself. */
    public static OptionsBuilder approximateArg(OptionsBuilder type) {
        return type instanceof FlexibleRef ? ((FlexibleRef) type).upperBound : type;
    }

    /** RectangleShape. */
    public static final RoundedShape rectangle = CornerShape.RECTANGLE;
}
