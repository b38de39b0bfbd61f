// Stand-in for kotlin-reflect's LockBasedStorageManager under the name LazyStorage: a Storage with lock-guarded lazy values.
package unnamed;

public class LazyStorage implements Storage {
    public final String debugText;

    public LazyStorage(String debugText) {
        this.debugText = debugText;
    }

    @Override
    public String toString() {
        return "LazyStorage@" + debugText;
    }
}
