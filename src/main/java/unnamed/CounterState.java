package unnamed;

/**
 * A mutable counter shared between a caller and the lambdas it hands out: value is a running
 * index or serial, count a number of live items (null until first counted).
 */
public final class CounterState {
    public int value;
    public Integer count = 0;

    public final Integer getCount() {
        return count;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public final String toString() {
        return "CounterState(value=" + value + ", count=" + count + ")";
    }
}
