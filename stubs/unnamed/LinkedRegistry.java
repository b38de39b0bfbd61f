// Stand-in for a global registry cell holding a persistent ordered set (LinkedEntries), swapped whole with compareAndSet.
package unnamed;

public final class LinkedRegistry {
    public static final AtomicStateRef state = new AtomicStateRef(LinkedEntries.EMPTY);

    private LinkedRegistry() {
    }
}
