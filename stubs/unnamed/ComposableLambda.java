// Stand-in for androidx.compose.runtime.internal.ComposableLambda under another name: every composable lambda (a de0) is one of these.
package unnamed;

public interface ComposableLambda extends dg1, eg1 {
}
