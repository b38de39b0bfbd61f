// Stand-in for the ui-semantics SemanticsPropertyKey: a named key of a semantics property.
package unnamed;

public class ValueKey {
    public final String name;

    public ValueKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
