// Stand-in for kotlin.collections.EmptyList under its obfuscated name g21: the EmptyList stand-in under this name, the object as i.
package unnamed;

import java.util.List;

public final class g21 extends EmptyList {
    public static final List i = INSTANCE;

    private g21() {
    }
}
