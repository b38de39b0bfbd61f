/*
 * Abstract base type that adds no members to BottomSheetComposable.
 */
package unnamed;

public abstract class AbstractScopeBase extends BottomSheetComposable {
}
