// Stand-in for a setting of a library layout config (ex4) under an R8 name: one of a few named constants (rg3.p is the default).
package unnamed;

public final class w80 {
    public final String name;

    public w80(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
