// Stand-in for the key base class ScopedKey extends, under the name TypedKey: R8 merged several key types into it, kind tells them apart; a subclass gives its key string.
package unnamed;

public abstract class TypedKey {
    public final int kind;

    protected TypedKey(int kind) {
        this.kind = kind;
    }

    public abstract String key();

    @Override
    public String toString() {
        return key();
    }
}
