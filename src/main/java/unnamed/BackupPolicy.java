package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CollectionToArray;
import kotlinx.coroutines.InterruptibleKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Static helpers R8 merged into one class: the type questions of the type-system adapter (PlatformAdapter) over
 * the reflect type model, two Compose effects, saved-state handles of view models, a credential failure, collection
 * arrays, an alignment lookup and two coroutine helpers (Flow.first and runInterruptible).
 */
public final class BackupPolicy {
    /** The receiver of a lifecycle effect block (the effect scope). */
    public static final DisposableEffectScope DEFAULT = DisposableEffectScope.INSTANCE;

    private static final String VIEW_MODEL_TAG = "androidx.lifecycle.savedstate.vm.tag";

    private BackupPolicy() {
    }

    // ---- Compose ----

    /** The context a remembered coroutine scope adds: none. */
    public static CoroutineContext rememberScopeContext(ag0 composer) {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** SideEffect: the effect runs when the composition applies. */
    public static void effect(Clock2 effect, ag0 composer) {
        ComposeRuntime.sideEffect(effect);
    }

    /** LaunchedEffect(key1, key2, key3): block (a suspend CoroutineScope lambda) runs while the keys stay the same. */
    public static void launchLoad(Object key1, Object key2, Object key3, Object block, ag0 composer) {
        ComposeRuntime.launchedEffect(composer, new Object[]{key1, key2, key3}, (Function2) block);
    }

    /** The position of an alignment line in a measured layout, or Integer.MIN_VALUE when it does not give one. */
    public static int alignmentOf(MeasureDelegate delegate, AlignmentKey line) {
        LayoutResult result = delegate.measureResult;
        Object position = result == null ? null : result.alignmentLines.get(line);
        return position instanceof Integer ? (Integer) position : Integer.MIN_VALUE;
    }

    // ---- saved state ----

    /** A handle for key restored from the registry (or built from the defaults), registered so it is saved with it. */
    public static SavedStateHandleHolder createSavedStateHandleHolder(SavedStateRegistry registry, Lifecycle lifecycle, String key, android.os.Bundle defaultArgs) {
        android.os.Bundle restored = registry.consumeRestoredStateForKey(key);
        SavedStateHandleHolder holder = new SavedStateHandleHolder(key, SavedStateHandle.fromBundles(restored, defaultArgs));
        holder.attachToRegistry(registry);
        return holder;
    }

    /** Registers the view model's handle with the registry unless it already is. */
    public static void attachSavedStateHandle(ClearableViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        Object holder;
        synchronized (viewModel.store.lock) {
            holder = viewModel.store.keyedCloseables.get(VIEW_MODEL_TAG);
        }
        if (holder instanceof SavedStateHandleHolder && !((SavedStateHandleHolder) holder).attached) {
            ((SavedStateHandleHolder) holder).attachToRegistry(registry);
        }
    }

    // ---- credentials ----

    /** The credential failure of a framework exception's type: a missing credential, or a failure of that type. */
    public static CredentialException createCredentialException(String message, String type) {
        if ("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL".equals(type)) {
            return new MissingCredentialException(message);
        }
        return new CredentialFetchException(type, message);
    }

    // ---- collections and coroutines ----

    public static Object[] toObjectArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    /** Flow.first(predicate): the first value the suspend predicate accepts. */
    public static Object fetch(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    /** runInterruptible(context, block): the blocking block runs in the context and is interrupted on cancellation. */
    public static Object run(CoroutineContext context, Function0 block, Continuation continuation) {
        return InterruptibleKt.runInterruptible(context == null ? EmptyCoroutineContext.INSTANCE : context, block, continuation);
    }

    // ---- type system ----

    public static FlexibleRef flexibleOf(TypeNode type) {
        return type instanceof FlexibleRef ? (FlexibleRef) type : null;
    }

    /** The type itself when it is simple (not flexible). */
    public static SimpleRef simpleOf(TypeNode type) {
        return type instanceof SimpleRef ? (SimpleRef) type : null;
    }

    public static SimpleRef simpleOf(ScopeRef scope) {
        return simpleOf(scope.getType());
    }

    public static NotNullTypeRef notNullOf(TypeNode type) {
        return type instanceof NotNullTypeRef ? (NotNullTypeRef) type : null;
    }

    public static SimpleWrapper wrapperOf(TypeNode type) {
        return type instanceof SimpleWrapper ? (SimpleWrapper) type : null;
    }

    public static CapturedRef captureOf(TypeContext context, TypeRef type) {
        return type instanceof CapturedRef ? (CapturedRef) type : null;
    }

    public static CaptureKind captureStatusOf(ClassifierRef classifier) {
        return classifier instanceof CapturedRef ? ((CapturedRef) classifier).getCaptureStatus() : null;
    }

    public static SimpleRef lowerRef(FlexibleRef type) {
        return type.lowerBound;
    }

    public static SimpleRef upperBoundRef(FlexibleRef type) {
        return type.upperBound;
    }

    /** A definitely-not-null type gives its original; other types are their own original. */
    public static SimpleRef originalTypeOf(TypeRef type) {
        if (type instanceof SimpleWrapper) {
            return ((SimpleWrapper) type).inner;
        }
        return simpleOf(type);
    }

    private static AbstractSimpleType asSimple(TypeNode type) {
        if (type instanceof AbstractSimpleType) {
            return (AbstractSimpleType) type;
        }
        if (type instanceof FlexibleRef) {
            return ((FlexibleRef) type).lowerBound;
        }
        throw new IllegalArgumentException("Unknown type: " + type);
    }

    /** The type's constructor (the lower bound's for a flexible type). */
    public static TypeCtorRef asCtorRef(TypeNode type) {
        return asSimple(type).getConstructor();
    }

    public static ClassifierRef classifierOf(TypeContext context, BaseTypeRef type) {
        return asSimple(type).getConstructor();
    }

    public static boolean isMarkedNullableType(TypeNode type) {
        return type instanceof KotlinType && ((KotlinType) type).isMarkedNullable();
    }

    /** Marked nullable, or a type parameter or intersection whose bounds allow null. */
    public static boolean isNullableType(TypeNode type) {
        if (type instanceof FlexibleRef) {
            return isNullableType(((FlexibleRef) type).upperBound);
        }
        if (isMarkedNullableType(type)) {
            return true;
        }
        if (type instanceof SimpleWrapper) {
            return false;
        }
        TypeConstructor ctor = asSimple(type).getConstructor();
        if (ctor instanceof TypeListFactory.Intersection) {
            for (Object t : ctor.getSupertypes()) {
                if (!isNullableType((TypeNode) t)) {
                    return false;
                }
            }
            return true;
        }
        if (ctor.getDeclarationDescriptor() instanceof ParamDescriptor) {
            for (Object bound : ((ParamDescriptor) ctor.getDeclarationDescriptor()).getUpperBounds()) {
                if (isNullableType((TypeNode) bound)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Not nullable itself and not able to hold null through its bounds. */
    public static boolean isNotNullableLike(TypeRef type) {
        return !isNullableType(type);
    }

    /** The simple form with the nullability set. */
    public static SimpleRef withNullability(TypeNode type, boolean nullable) {
        return asSimple(type).withNullability(nullable);
    }

    public static TypeNode makeNotNullableRef(TypeContext context, TypeNode type) {
        if (type instanceof FlexibleRef) {
            return ((FlexibleRef) type).withFlag(false);
        }
        return asSimple(type).withNullability(false);
    }

    public static OptionsBuilder unwrappedOf(TypeNode type) {
        return ((OptionsBuilder) type).asSelf();
    }

    public static ArgumentList argumentsOf(TypeRef type) {
        return asSimple(type);
    }

    public static int argumentCount(TypeNode type) {
        return type instanceof KotlinType ? ((KotlinType) type).getArguments().size() : 0;
    }

    public static TypeProjection projectionAt(TypeNode type, int index) {
        return (TypeProjection) ((KotlinType) type).getArguments().get(index);
    }

    public static TypeProjection projectionOf(ProjectionSource source) {
        return source.getProjection();
    }

    public static ProjectionKindHolder projectionDescriptor(TypeProjection projection) {
        return projection.getProjectionKind();
    }

    public static OptionsBuilder typeOfProjection(TypeContext context, TypeProjection projection) {
        return projection.getType();
    }

    public static boolean isStarValue(TypeProjection projection) {
        return projection.isStarProjection();
    }

    public static boolean isIntersectionOf(TypeCtor ctor) {
        return ctor instanceof TypeListFactory.Intersection;
    }

    /** An intersection of two simple types. */
    public static OptionsBuilder intersectionOf(TypeContext context, BaseTypeRef first, BaseTypeRef second) {
        List<Object> types = new ArrayList<>();
        types.add(first);
        types.add(second);
        return TypeListFactory.INSTANCE.create(types);
    }

    private static ClassDecl classOf(TypeCtor ctor) {
        if (!(ctor instanceof TypeConstructor)) {
            return null;
        }
        ClassifierInfo d = ((TypeConstructor) ctor).getDeclarationDescriptor();
        return d instanceof ClassDecl ? (ClassDecl) d : null;
    }

    private static boolean isBuiltIn(TypeCtor ctor, String fqName) {
        ClassDecl c = classOf(ctor);
        return c != null && c.getFqName().asString().equals(fqName);
    }

    public static boolean isPrimitiveLike(TypeCtor ctor) {
        ClassDecl c = classOf(ctor);
        return c != null && BuiltInTypes.PRIMITIVES.contains(c.getFqName().asString());
    }

    public static boolean isUnitCtor(TypeCtor ctor) {
        return isBuiltIn(ctor, "kotlin.Unit");
    }

    /** A final class that is not an enum, sealed or abstract. */
    public static boolean isFinalType(TypeCtor ctor) {
        ClassDecl c = classOf(ctor);
        return c != null && c.getModality() == MemberModality.FINAL && c.getKind() != DeclKind.ENUM_CLASS
                && c.getKind() != DeclKind.ANNOTATION_CLASS;
    }

    public static boolean isAbstractCtor(TypeCtor ctor) {
        ClassDecl c = classOf(ctor);
        return c != null && (c.getModality() == MemberModality.ABSTRACT || c.getKind() == DeclKind.INTERFACE);
    }

    public static boolean isValueType(TypeCtor ctor) {
        ClassDecl c = classOf(ctor);
        return c != null && c.isValue();
    }

    public static boolean isTypeParameterCtor(TypeCtor ctor) {
        return ctor instanceof TypeConstructor && ((TypeConstructor) ctor).getDeclarationDescriptor() instanceof ParamDescriptor;
    }

    public static int parameterCount(TypeCtor ctor) {
        return ((TypeConstructor) ctor).getParameters().size();
    }

    public static ParamDescriptor parameterAt(TypeCtor ctor, int index) {
        return (ParamDescriptor) ((TypeConstructor) ctor).getParameters().get(index);
    }

    public static boolean matchesParam(ParamDescriptor param, TypeCtor ctor) {
        return ctor instanceof TypeConstructor && ((TypeConstructor) ctor).getDeclarationDescriptor() == param;
    }

    public static Collection supertypesCollection(TypeCtor ctor) {
        return ((TypeConstructor) ctor).getSupertypes();
    }

    public static Collection supertypesOf(TypeContext context, TypeRef type) {
        return supertypesCollection(asCtorRef(type));
    }

    public static boolean sameConstructor(TypeCtor a, TypeCtor b) {
        return a.equals(b);
    }

    /** Same constructor, nullability and arguments (flexible types compare both bounds). */
    public static boolean sameTypes(TypeRef first, TypeRef second) {
        if (first == second) {
            return true;
        }
        if (first instanceof FlexibleRef || second instanceof FlexibleRef) {
            if (!(first instanceof FlexibleRef) || !(second instanceof FlexibleRef)) {
                return false;
            }
            FlexibleRef a = (FlexibleRef) first;
            FlexibleRef b = (FlexibleRef) second;
            return sameTypes(a.lowerBound, b.lowerBound) && sameTypes(a.upperBound, b.upperBound);
        }
        AbstractSimpleType a = asSimple(first);
        AbstractSimpleType b = asSimple(second);
        if (a.isMarkedNullable() != b.isMarkedNullable() || !a.getConstructor().equals(b.getConstructor())) {
            return false;
        }
        List argsA = a.getArguments();
        List argsB = b.getArguments();
        if (argsA.size() != argsB.size()) {
            return false;
        }
        for (int i = 0; i < argsA.size(); i++) {
            TypeProjection pa = (TypeProjection) argsA.get(i);
            TypeProjection pb = (TypeProjection) argsB.get(i);
            if (pa.isStarProjection() != pb.isStarProjection()) {
                return false;
            }
            if (!pa.isStarProjection() && (pa.getProjectionKind() != pb.getProjectionKind() || !sameTypes(pa.getType(), pb.getType()))) {
                return false;
            }
        }
        return true;
    }

    /** A classifier's type constructor. */
    public static TypeSource optionsOfClassifier(ClassifierRef classifier) {
        return classifier instanceof TypeSource ? (TypeSource) classifier : null;
    }

    /** The default type of a classifier's class. */
    public static OptionsBuilder lowerTypeOf(ClassifierRef classifier) {
        if (classifier instanceof TypeConstructor) {
            ClassifierInfo d = ((TypeConstructor) classifier).getDeclarationDescriptor();
            if (d != null) {
                return d.getDefaultType();
            }
        }
        return null;
    }

    /** A class constructor: its values are never null by themselves. */
    public static boolean isNotNullClassifier(ClassifierRef classifier) {
        return classifier instanceof TypeConstructor && ((TypeConstructor) classifier).getDeclarationDescriptor() instanceof ClassDecl;
    }

    /** Types of this model are complete when made; nothing is loaded or marked. */
    public static void markInitialized(TypeRef type) {
        type.getClass();
    }

    public static void markUnresolved(TypeRef type) {
        type.getClass();
    }

}
