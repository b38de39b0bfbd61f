// Stand-in for kotlinx.coroutines.channels.BufferOverflow under its obfuscated name BufferOverflowPolicy: a holder of the real enum constants (the enum itself cannot be extended).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public class BufferOverflowPolicy {
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;
    public static final BufferOverflow DROP_LATEST = BufferOverflow.DROP_LATEST;

    protected BufferOverflowPolicy() {
    }
}
