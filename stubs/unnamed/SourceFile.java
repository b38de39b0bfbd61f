// Stand-in for kotlin-reflect's SourceFile: a named source; here it also names the built-in class an annotation is of.
package unnamed;

public class SourceFile {
    public final String name;

    public SourceFile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceFile && java.util.Objects.equals(((SourceFile) other).name, name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
