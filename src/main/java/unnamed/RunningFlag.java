package unnamed;

/**
 * A state flow whose compareAndSet takes a null expected value as "set unconditionally" (the state
 * flow's updateState), as the backup loops use it for their running flag.
 */
public class RunningFlag extends AtomicStateRef {
    public RunningFlag(Object value) {
        super(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return super.compareAndSet(expect, update);
    }
}
