package unnamed;

/**
 * The clock the cloud session measures waits with: wall-clock milliseconds.
 */
public final class DefaultClock implements Clock2 {
    public final int kind;

    public DefaultClock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
