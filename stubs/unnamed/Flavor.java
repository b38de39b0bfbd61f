// Stand-in for kotlin-reflect's TypeAttributes as an error type carries them (Flavor): DEFAULT is the empty set.
package unnamed;

import java.util.Collections;
import java.util.Map;

public class Flavor {
    public static final Flavor DEFAULT = new Flavor(Collections.emptyMap());

    public final Map attributes;

    public Flavor(Map attributes) {
        this.attributes = attributes;
    }
}
