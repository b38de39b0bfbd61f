// Stand-in for the content scope of a button's content (RowScope) under the name one content lambda casts it to; ScopeInstance.INSTANCE is one.
package unnamed;

public interface LoadingScope extends RowScope {
}
