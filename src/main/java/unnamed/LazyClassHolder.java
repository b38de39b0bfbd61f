/*
 * Holds a package, a source file and an annotation map, and builds a class descriptor lazily on
 * first request. The constructor wires a DescriptorInitializer over this holder into a lazy value.
 * getDescriptor reads that value and casts it to KotlinType, while the other getters return the
 * stored fields or a constant.
 */
package unnamed;

import java.util.Map;

public final class LazyClassHolder implements DescriptorHolder {
    public final LazyValue classDescriptor;
    public final BuiltInTypes containingPackage;
    public final SourceFile source;
    public final Map annotations;

    public LazyClassHolder(BuiltInTypes containingPackage, SourceFile source, Map annotations) {
        // getClass() on a null reference throws NullPointerException, so both arguments must be
        // non-null; annotations is not checked and may be null.
        containingPackage.getClass();
        source.getClass();

        this.containingPackage = containingPackage;
        this.source = source;
        this.annotations = annotations;

        // Created after the fields are set, so when the initializer later runs with this holder,
        // any field it reads is already assigned.
        DescriptorInitializer init = new DescriptorInitializer(4, this);
        // PUBLICATION lets concurrent first readers each run the initializer, but only one result
        // is kept and every reader then sees that same value.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        classDescriptor = CollectionUtil.lazy(mode, init);
    }

    @Override
    public final Map getAnnotationMap() {
        return annotations;
    }

    @Override
    public final KotlinType getDescriptor() {
        Object obj = classDescriptor.getValue();
        // Fails fast with NullPointerException if the initializer produced null, before the cast.
        obj.getClass();
        return (KotlinType) obj;
    }

    @Override
    public final SourceFile getModuleData() {
        return source;
    }

    @Override
    public final SourceInfo getEmptySource() {
        // Returns the same constant whatever source this holder was built with.
        return SourceInfo.NO_SOURCE;
    }
}
