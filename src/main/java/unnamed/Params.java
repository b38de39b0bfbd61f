package unnamed;

/**
 * The params a RequestHandler is handed with a request: two values, a flag and the owner's state.
 */
public final class Params {
    public final Object first;
    public final boolean flag;
    public final Object third;
    public final Object state;

    public Params(Object first, boolean flag, Object third, Object state) {
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.state = state;
    }

    /**
     * copy$default(params, first, flag, third, state, mask): a set mask bit keeps the field as it
     * is (bit 0 first, bit 2 flag, bit 3 third, bit 5 state); a clear one takes the value given.
     */
    public static Params copy(Params params, Object first, boolean flag, Object third, Object state, int mask) {
        return new Params((mask & 1) != 0 ? params.first : first, (mask & 4) != 0 ? params.flag : flag,
                (mask & 8) != 0 ? params.third : third, (mask & 32) != 0 ? params.state : state);
    }
}
