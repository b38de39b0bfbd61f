// Stand-in for kotlinx.coroutines.channels.BufferOverflow under its obfuscated name OverflowPolicy: BufferOverflowPolicy (the real constants) under this name.
package unnamed;

public final class OverflowPolicy extends BufferOverflowPolicy {
    private OverflowPolicy() {
    }
}
