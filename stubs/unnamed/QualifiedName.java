// Stand-in for kotlin-reflect's FqName under the name QualifiedName: a dotted name with its parent and short name.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class QualifiedName {
    public static final QualifiedName ROOT = new QualifiedName("");

    /** The dotted form, for example "kotlin.annotation.Target". */
    public final String descriptor;
    /** The unchecked form of the name (FqNameUnsafe); here the same object. */
    public final QualifiedName unsafeName;

    public QualifiedName(String fqName) {
        fqName.getClass();
        this.descriptor = fqName;
        this.unsafeName = this;
    }

    public static QualifiedName topLevel(Name shortName) {
        return new QualifiedName(shortName.asString());
    }

    public String asString() {
        return descriptor;
    }

    public boolean isRoot() {
        return descriptor.isEmpty();
    }

    /** The name without its last segment; the root has no parent. */
    public QualifiedName parent() {
        if (isRoot()) {
            throw new IllegalStateException("root");
        }
        int dot = descriptor.lastIndexOf('.');
        return dot < 0 ? ROOT : new QualifiedName(descriptor.substring(0, dot));
    }

    public Name shortName() {
        if (isRoot()) {
            throw new IllegalStateException("root");
        }
        return Name.guessByFirstCharacter(descriptor.substring(descriptor.lastIndexOf('.') + 1));
    }

    public QualifiedName child(Name name) {
        return new QualifiedName(isRoot() ? name.asString() : descriptor + "." + name.asString());
    }

    public List<Name> pathSegments() {
        List<Name> out = new ArrayList<>();
        if (!isRoot()) {
            for (String part : descriptor.split("\\.")) {
                out.add(Name.guessByFirstCharacter(part));
            }
        }
        return out;
    }

    public boolean startsWith(QualifiedName prefix) {
        return prefix.isRoot() || descriptor.equals(prefix.descriptor) || descriptor.startsWith(prefix.descriptor + ".");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && ((QualifiedName) other).descriptor.equals(descriptor);
    }

    @Override
    public int hashCode() {
        return descriptor.hashCode();
    }

    @Override
    public String toString() {
        return isRoot() ? "<root>" : descriptor;
    }
}
