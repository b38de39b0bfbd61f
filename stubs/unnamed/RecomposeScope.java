// Stand-in for androidx.compose.runtime.ScopeUpdateScope (the restart scope endRestartGroup returns) under one of its names.
package unnamed;

public class RecomposeScope {
    /** The restart block (updateScope); the whole tree recomposes from its root, so it is only kept. */
    public Object d;
    public Object block;
    public Object updateBlock;

    RecomposeScope() {
    }
}
