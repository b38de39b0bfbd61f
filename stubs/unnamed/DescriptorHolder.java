// Stand-in for kotlin-reflect's AnnotationDescriptor as a lazily typed holder (DescriptorHolder): the annotation's arguments, its type, the name it was built from and its source.
package unnamed;

import java.util.Map;

public interface DescriptorHolder {
    Map getAnnotationMap();

    /** The annotation's type. */
    KotlinType getDescriptor();

    SourceFile getModuleData();

    SourceInfo getEmptySource();
}
