// Stand-in for kotlin-reflect's TypeWithEnhancement helpers (getEnhancement, wrapEnhancement) under the name TypeEnhancements: a type may carry the enhanced type Java nullability annotations gave it.
package unnamed;

import java.util.List;

public final class TypeEnhancements {
    /** A type that carries an enhancement. */
    public interface Enhanced {
        OptionsBuilder getOrigin();

        OptionsBuilder getEnhancement();
    }

    /** SimpleTypeWithEnhancement: behaves as its origin and carries the enhancement. */
    public static final class EnhancedSimpleType extends AbstractSimpleType implements Enhanced {
        public final AbstractSimpleType origin;
        public final OptionsBuilder enhancement;

        public EnhancedSimpleType(AbstractSimpleType origin, OptionsBuilder enhancement) {
            this.origin = origin;
            this.enhancement = enhancement;
        }

        @Override
        public OptionsBuilder getOrigin() {
            return origin;
        }

        @Override
        public OptionsBuilder getEnhancement() {
            return enhancement;
        }

        @Override
        public MemberScope getDelegate() {
            return origin.getDelegate();
        }

        @Override
        public List getArguments() {
            return origin.getArguments();
        }

        @Override
        public Annotations getAnnotations() {
            return origin.getAnnotations();
        }

        @Override
        public TypeConstructor getConstructor() {
            return origin.getConstructor();
        }

        @Override
        public boolean isMarkedNullable() {
            return origin.isMarkedNullable();
        }

        @Override
        public KotlinType refine(KotlinTypeRefiner refiner) {
            return new EnhancedSimpleType((AbstractSimpleType) origin.refineType(refiner), enhancement.withOptions(refiner));
        }

        @Override
        public OptionsBuilder refineType(KotlinTypeRefiner refiner) {
            return (OptionsBuilder) refine(refiner);
        }

        @Override
        public AbstractSimpleType withNullability(boolean nullable) {
            return (AbstractSimpleType) withEnhancement(origin.withNullability(nullable), enhancement.withFlag(nullable));
        }

        @Override
        public AbstractSimpleType withAnnotations(Annotations annotations) {
            return (AbstractSimpleType) withEnhancement(origin.withAnnotations(annotations), enhancement);
        }

        @Override
        public String toString() {
            return "[Enhanced for " + enhancement + "] " + origin;
        }
    }

    /** FlexibleTypeWithEnhancement: a flexible type that carries the enhancement. */
    public static final class EnhancedFlexibleType extends FlexibleRef implements Enhanced {
        public final FlexibleRef origin;
        public final OptionsBuilder enhancement;

        public EnhancedFlexibleType(FlexibleRef origin, OptionsBuilder enhancement) {
            super(origin.lowerBound, origin.upperBound);
            this.origin = origin;
            this.enhancement = enhancement;
        }

        @Override
        public OptionsBuilder getOrigin() {
            return origin;
        }

        @Override
        public OptionsBuilder getEnhancement() {
            return enhancement;
        }

        @Override
        public OptionsBuilder withFlag(boolean flag) {
            return withEnhancement(origin.withFlag(flag), enhancement.withFlag(flag));
        }

        @Override
        public String toString() {
            return "[Enhanced for " + enhancement + "] " + origin;
        }
    }

    private TypeEnhancements() {
    }

    /** The enhancement the type carries, or null. */
    public static TypeRef enhancementOf(OptionsBuilder type) {
        return type instanceof Enhanced ? ((Enhanced) type).getEnhancement() : null;
    }

    /** The origin with the enhancement attached; the origin itself when there is none. */
    public static OptionsBuilder withEnhancement(OptionsBuilder origin, OptionsBuilder enhancement) {
        if (origin instanceof Enhanced) {
            return withEnhancement(((Enhanced) origin).getOrigin(), enhancement);
        }
        if (enhancement == null || enhancement.equals(origin)) {
            return origin;
        }
        if (origin instanceof AbstractSimpleType) {
            return new EnhancedSimpleType((AbstractSimpleType) origin, enhancement);
        }
        if (origin instanceof FlexibleRef) {
            return new EnhancedFlexibleType((FlexibleRef) origin, enhancement);
        }
        // In the library the origin's sealed type hierarchy allows only simple or flexible types,
        // so no other case occurs; this stub accepts any OptionsBuilder and throws
        // IllegalStateException for one that is neither an AbstractSimpleType nor a FlexibleRef.
        throw new IllegalStateException("Incorrect type: " + origin);
    }
}
