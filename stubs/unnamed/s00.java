// Stand-in for kotlinx.coroutines.channels.BufferOverflow under its obfuscated name s00: BufferOverflowPolicy (the real constants) under this name.
package unnamed;

public final class s00 extends BufferOverflowPolicy {
    private s00() {
    }
}
