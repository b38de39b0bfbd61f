// Stand-in for kotlin-reflect's DeserializedPackageMemberScope under the name DeserializedPackageScope: the names a package part's metadata declares (functions, properties, type aliases and the class names given).
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DeserializedPackageScope extends AbstractMemberScope {
    public final PackageDescriptor packageDescriptor;
    public final PackageProto proto;
    public final NameResolver nameResolver;
    public final Version metadataVersion;
    public final JvmPackageSource containerSource;
    /** The deserialization components (AppConfig). */
    public final Object components;
    public final String debugName;
    public final kotlin.jvm.functions.Function0 classNames;

    public DeserializedPackageScope(PackageDescriptor packageDescriptor, PackageProto proto, NameResolver nameResolver, Version metadataVersion, JvmPackageSource containerSource, Object components, String debugName, kotlin.jvm.functions.Function0 classNames) {
        this.packageDescriptor = packageDescriptor;
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.metadataVersion = metadataVersion;
        this.containerSource = containerSource;
        this.components = components;
        this.debugName = debugName;
        this.classNames = classNames;
    }

    /**
     * Each name getter rebuilds its set from the proto on every call, while kotlin-reflect
     * computes these name sets lazily once and keeps them.
     */
    private static Set<Name> names(Collection<String> raw) {
        Set<Name> out = new LinkedHashSet<>();
        for (String s : raw) {
            out.add(Name.guessByFirstCharacter(s));
        }
        return out;
    }

    @Override
    public Set getFunctionNames() {
        return names(proto.functionNames());
    }

    @Override
    public Set getVariableNames() {
        return names(proto.propertyNames());
    }

    @Override
    public Set getClassifierNames() {
        Set<Name> out = names(proto.typeAliasNames());
        for (Object n : (Collection) classNames.invoke()) {
            out.add(n instanceof Name ? (Name) n : Name.guessByFirstCharacter(String.valueOf(n)));
        }
        return out;
    }

    @Override
    public String toString() {
        return debugName;
    }
}
