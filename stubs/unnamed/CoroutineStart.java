// Stand-in for kotlinx.coroutines.CoroutineStart under its obfuscated name: holds the real enum constants (the enum itself cannot be extended).
package unnamed;

public class CoroutineStart {
    public static final kotlinx.coroutines.CoroutineStart UNDISPATCHED = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;

    CoroutineStart() {
    }
}
