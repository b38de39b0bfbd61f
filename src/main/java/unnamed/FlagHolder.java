/*
 * Wraps a serializable boolean; the transient flags object is skipped by serialization, and
 * toString prints only enabled.
 */
package unnamed;

import java.io.Serializable;

public final class FlagHolder implements Serializable {
    public boolean enabled;
    public final transient FlagsValue flags = new FlagsValue();

    @Override
    public final String toString() {
        return String.valueOf(this.enabled);
    }
}
