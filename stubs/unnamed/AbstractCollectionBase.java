// Stand-in for kotlin.collections.AbstractCollection under the name AbstractCollectionBase: extends the real class.
package unnamed;

public abstract class AbstractCollectionBase extends kotlin.collections.AbstractCollection {
    protected AbstractCollectionBase() {
    }
}
