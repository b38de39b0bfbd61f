package unnamed;

/**
 * The last answer the recording session got for a request it numbered: only the answer to the
 * request still current (currentId) is kept. Guarded by lock.
 */
public final class RequestSlot {
    public final Object lock = new Object();
    public int currentId;
    public RequestResult result;

    /** Starts request number id; earlier answers no longer count. */
    public int begin(int id) {
        synchronized (lock) {
            currentId = id;
            result = null;
            return id;
        }
    }
}
