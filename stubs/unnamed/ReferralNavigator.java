// Stand-in for androidx.compose.runtime.MutableIntState under another name: every state object (a ValueHolder) is one.
package unnamed;

public interface ReferralNavigator extends IntState {
}
