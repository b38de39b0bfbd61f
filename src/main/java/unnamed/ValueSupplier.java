/*
 * Supplier whose mode selects the value. Mode 0 collects from the source with the default kind
 * filter and NameFilters.ALL. Any other mode returns the element collection of the type info taken
 * from the source's class info.
 */
package unnamed;

import java.util.Collection;

public final class ValueSupplier implements Clock2 {
    public final int mode;
    public final SupplierSource source;

    public ValueSupplier(SupplierSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        SupplierSource source = this.source;
        switch (mode) {
            case 0: {
                KindFilter kindFilter = KindFilter.DEFAULT;
                ScopeKinds.INSTANCE.getClass();
                return source.collect(kindFilter, NameFilters.ALL);
            }
            default: {
                LazyStorage storage = source.storage;
                ClassInfo classInfo = source.classInfo;
                // Storage, class info and the resulting collection are each null-checked, so a
                // null one fails with NullPointerException.
                storage.getClass();
                classInfo.getClass();
                Collection collection = ((TypeInfo) (BaseTypeInfo) classInfo.typeInfo()).getElements();
                collection.getClass();
                return collection;
            }
        }
    }
}
