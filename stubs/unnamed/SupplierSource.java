// Stand-in for a kotlin-reflect member scope's source (SupplierSource): its storage and class, and the member descriptors that pass a kind and a name filter.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class SupplierSource {
    public final LazyStorage storage;
    public final ClassInfo classInfo;

    public SupplierSource(LazyStorage storage, ClassInfo classInfo) {
        this.storage = storage;
        this.classInfo = classInfo;
    }

    public Collection collect(DescriptorKindFilter kindFilter, Callback2 nameFilter) {
        BaseTypeInfo info = classInfo == null ? null : classInfo.typeInfo();
        if (!(info instanceof TypeInfo)) {
            return Collections.emptyList();
        }
        List<Object> out = new ArrayList<>();
        for (Object e : ((TypeInfo) info).getElements()) {
            Declaration d = (Declaration) e;
            if (kindFilter.acceptsDeclaration(d) && Boolean.TRUE.equals(nameFilter.invoke(d.getName()))) {
                out.add(d);
            }
        }
        return out;
    }
}
