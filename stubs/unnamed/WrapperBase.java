// Stand-in for the wrapper base class of HolderWrapper, under the name WrapperBase: no caller uses a member of it, so it declares none.
package unnamed;

public abstract class WrapperBase {
}
