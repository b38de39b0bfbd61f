// Stand-in for a generator of ids (its shared atomic counter) under the name Generator.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class Generator {
    public final AtomicLong counter = new AtomicLong();
}
