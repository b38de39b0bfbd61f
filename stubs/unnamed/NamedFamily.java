// Stand-in for the text GenericFontFamily (a family named by the platform, e.g. "sans-serif"; "" is the default family).
package unnamed;

public final class NamedFamily extends FontFamilyHolder {
    public final String name;

    public NamedFamily(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NamedFamily && ((NamedFamily) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name.isEmpty() ? "FontFamily.Default" : name;
    }
}
