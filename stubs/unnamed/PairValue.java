// Stand-in for kotlin.Pair under the name PairValue (its callers build map entries from it).
package unnamed;

public final class PairValue {
    public final Object first;
    public final Object second;

    public PairValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
