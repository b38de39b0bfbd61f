/*
 * Composite lookup key over three final parts: the constructor fixes owner, scope and tag and
 * caches Arrays.hashCode of them, and equals compares the same three parts with Equality.same.
 */
package unnamed;

import java.util.Arrays;

/**
 * Key with value equality over owner, scope and tag; the hash is computed once.
 */
public final class CacheKey {
    public final int hash;

    public final EngineGateway owner;

    public final Scope scope;

    public final String tag;

    public CacheKey(EngineGateway engineGateway, Scope scope, String str) {
        this.owner = engineGateway;
        this.scope = scope;
        this.tag = str;
        // The parts never change after construction, so the cached hash stays valid.
        this.hash = Arrays.hashCode(new Object[]{engineGateway, scope, str});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj != this) {
            // The class is final, so this test admits only CacheKey itself and keeps equals
            // symmetric.
            if (!(obj instanceof CacheKey)) {
                return false;
            }
            CacheKey other = (CacheKey) obj;
            return Equality.same(this.owner, other.owner) && Equality.same(this.scope, other.scope) && Equality.same(this.tag, other.tag);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
