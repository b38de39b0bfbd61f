package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One class that R8 merged from several: a per-thread value slot (the one-argument form), a
 * holder of three parts (the four-argument form), the key set of a MAC primitive (material,
 * primary, entriesForPrefix) and the owner of the term-topic repository.
 */
public final class Handler2 {
    public final int kind;
    private final ThreadLocal<Object> slot = new ThreadLocal<>();
    public final Object first;
    public final Object second;
    public final Object third;
    /** The key set's material (KeysetMaterial) when this holds a key set. */
    public Object material;
    /** The key set's primary KeyEntry. */
    public Object primary;
    /** The term-topic repository this serves. */
    public Object repository;
    /** The account whose term topics it serves. */
    public String ownerKey;

    public Handler2(int kind) {
        this(null, null, null, kind);
    }

    public Handler2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** The value stored on the calling thread, or null. */
    public Object get() {
        return slot.get();
    }

    /** Stores value for the calling thread. */
    public void store(Object value) {
        slot.set(value);
    }

    /** The key entries whose identifier is prefix (the empty prefix gives the raw keys). */
    public List<KeyEntry> entriesForPrefix(byte[] prefix) {
        List<KeyEntry> result = new ArrayList<>();
        if (material instanceof KeysetMaterial) {
            for (KeyEntry entry : ((KeysetMaterial) material).entries) {
                if (Arrays.equals(entry.identifier, prefix)) {
                    result.add(entry);
                }
            }
        }
        return result;
    }

    /** The term-topic owner's topics state as stored (SuspendContinuation2 is its frame): see TopicsDelivery.kt. */
    public Object deliver(kotlin.coroutines.Continuation<? super TopicsState> continuation) {
        return TopicsDeliveryKt.deliverTopics(this, continuation);
    }
}
