// Stand-in for androidx.compose.runtime.MutableState under another name: every state object (a ValueHolder) is one of these.
package unnamed;

public interface MutableState extends t13 {
}
