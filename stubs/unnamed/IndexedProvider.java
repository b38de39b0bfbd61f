// Stand-in for kotlin-reflect's lazily computed descriptor values (a kind-switched provider): the value is computed on first read and kept.
package unnamed;

import java.util.Collections;

public final class IndexedProvider implements ValueProvider {
    public final int kind;
    public final Object owner;
    private boolean computed;
    private Object value;

    public IndexedProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public synchronized Object getValue() {
        if (!computed) {
            value = compute();
            computed = true;
        }
        return value;
    }

    private Object compute() {
        // Kind 15: the members a descriptor overrides. Any other kind: the owner itself.
        if (kind == 15) {
            return owner instanceof NamedDescriptor ? ((NamedDescriptor) owner).getOverriddenMembers() : Collections.emptyList();
        }
        return owner;
    }
}
