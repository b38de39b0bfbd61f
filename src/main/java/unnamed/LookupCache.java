/*
 * Wraps a single mutable, unsynchronized HashMap exposed through a public final field.
 */
package unnamed;

import java.util.HashMap;

public final class LookupCache {

    public final HashMap cache = new HashMap<>();

}
