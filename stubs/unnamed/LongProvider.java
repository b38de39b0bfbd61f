// Stand-in for androidx.compose.runtime.LongState (a state read as a long) under another name: every state object (a ValueHolder) is one.
package unnamed;

public interface LongProvider {
    long longValue();
}
