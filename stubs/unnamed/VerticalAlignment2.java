// Stand-in for the ui Alignment.Vertical under another name (R8 merged the name into list-item lambdas' holders).
package unnamed;

public interface VerticalAlignment2 extends VerticalAlignment {
}
