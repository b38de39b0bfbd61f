// Part of the Compose stand-in: a material icon (Icons.Filled.*) known by its name only; nothing is drawn, so it carries no path.
package unnamed;

public final class NamedIcon implements VectorIcon {
    public final String name;

    public NamedIcon(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
