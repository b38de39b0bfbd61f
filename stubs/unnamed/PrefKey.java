// Stand-in for androidx.datastore.preferences.core.Preferences.Key under the name PrefKey: a preference's name (keys are equal by name).
// R8 merged it with the semantics key (ValueKey), which the merged preferences/semantics holder (TermsTransaction) takes, so it extends ValueKey.
package unnamed;

public class PrefKey extends ValueKey {
    public PrefKey(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefKey && ((PrefKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
