// Stand-in for kotlinx.coroutines' internal JobSupport Empty state (no nodes yet) under its obfuscated name.
package unnamed;

public final class CompletedValue implements Incomplete {
    private final boolean active;

    public CompletedValue(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public ChildHandle getChildList() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty{" + (active ? "Active" : "New") + '}';
    }
}
