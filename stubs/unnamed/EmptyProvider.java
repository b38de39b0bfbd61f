// Stand-in for kotlin-reflect's "no class names" lambda of a package scope (EmptyProvider): an empty list.
package unnamed;

import java.util.Collections;

public final class EmptyProvider implements Clock2 {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    private EmptyProvider() {
    }

    @Override
    public Object invoke() {
        return Collections.emptyList();
    }
}
