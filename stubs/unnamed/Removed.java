// Stand-in for kotlinx.coroutines' internal lock-free list Removed marker (the next link of a removed node) under its obfuscated name.
package unnamed;

public final class Removed {
    public final AbstractCoroutineNode ref;

    public Removed(AbstractCoroutineNode ref) {
        this.ref = ref;
    }

    @Override
    public String toString() {
        return "Removed[" + ref + ']';
    }
}
