// Stand-in for the layout scope a content lambda receives (a lazy item's or layout's scope); RowScopeRef.INSTANCE is a scope object of this kind.
package unnamed;

public interface LayoutScope {
}
