// Stand-in for the select instance a mutex unlock handler receives (ScopeArg) under the name ComposeLambda2 uses.
package unnamed;

public interface ComposeHandle extends ScopeArg {
}
