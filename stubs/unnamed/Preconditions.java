// Stand-in for an R8-outlined kotlin require(...) throw under an invented name: throws IllegalArgumentException.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }
}
