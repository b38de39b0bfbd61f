// Stand-in for kotlin.collections.AbstractList (the base of the enum entries list) under the name BaseList: extends the real class.
package unnamed;

public abstract class BaseList extends kotlin.collections.AbstractList {
    protected BaseList(int unused) {
    }
}
