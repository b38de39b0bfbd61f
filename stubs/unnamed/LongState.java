// Stand-in for androidx.compose.runtime.MutableLongState under another name: every state object (a ValueHolder) is one.
package unnamed;

public interface LongState extends LongProvider {
    void set(long value);
}
