// Stand-in for the select clause instance a kotlinx-coroutines mutex unlock handler receives (SelectInstance) under the name its callers use: passed and not kept.
package unnamed;

public interface ScopeArg {
}
