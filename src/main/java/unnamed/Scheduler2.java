package unnamed;

/**
 * R8 merged several small classes under this name (see the callers). This holds the protobuf
 * part: the extension writer that a message creates in writeTo. The message stand-in
 * (MessageLite) keeps no extensions, so a writer has nothing to write.
 */
public class Scheduler2 {
    // The message whose extensions this writer writes.
    public final Object owner;

    public Scheduler2(Object owner) {
        this.owner = owner;
    }

    /** Writes the owner's extensions with field numbers below end, in order; there are none. */
    public void writeExtensions(int end, CodedOutput output) {
    }
}
