// Stand-in for reading a Boolean state's value (State<Boolean>.getValue, as b) under an R8 name.
package unnamed;

public final class z13 {
    private z13() {
    }

    /** The state's value as a boolean. */
    public static boolean b(t13 state) {
        return (Boolean) state.getValue();
    }
}
