// Stand-in for the key material of a Tink keyset handle: its key entries.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeysetMaterial {
    public final List<KeyEntry> entries;

    public KeysetMaterial(List<KeyEntry> entries) {
        this.entries = new ArrayList<>(entries);
    }
}
