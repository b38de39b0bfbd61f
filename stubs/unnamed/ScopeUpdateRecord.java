// Stand-in for androidx.compose.runtime.ScopeUpdateScope under another name: the last class of its alias chain, so it is every one of them.
package unnamed;

public final class ScopeUpdateRecord extends RestartScope {
    ScopeUpdateRecord() {
    }
}
