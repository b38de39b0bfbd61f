package unnamed;

/** One of the six dispatch targets SettingsScreens.targetFor hands out, by name. */
public final class DispatchTarget {
    public final String name;

    public DispatchTarget(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
