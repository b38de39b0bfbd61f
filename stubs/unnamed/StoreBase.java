// Stand-in for the abstract store base class AbstractStore extends, under the name StoreBase: no caller uses a member of it, so it declares none.
package unnamed;

public abstract class StoreBase {
}
