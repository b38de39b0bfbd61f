/*
 * Names a key by a non-null namespace and name and renders it as namespace:name, so namespace app
 * and name theme give app:theme.
 */
package unnamed;

public final class ScopedKey extends TypedKey {
    public final String name;
    public final String namespace;

    public ScopedKey(String str, String str2) {
        super(25);
        // A null part throws NullPointerException here.
        str.getClass();
        str2.getClass();
        this.namespace = str;
        this.name = str2;
    }

    @Override
    public final String key() {
        return this.namespace + ":" + this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ScopedKey) && ChatMessageComposables.safeEquals(this.namespace, ((ScopedKey) obj).namespace) && ChatMessageComposables.safeEquals(this.name, ((ScopedKey) obj).name);
    }

    public final int hashCode() {
        return this.name.hashCode() + (this.namespace.hashCode() * 31);
    }
}
