// Stand-in for kotlin-metadata's ProtoBuf.Class under the name ClassProto: a class's declarations, read by kotlin-metadata-jvm (KmClass).
package unnamed;

import kotlin.metadata.KmClass;

public final class ClassProto {
    public final KmClass kmClass;

    public ClassProto(KmClass kmClass) {
        this.kmClass = kmClass;
    }

    /** The class name in metadata form ("kotlin/collections/List"). */
    public String getName() {
        return kmClass.getName();
    }

    @Override
    public String toString() {
        return "ClassProto(" + kmClass.getName() + ")";
    }
}
