/*
 * Groups a name resolver, class proto, metadata version and source element into an immutable value
 * with field-wise equality, hashing and string form.
 */
package unnamed;

public final class ClassData {
    public final NameResolver nameResolver;
    public final ClassProto classProto;
    public final MetadataVersion metadataVersion;
    public final SourceElement sourceElement;

    public ClassData(NameResolver nameResolver, ClassProto classProto, MetadataVersion metadataVersion, SourceElement sourceElement) {
        // These getClass() calls throw NullPointerException for null arguments; metadataVersion is
        // not checked here, but equals and hashCode dereference it, so callers must pass it
        // non-null.
        nameResolver.getClass();
        classProto.getClass();
        sourceElement.getClass();
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ClassData)) {
                return false;
            }
            ClassData classData = (ClassData) other;
            if (!Helpers.safeEquals(this.nameResolver, classData.nameResolver) || !Helpers.safeEquals(this.classProto, classData.classProto) || !this.metadataVersion.equals(classData.metadataVersion) || !Helpers.safeEquals(this.sourceElement, classData.sourceElement)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the four hashes with multiplier 31 in the same field order that equals
        // compares, so equal values hash equally.
        return this.sourceElement.hashCode() + ((this.metadataVersion.hashCode() + ((this.classProto.hashCode() + (this.nameResolver.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion="
                + this.metadataVersion + ", sourceElement=" + this.sourceElement + ")";
    }
}
