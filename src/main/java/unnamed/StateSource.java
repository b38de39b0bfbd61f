/*
 * yo1 implementation that returns the k53 state given at construction from d() and always returns
 * false from b().
 */
package unnamed;

public final class StateSource implements yo1 {
    public final k53 state;

    public StateSource(k53 state) {
        this.state = state;
    }

    @Override
    public final boolean b() {
        return false;
    }

    @Override
    public final k53 d() {
        return this.state;
    }
}
