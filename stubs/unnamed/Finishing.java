// Stand-in for kotlinx.coroutines' internal JobSupport Finishing state under its obfuscated name.
package unnamed;

public interface Finishing extends Incomplete {
    boolean isCancelling();
}
