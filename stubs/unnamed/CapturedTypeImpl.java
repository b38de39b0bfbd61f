// Stand-in for kotlin-reflect's NewCapturedType under the name CapturedTypeImpl: a simple type captured from a projection, with its capture status, constructor, lower type, attributes and nullability.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CapturedTypeImpl extends AbstractSimpleType implements CapturedRef {
    public final CaptureKind captureStatus;
    public final NewCapturedConstructor constructor;
    /** The type a captured in-projection is bounded by from below; null otherwise. */
    public final OptionsBuilder lowerType;
    public final TypeAttributeSet attributes;
    public final boolean nullable;

    /** defaultsMask is the Kotlin defaults mask of the remaining (projection not-null) argument. */
    public CapturedTypeImpl(CaptureKind captureStatus, NewCapturedConstructor constructor, OptionsBuilder lowerType, TypeAttributeSet attributes, boolean nullable, int defaultsMask) {
        captureStatus.getClass();
        constructor.getClass();
        attributes.getClass();
        this.captureStatus = captureStatus;
        this.constructor = constructor;
        this.lowerType = lowerType;
        this.attributes = attributes;
        this.nullable = nullable;
    }

    @Override
    public CaptureKind getCaptureStatus() {
        return captureStatus;
    }

    @Override
    public TypeProjection getProjection() {
        return constructor.projection;
    }

    @Override
    public MemberScope getDelegate() {
        // No members are looked up on a captured type.
        return new ClassMemberScope(null, Collections.emptyList());
    }

    @Override
    public List getArguments() {
        return Collections.emptyList();
    }

    @Override
    public Annotations getAnnotations() {
        return Annotations.EMPTY;
    }

    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public KotlinType refine(KotlinTypeRefiner refiner) {
        return this;
    }

    @Override
    public OptionsBuilder refineType(KotlinTypeRefiner refiner) {
        return this;
    }

    @Override
    public AbstractSimpleType withNullability(boolean nullable) {
        return nullable == this.nullable ? this : new CapturedTypeImpl(captureStatus, constructor, lowerType, attributes, nullable, 0);
    }

    @Override
    public AbstractSimpleType withAnnotations(Annotations annotations) {
        return annotations.isEmpty() ? this : new AnnotatedType(this, annotations);
    }
}
