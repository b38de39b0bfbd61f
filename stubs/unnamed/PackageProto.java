// Stand-in for kotlin-metadata's ProtoBuf.Package under the name PackageProto: a file facade's or multifile part's declarations, read by kotlin-metadata-jvm (KmPackage).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.metadata.KmFunction;
import kotlin.metadata.KmPackage;
import kotlin.metadata.KmProperty;
import kotlin.metadata.KmTypeAlias;

/**
 * Wraps a kotlin-metadata KmPackage and returns the names of its functions, properties and type
 * aliases as new lists, in the package's order.
 */
public final class PackageProto {
    public final KmPackage kmPackage;

    public PackageProto(KmPackage kmPackage) {
        this.kmPackage = kmPackage;
    }

    public List<String> functionNames() {
        List<String> out = new ArrayList<>();
        for (KmFunction f : kmPackage.getFunctions()) {
            out.add(f.getName());
        }
        return out;
    }

    public List<String> propertyNames() {
        List<String> out = new ArrayList<>();
        for (KmProperty p : kmPackage.getProperties()) {
            out.add(p.getName());
        }
        return out;
    }

    public List<String> typeAliasNames() {
        List<String> out = new ArrayList<>();
        for (KmTypeAlias t : kmPackage.getTypeAliases()) {
            out.add(t.getName());
        }
        return out;
    }
}
