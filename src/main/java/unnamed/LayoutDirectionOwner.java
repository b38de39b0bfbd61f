/*
 * Layout owner that also reports its layout direction and readiness.
 */
package unnamed;

public interface LayoutDirectionOwner extends LayoutOwner
{
    LayoutDirectionKind getLayoutDirection();
    
    boolean isReady();
}
