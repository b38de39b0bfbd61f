package unnamed;

/**
 * Whether a Request lies inside the window from start to end (ms of capture time).
 */
public final class WindowPredicate implements Callback2 {
    public final long start;
    public final long end;

    public WindowPredicate(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object p0) {
        Request request = (Request) p0;
        return Boolean.valueOf(request.startTime >= this.start && request.endTime <= this.end);
    }
}
