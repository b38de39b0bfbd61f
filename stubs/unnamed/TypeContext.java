// Stand-in for kotlin-reflect's type system context (TypeSystemContext / ClassicTypeSystemContext) under the name TypeContext: questions about types, constructors and parameters.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface TypeContext extends TypeClassifierProvider, TypeSubstitutor, TypeRefiner {
    NotNullTypeRef asDefinitelyNotNull(TypeNode type);

    void ensureLoaded(TypeNode type);

    ScopeRef unsupportedScope();

    ResolverRef unsupportedResolver();

    void clearCache(CacheHolder cacheHolder);

    boolean isCapturedType(TypeRef type);

    boolean isNullable(TypeNode type);

    boolean isMarkedNullable(TypeNode type);

    CapturedRef getCapturedType(TypeRef type);

    boolean isIntersection(TypeCtor ctor);

    boolean isIntersectionType(TypeRef type);

    ProjectionKindHolder getClassDescriptor(ParamDescriptor param);

    OptionsBuilder intersectTypes(ArrayList types);

    OptionsBuilder createIntersection(BaseTypeRef first, BaseTypeRef second);

    SimpleRef getBoundOf(TypeRef type);

    SimpleRef getSimpleTypeOf(TypeNode type);

    SimpleRef getSimpleTypeOfScope(ScopeRef scope);

    int getPlatformFlags();

    boolean isDifferentNullability(OptionsBuilder type);

    boolean isPrimitiveClass(TypeCtor ctor);

    void markAsInitialized(TypeRef type);

    boolean isFinalClass(TypeCtor ctor);

    boolean isAbstractClass(TypeCtor ctor);

    boolean isAbstractType(TypeRef type);

    boolean isDefinitelyNotNull(TypeRef type);

    boolean isTypeParameterTypeConstructor(TypeCtor ctor);

    boolean isUnitType(TypeCtor ctor);

    boolean hasNullableBound(TypeNode type);

    boolean hasSimpleWrapper(TypeRef type);

    boolean isEqualTypes(TypeRef first, TypeRef second);

    boolean isValueClass(TypeCtor ctor);

    boolean isTypeDifferent(TypeNode type);

    boolean isSameConstructor(TypeCtorRef first, TypeCtorRef second);

    boolean isEqualAsTypes(ParamDescriptor param, TypeCtor ctor);

    void markAsUnresolved(TypeRef type);

    void recordCapture(TypeRef type, TypeCtor ctor);

    TypeCtorRef getPrimitiveType(TypeRef type);

    TypeNode makeNotNullableType(TypeNode type);

    OptionsBuilder getUnwrappedType(TypeNode type);

    int getParameterCount(TypeCtor ctor);

    ParamDescriptor getParameter(TypeCtor ctor, int index);

    void addSupertypes(SupertypeCollector collector, ArrayList out);

    TypeCtorRef getTypeSystemNode(TypeNode type);

    Collection getSupertypesOfCtor(TypeCtor ctor);

    Collection getSupertypesOf(TypeRef type);

    boolean areEqualTypeConstructors(TypeCtor a, TypeCtor b);

    boolean isDynamic(TypeNode type);
}
