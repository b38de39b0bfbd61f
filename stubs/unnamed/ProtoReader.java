// Stand-in for kotlin-metadata's JvmProtoBufUtil under the name ProtoReader: reads d1/d2 metadata into a name resolver and the package or class it describes, through kotlin-metadata-jvm.
package unnamed;

import kotlin.Pair;
import kotlin.metadata.jvm.JvmMetadataUtil;
import kotlin.metadata.jvm.JvmMetadataVersion;
import kotlin.metadata.jvm.KotlinClassMetadata;

public final class ProtoReader {
    private ProtoReader() {
    }

    private static KotlinClassMetadata read(int kind, String[] data, String[] strings) throws InvalidProtocolBufferException {
        kotlin.Metadata metadata = JvmMetadataUtil.Metadata(kind, JvmMetadataVersion.LATEST_STABLE_SUPPORTED.toIntArray(), data, strings, null, null, null);
        try {
            return KotlinClassMetadata.readLenient(metadata);
        } catch (IllegalArgumentException e) {
            InvalidProtocolBufferException failure = new InvalidProtocolBufferException(e.getMessage());
            failure.initCause(e);
            throw failure;
        }
    }

    /** (NameResolver, PackageProto) of a file facade's or multifile class part's metadata. */
    public static Pair readPackageProto(String[] data, String[] strings) throws InvalidProtocolBufferException {
        KotlinClassMetadata m = read(HeaderKind.FILE_FACADE.id, data, strings);
        if (!(m instanceof KotlinClassMetadata.FileFacade)) {
            throw new InvalidProtocolBufferException("not package metadata: " + m);
        }
        return new Pair(NameResolver.ofStrings(strings), new PackageProto(((KotlinClassMetadata.FileFacade) m).getKmPackage()));
    }

    /** (NameResolver, ClassProto) of a class's metadata. */
    public static Pair readClassProto(String[] data, String[] strings) throws InvalidProtocolBufferException {
        KotlinClassMetadata m = read(HeaderKind.CLASS.id, data, strings);
        if (!(m instanceof KotlinClassMetadata.Class)) {
            throw new InvalidProtocolBufferException("not class metadata: " + m);
        }
        return new Pair(NameResolver.ofStrings(strings), new ClassProto(((KotlinClassMetadata.Class) m).getKmClass()));
    }
}
