/*
 * Gathers several unrelated helpers in one class that implements many small interfaces. It creates
 * Android typefaces, including weight-suffixed family names, and looks up and resolves meeting
 * language-recording policies from persisted fields. It also maps key events to numeric command
 * codes and creates JCA factory objects chosen by typeCode, and answers many type-system queries
 * by forwarding to BackupPolicy. The static language helpers share no state: resolveSpec reads the
 * meeting's fields and calls findModeByKey and makeTargetSpec. The only instance state is
 * typeCode, fixed at construction and read by getCryptoInstance. Type queries build on each other;
 * for example, getLowerType and getUpperBoundType feed isDifferentNullability, isTypeDifferent and
 * getTypeSystemNode.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.view.KeyEvent;

import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executors;

import javax.crypto.KeyAgreement;

/**
 * One instance answers every interface method; several calls pass this to BackupPolicy so the
 * callee can call back into the other type queries here.
 */
public class PlatformAdapter implements ContextKey2, TypeContext, Expandable, TypeSupport, TypeClassifierProvider, TypeSubstitutor, TypeChecker, TypeRefiner, TypeCapture, TypeCollector, TypeFlagsProvider {
	/**
	 * Selects the factory in getCryptoInstance: 10 gives a KeyPairGenerator, 9 a KeyAgreement, and
	 * any other value a MessageDigest.
	 */
	public final int typeCode;

	public PlatformAdapter(int t) {
		typeCode = t;
	}

	/**
	 * Returns a computed {@link Typeface}
	 */
	public static Typeface createTypeface(String name, FontWeightHolder weight, int flags) {
		// Fast path: with no flags, normal weight and no family name, no style computation is
		// needed and the platform default face is returned directly. Any other combination goes
		// through classifyBounds. A null or empty name then uses defaultFromStyle, so a nonzero
		// style still applies to the default family.
		if (flags == 0 && Checks.safeEquals(weight, FontWeightHolder.NORMAL) &&
				(name == null || name.length() == 0)) {
			return Typeface.DEFAULT;
		} else {
			int style = TypeFlagsProvider.classifyBounds(weight, flags);

			return (name == null || name.length() == 0) ? Typeface.defaultFromStyle(style) : Typeface.create(name, style);
		}
	}

	/**
	 * Scans MeetingTermList.all in order, comparing each entry's key with equals, and the first
	 * match wins. An unknown or null key falls back to CLOUD rather than returning null. Each
	 * entry's key must be non-null, since equals is called on it.
	 */
	public static MeetingTermList findTypeByKey(String key) {
		EnumList c = MeetingTermList.all;
		EnumIterator iterator = new EnumIterator(0, c);
		Object element = null;
		while(iterator.hasNext()) {
			Object item = iterator.next();
			if (((MeetingTermList) item).key.equals(key)) {
				element = item;
				break;
			}
		}
		MeetingTermList result = (MeetingTermList) element;
		return (result == null) ? MeetingTermList.CLOUD : result;
	}

	/**
	 * The outgoing language is normalized once. If the layout fails isValidPair, the result is the
	 * same policy makeTargetSpec would build. Otherwise it is a PAIR policy that carries the
	 * layout in both pair positions, so requested and effective pairing agree from the start.
	 */
	public static LanguagePolicy makePairSpec(String outgoingLanguage, kotlin.Pair layout, int boundaryMs) {
		String outgoingLang = LanguageTags.normalize(outgoingLanguage);

		if (!LanguageTags.isValidPair(layout)) {
			return makeTargetSpec(boundaryMs, outgoingLang);
		} else {
			return new LanguagePolicy(RecordingMode.PAIR, outgoingLang, layout, true, EffectiveMode.PAIR, layout, boundaryMs);
		}
	}

	/**
	 * Builds a TARGET policy with no pair in either position. The language is normalized here, so
	 * callers may pass raw tags; makePairSpec's already normalized value is simply normalized
	 * again.
	 */
	public static LanguagePolicy makeTargetSpec(int boundaryMs, String outgoingLang) {
		String workingLanguage = LanguageTags.normalize(outgoingLang);
		return new LanguagePolicy(RecordingMode.TARGET, workingLanguage, null, true, EffectiveMode.TARGET, null, boundaryMs);
	}

	/**
	 * Rebuilds a policy from the fields persisted on a meeting. The requested mode string chooses
	 * the branch. The stored effective mode, effective pair and lock flag decide whether an
	 * earlier pairing may be kept. A requested mode that AnimationState.parse cannot read is
	 * treated as TARGET.
	 */
	public static LanguagePolicy resolveSpec(MeetingEntity meeting) {

	String effectiveModeKey = meeting.effectiveLanguageMode;
	boolean locked = meeting.languageModeLocked;
	String targetLang = LanguageTags.normalize(meeting.baseLanguage);


	RecordingMode mode = AnimationState.parse(meeting.requestedLanguageMode);
	if (mode == null) {
		mode = RecordingMode.TARGET;
	}

	kotlin.Pair requestedLayout = LanguageTags.parsePair(meeting.requestedLanguagePair);
	kotlin.Pair effectiveLayout = LanguageTags.parsePair(meeting.effectiveLanguagePair);


	// Negative boundaries are clamped, so -250 becomes 0, while zero and positive values pass
	// through unchanged.
	int boundary = meeting.languageModeBoundary >= 0? meeting.languageModeBoundary : 0;

	// Dispatches on the enum ordinal, so reordering the RecordingMode constants changes which
	// branch runs.
	switch(mode.ordinal()) {
		case 0: {
			return makeTargetSpec(boundary, targetLang);
		}


		// A requested pair survives only when the mode is locked, the stored effective mode key
		// resolves to PAIR, and the stored effective pair equals the requested one. For example, a
		// locked meeting whose effective pair differs from its requested pair drops to the target
		// spec at the end of this case.
		case 1: {
			if (requestedLayout != null) {
				if (locked) {
					EffectiveMode effectiveBoundary = findModeByKey(effectiveModeKey);
					if (effectiveBoundary != EffectiveMode.PAIR || !requestedLayout.equals(effectiveLayout)) {
						requestedLayout = null;
					}
				} else {
					requestedLayout = null;
				}

				if (requestedLayout != null) {
					targetLang = LanguageTags.normalize(targetLang);

					// Even a pair that passed the lock check must still pass isValidPair. One that
					// fails yields a TARGET policy equal to the one makeTargetSpec builds.
					kotlin.Pair layout = LanguageTags.isValidPair(requestedLayout)? requestedLayout : null;

					if (layout == null) {
						targetLang = LanguageTags.normalize(targetLang);
						return new LanguagePolicy(RecordingMode.TARGET, targetLang, null, true, EffectiveMode.TARGET, null, boundary);
					} else {
						return new LanguagePolicy(RecordingMode.PAIR, targetLang, layout, true, EffectiveMode.PAIR, layout, boundary);
					}
				}
			}
			return makeTargetSpec(boundary, targetLang);
		}


		case 2: {

			// A locked meeting in this mode keeps no pair and gets a plain target spec.
			if (locked) {
				return makeTargetSpec(boundary, targetLang);
			}

			// Without a lock, a previously persisted pair is reused only when the stored effective
			// mode is PAIR and the pair is still valid. findModeByKey returns null for an unknown
			// key, which counts as not PAIR. The policy then requests no pair and passes false
			// where the other branches pass true. It starts in PAIR or TARGET according to whether
			// a pair was kept.
			EffectiveMode persistedSegmentBoundary = findModeByKey(effectiveModeKey);
			kotlin.Pair persistedPair = (persistedSegmentBoundary == EffectiveMode.PAIR)? effectiveLayout : null;
			if (persistedPair != null && !LanguageTags.isValidPair(persistedPair)) {
				persistedPair = null;
			}

			targetLang = LanguageTags.normalize(targetLang);
			EffectiveMode policyBoundary = persistedPair != null? EffectiveMode.PAIR : EffectiveMode.TARGET;
			return new LanguagePolicy(RecordingMode.AUTO, targetLang, null, false, policyBoundary, persistedPair, boundary);
		}
		// Reached only for an ordinal outside 0 to 2. Log2.fail reports it, and null is returned
		// if that call comes back.
		default:
			Log2.fail();
			return null;
		}
	}


	/**
	 * Same scan as findTypeByKey but with no fallback. An unknown key returns null, which
	 * resolveSpec treats as a mode other than PAIR.
	 */
	public static EffectiveMode findModeByKey(String key) {
		EnumList c = EffectiveMode.all;
		EnumIterator iterator = new EnumIterator(0, c);
		Object element = null;
		while(iterator.hasNext()) {
			Object item = iterator.next();
			if (((EffectiveMode) item).key.equals(key)) {
				element = item;
				break;
			}
		}
		EffectiveMode result = (EffectiveMode) element;
		return result;
	}

	/**
	 * Scans RecordingMode.all for the first entry whose key equals the argument, returning null
	 * when none matches.
	 */
	public static RecordingMode findLanguageModeByKey(String key) {
		EnumList c = RecordingMode.all;
		EnumIterator iterator = new EnumIterator(0, c);
		Object element = null;
		while(iterator.hasNext()) {
			Object item = iterator.next();
			if (((RecordingMode) item).key.equals(key)) {
				element = item;
				break;
			}
		}
		RecordingMode result = (RecordingMode) element;
		return result;
	}


	/**
	 * Collects the 1-based numbers (up to three digits) found in the text as 0-based indices below max.
	 */
	public static void parseNumberList(String all, int max, HashSet<Integer> out) {

		// Greedy matching of at most three digits splits long runs. For "3, 12 and 1500" with max
		// 10, the matches are 3, 12, 150 and 0; only 3 passes the range check, adding index 2.
		// Because out is a set, a repeated number adds one index, and existing contents are kept.
		MatchSequence matches = RegexPattern.findAll(new RegexPattern("\\d{1,3}"), all);
		MatchIterator m = new MatchIterator(matches);

		while(m.hasNext()) {
			// Each match holds one to three digits and no sign, so parseInt cannot overflow or
			// fail here.
			int value = Integer.parseInt(((MatcherMatch) m.next()).matcher.group());
			if (1 <= value && value <= max) {
				out.add(value - 1);
			}
		}

	}

	@Override
	public void appendRecord(final RecordSink sink, final long position, final RecordKind kind, final boolean first, final boolean second) {
		// Forwards unchanged. shouldRecord returns true for every sink, so callers that consult it
		// reach this write.
		sink.write(position, kind, first, second);
	}

	@Override
	public boolean shouldRecord(final RecordSink sink) {
		return true;
	}

	@Override
	public NotNullTypeRef asDefinitelyNotNull(final TypeNode type) {
		return BackupPolicy.notNullOf(type);
	}

	@Override
	public void ensureLoaded(final TypeNode type) {
		BackupPolicy.flexibleOf(type);
	}

	@Override
	public Iterable expand(final Object item) {
		// A null item, or a holder whose getItems returns null, yields the shared NoItems.instance
		// instead of null. An item that is not a CacheHolder throws ClassCastException at this
		// cast.
		final CacheHolder base = (CacheHolder)item;
		if (base != null) {
			final Collection items = base.getItems();
			if (items != null) {
				return (Iterable)items;
			}
		}
		return NoItems.instance;
	}

	@Override
	public ScopeRef unsupportedScope() {
		// Both unsupported methods throw unconditionally, so callers must not route through them.
		throw new IllegalStateException("This method should not be called");
	}

	@Override
	public ResolverRef unsupportedResolver() {
		throw new UnsupportedOperationException("Not supported");
	}

	@Override
	public void clearCache(final CacheHolder cacheHolder) {
	}

	@Override
	public ClassifierRef getMemberScopeOf(final SimpleRef type) {
		// Passes this so classifierOf can call back into the type queries of this class.
		return BackupPolicy.classifierOf(this, type);
	}

	@Override
	public ClassifierRef getClassifierOf(final TypeRef type) {
		// The type is unwrapped by asSimpleType before the lookup, so a wrapped type resolves
		// through its inner simple type.
		return BackupPolicy.classifierOf(this, asSimpleType(type));
	}

	@Override
	public Object getCryptoInstance(final String algorithm, final Provider provider) {
		// A null provider uses the default provider search; a non-null one is asked directly.
		// Checked exceptions such as NoSuchAlgorithmException leave undeclared through rethrow.
		try {
			switch (typeCode) {
				case 10: {
					return provider == null?KeyPairGenerator.getInstance(algorithm):KeyPairGenerator.getInstance(algorithm, provider);
				}

				case 9: {
					return provider == null?KeyAgreement.getInstance(algorithm):KeyAgreement.getInstance(algorithm, provider);
				}

				default: {
					return provider == null?MessageDigest.getInstance(algorithm):MessageDigest.getInstance(algorithm, provider);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public Object get() {
		// Each call creates a fresh single-thread executor. Nothing here keeps a reference to it
		// or shuts it down.
		return new ExecutorHolder(Executors.newSingleThreadExecutor());
	}

	@Override
	public boolean isCapturedType(final TypeRef type) {
		// True only when the type has a simple form and that form, after asSimpleType, has a
		// classifier. A type with no simple form gives false.
		final SimpleRef simple = BackupPolicy.simpleOf(type);
		return ((simple != null)?BackupPolicy.classifierOf(this, this.asSimpleType(simple)):null) != null;
	}

	@Override
	public boolean isErrorTypeConstructor(final ClassifierRef classifier) {
		return classifier instanceof ErrorClassifier;
	}

	@Override
	public SimpleRef getUpperBoundRef(final FlexibleRef type) {
		return BackupPolicy.upperBoundRef(type);
	}

	@Override
	public boolean isNullable(final TypeNode type) {
		return BackupPolicy.isNullableType(type);
	}

	@Override
	public boolean isMarkedNullable(final TypeNode type) {
		return BackupPolicy.isMarkedNullableType(type);
	}

	@Override
	public CapturedRef getCapturedType(final TypeRef type) {
		return BackupPolicy.captureOf(this, type);
	}

	@Override
	public CaptureKind getCaptureStatus(final ClassifierRef classifier) {
		return BackupPolicy.captureStatusOf(classifier);
	}

	@Override
	public TypeProjection getTypeProjection(final ProjectionSource source) {
		return BackupPolicy.projectionOf(source);
	}

	@Override
	public boolean isIntersection(final TypeCtor ctor) {
		return BackupPolicy.isIntersectionOf(ctor);
	}

	@Override
	public boolean isIntersectionType(final TypeRef type) {
		return BackupPolicy.isIntersectionOf(BackupPolicy.asCtorRef(type));
	}

	@Override
	public ProjectionKindHolder getClassDescriptor(final ParamDescriptor param) {
		final kotlin.reflect.KClass classRef = param.getClassRef();
		// getClass is called only for its null check: a parameter without a class reference fails
		// here with NullPointerException before fromClass runs.
		classRef.getClass();
		return ResultUtils2.fromClass(classRef);
	}

	@Override
	public OptionsBuilder intersectTypes(final ArrayList list) {
		// An empty list is reported as an error and a single type is returned as is. Larger lists
		// are split into a lower list and, if needed, an upper list.
		switch (list.size()) {
			case 0: {
				Log2.failWithMessage("Expected some types");
				return null;
			}
			case 1: {
				final OptionsBuilder element = (OptionsBuilder)CollectionElements.singleOf(list);
				return element;
			}
			default: {
				final ArrayList lower = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
				int simpleError = 0;
				int hasFlexible = 0;
				final Iterator iterator = list.iterator();
				while (iterator.hasNext()) {
					final OptionsBuilder type = (OptionsBuilder)iterator.next();
					// The error flag is sticky. Once any element is an error type, the rest are
					// still unwrapped, and then the whole result becomes an error type naming the
					// list.
					if (simpleError !=  0 || ErrorTypeChecks.isErrorType(type)) {
						simpleError = 1;
					}
					final SimpleRef simpleType;
					// A flexible element contributes its inner type to the lower list and forces
					// an upper list to be built. Any element that is neither simple nor flexible
					// stops with Log2.fail.
					if (type instanceof SimpleRef) {
						simpleType = (SimpleRef)type;
					}
					else if (type instanceof FlexibleRef) {
						simpleType = ((FlexibleRef)type).inner;
						hasFlexible = 1;
					}
					else {
						Log2.fail();
						return null;
					}
					lower.add(simpleType);
				}
				if (simpleError != 0) {
					return ErrorTypes.errorType(ErrorKind.INTERSECTION_OF_ERROR_TYPES, new String[] { list.toString() });
				}
				final TypeListFactory instance = TypeListFactory.INSTANCE;
				// With only simple elements, such as [A, B], the result is just the intersection
				// of the lower list.
				if (hasFlexible == 0) {
					return instance.create(lower);
				}
				// For [A, B] with B flexible, lower is [A, B.inner] and upper holds approximateArg
				// of A and of B; the two intersections are combined into one result.
				final ArrayList upper = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
				final Iterator upperIterator = list.iterator();
				while (upperIterator.hasNext()) {
					upper.add(Checks.approximateArg((OptionsBuilder)upperIterator.next()));
				}
				return BottomSheetComposable.combine(instance.create(lower), instance.create(upper));
			}
		}
	}

	@Override
	public OptionsBuilder createIntersection(final BaseTypeRef first, final BaseTypeRef second) {
		return BackupPolicy.intersectionOf(this, first, second);
	}

	@Override
	public SimpleRef getBoundOf(final TypeRef type) {
		return BackupPolicy.originalTypeOf(type);
	}

	@Override
	public SimpleRef getSimpleTypeOf(final TypeNode type) {
		return BackupPolicy.simpleOf(type);
	}

	@Override
	public SimpleRef getSimpleTypeOfScope(final ScopeRef scope) {
		return BackupPolicy.simpleOf(scope);
	}

	@Override
	public SimpleRef getLowerType(final TypeNode type) {
		// Prefers the lower bound of a flexible type, otherwise the type's simple form. getClass
		// turns a type with neither into a NullPointerException.
		final FlexibleRef unwrapFlexible = BackupPolicy.flexibleOf(type);
		final SimpleRef lowerBoundIfFlexible = (unwrapFlexible != null)?BackupPolicy.lowerRef(unwrapFlexible):null;
		if (lowerBoundIfFlexible != null) {
			return lowerBoundIfFlexible;
		}
		final SimpleRef simple = BackupPolicy.simpleOf(type);
		simple.getClass();
		return simple;
	}

	public TypeNode makeNotNullable(final TypeNode type) {
		// Falls back to the unchanged input when the type has no simple form or withNullability
		// yields null.
		SimpleRef simpleRef = BackupPolicy.simpleOf(type);
		if (simpleRef != null) {
			simpleRef = BackupPolicy.withNullability(simpleRef, false);
		}
		return (simpleRef != null)? simpleRef:type;
	}

	@Override
	public int getPlatformFlags() {
		return 16;
	}

	@Override
	public boolean isDifferentNullability(final OptionsBuilder type) {
		// Compares the marked-nullable state of the lower and upper bounds. A flexible type with
		// an unmarked lower bound and a marked upper bound gives true. A non-flexible type
		// resolves to the same simple form on both sides and gives false.
		return BackupPolicy.isMarkedNullableType(this.getLowerType(type))!=BackupPolicy.isMarkedNullableType(this.getUpperBoundType(type));
	}

	@Override
	public boolean isPrimitiveClass(final TypeCtor ctor) {
		return BackupPolicy.isPrimitiveLike(ctor);
	}

	@Override
	public void markAsInitialized(final TypeRef type) {
		BackupPolicy.markInitialized(type);
	}

	@Override
	public boolean isFinalClass(final TypeCtor ctor) {
		return BackupPolicy.isFinalType(ctor);
	}

	@Override
	public boolean isStarProjection(final TypeProjection projection) {
		return BackupPolicy.isStarValue(projection);
	}

	@Override
	public boolean isAbstractClass(final TypeCtor ctor) {
		return BackupPolicy.isAbstractCtor(ctor);
	}

	@Override
	public boolean isAbstractType(final TypeRef type) {
		return BackupPolicy.isAbstractCtor(BackupPolicy.asCtorRef(type));
	}

	@Override
	public boolean isDefinitelyNotNull(final TypeRef type) {
		// Requires a type-parameter constructor, found via getTypeSystemNode, and negates
		// isNotNullableLike on the type itself.
		return BackupPolicy.isTypeParameterCtor(this.getTypeSystemNode(type)) && !BackupPolicy.isNotNullableLike(type);
	}

	@Override
	public boolean isTypeParameterTypeConstructor(final TypeCtor ctor) {
		return BackupPolicy.isTypeParameterCtor(ctor);
	}

	@Override
	public SimpleRef getLowerBoundIfFlexible(final FlexibleRef type) {
		return BackupPolicy.lowerRef(type);
	}

	@Override
	public ArgumentList getTypeArgumentList(final TypeRef type) {
		return BackupPolicy.argumentsOf(type);
	}

	@Override
	public TypeProjection getArgumentOf(final TypeNode type, final int n) {
		return BackupPolicy.projectionAt(type,n);
	}

	@Override
	public boolean isUnitType(final TypeCtor ctor) {
		return BackupPolicy.isUnitCtor(ctor);
	}

	@Override
	public boolean hasNullableBound(final TypeNode type) {
		final SimpleRef simple = BackupPolicy.simpleOf(type);
		return ((simple != null)?BackupPolicy.wrapperOf(simple):null) != null;
	}

	@Override
	public boolean hasSimpleWrapper(final TypeRef type) {
		return BackupPolicy.wrapperOf(type) != null;
	}

	@Override
	public SimpleRef getLowerBoundFlex(final TypeRef type) {
		return BackupPolicy.withNullability(type, false);
	}

	@Override
	public boolean hasAncestorNode(DrawableBase start) {
		// Depth-first search for a Renderable whose isRoot returns true, descending only into
		// children whose flags have bit 0x10 set.
		DrawableBase node = start;
		ObserverList stack = null;
		// Each pass handles one node. A Renderable ends the search if it is root and is otherwise
		// a leaf. Any other node with bit 0x10 that is a BaseSession has its flagged children
		// examined.
		while (node != null) {
			if (node instanceof Renderable) {
				if (((Renderable) node).isRoot()) {
					return true;
				}
			} else {
				if ((node.flags & 0x10) != 0) {
					if (node instanceof BaseSession) {
						int count = 0;
						DrawableBase child = ((BaseSession) node).firstChild;
						while (child != null) {
							if ((child.flags & 0x10) != 0) {
								count++;
								// The first flagged child becomes the next node without touching
								// the stack. From the second on, the pending first child and each
								// further child are pushed. With three flagged children, the stack
								// receives all three and node is cleared.
								if (count == 1) {
									node = child;
								} else {
									if (stack == null) {
										// The stack is created lazily with room for 16 entries, so
										// searches that never branch allocate nothing.
										stack = new ObserverList(new DrawableBase[16]);
									}
									if (node != null) {
										stack.add(node);
										node = null;
									}
									stack.add(child);
								}
							}
							child = child.next;
						}
						// Exactly one flagged child is followed directly; zero or several fall
						// through to taking the next pending node.
						if (count == 1) continue;
					}
				}
			}
			// Leaves, unflagged nodes and non-root Renderables also end here, so every path except
			// the single-child case resumes from the stack.
			node = ArrayUtils2.popNext(stack);
		}
		return false;
	}

	@Override
	public TypeSource getTypeConstructor(final ClassifierRef classifier) {
		return BackupPolicy.optionsOfClassifier(classifier);
	}

	@Override
	public OptionsBuilder getLowerTypeOf(final ClassifierRef classifier) {
		return BackupPolicy.lowerTypeOf(classifier);
	}

	@Override
	public boolean isClassifierNotNull(final ClassifierRef classifier) {
		return BackupPolicy.isNotNullClassifier(classifier);
	}

	@Override
	public boolean isEqualTypes(final TypeRef first, final TypeRef other) {
		return BackupPolicy.sameTypes(first,other);
	}

	@Override
	public boolean isValueClass(TypeCtor ctor) {
		return BackupPolicy.isValueType(ctor);
	}

	public BaseTypeRef asSimpleType(final TypeRef type) {
		// Returns the wrapper's inner simple type when both exist. Otherwise it returns the type
		// itself, which must be a BaseTypeRef or the cast throws ClassCastException.
		final SimpleWrapper wrapper = BackupPolicy.wrapperOf(type);
		if (wrapper != null) {
			final SimpleRef inner = wrapper.inner;
			if (inner != null) {
				return inner;
			}
		}
		return (BaseTypeRef) type;
	}

	@Override
	public boolean isTypeDifferent(final TypeNode type) {
		// True when the lower and upper bounds, found as in isDifferentNullability, have different
		// constructors.
		return !Checks.safeEquals(BackupPolicy.asCtorRef(this.getLowerType(type)), BackupPolicy.asCtorRef(this.getUpperBoundType(type)));
	}

	@Override
	public TypeProjection getTypeArgument(ArgumentList list, int index) {
	// Two argument list shapes are handled: a type itself, read by position, and an
	// ElementFilterList, whose element must be non-null. Anything else is reported with its class
	// info and yields null.
	list.getClass();
	if (list instanceof BaseTypeRef) {
		return BackupPolicy.projectionAt((TypeNode)list,index);
	} else {
		if (list instanceof ElementFilterList) {
			Object element = ((ElementFilterList)list).get(index);
			element.getClass();
			return (TypeProjection)element;
		} else {
			StringBuilder sb =  new StringBuilder("unknown type argument list type: ").append(list); Class c = list.getClass(); MessageBuilders.failWithAppended(sb, ClassInfoFactory.instance.classInfoOf(c));
			return null;
		}
	}
	}

	@Override
	public SimpleRef getUpperBoundType(TypeNode type) {
		// Mirror of getLowerType: it takes the upper bound of a flexible type, else the simple
		// form. getClass makes a null input, or a type with no simple form, throw
		// NullPointerException.
		type.getClass();
	FlexibleRef f = BackupPolicy.flexibleOf(type);
	SimpleRef simple = (f != null)? BackupPolicy.upperBoundRef(f) : null;
	if (simple != null) {
		return simple;
	} else {
		simple = BackupPolicy.simpleOf(type);simple.getClass();
		return simple;
	}

	}

	@Override
	public Typeface createTypefaceFor(FontWeightHolder weight, int flags) {
		return createTypeface(null, weight, flags);
	}

	@Override
	public Typeface createNamedTypeface(NamedFamily family, FontWeightHolder weight, int flags) {
		String name = family.name;
		// Integer division buckets the weight by hundreds. 0 to 199 adds -thin, 200 to 399 -light,
		// 500 to 599 -medium and 800 to 1099 -black. 400 to 499, 600 to 799 and other values add
		// nothing. For weight 300, a family "x" tries "x-light".
		int group = weight.value / 100;
		if (group >= 0 && group < 2) {
			name = name.concat("-thin");
		} else if (2 <= group && group < 4) {
			name = name.concat("-light");
		} else if (group != 4) {
			if (group == 5) {
				name = name.concat("-medium");
			} else if ((6 > group || group >= 8) && 8 <= group && group < 11) {
				name = name.concat("-black");
			}
		}
		Typeface typeface = null;
		// The candidate is compared with two reference faces for the same weight and flags: the
		// default face restyled by classifyBounds, and the face createTypeface gives for no name.
		if (name.length() != 0) {
			Typeface candidate = createTypeface(name, weight, flags);
			// a weighted name that only resolves to a default face is not used
			if (!Checks.safeEquals(candidate, Typeface.create(Typeface.DEFAULT, TypeFlagsProvider.classifyBounds(weight, flags)))
					&& !Checks.safeEquals(candidate, createTypeface(null, weight, flags))) {
				typeface = candidate;
			}
		}
		// Falls back to the unsuffixed family name, which createTypeface turns into a
		// default-family face if that name is empty.
		if (typeface == null) {
			return createTypeface(family.name, weight, flags);
		}
		return typeface;
	}

	@Override
	public ProjectionKindHolder getTypeProjectionKind(TypeProjection projection)
	{
		return BackupPolicy.projectionDescriptor(projection);
	}

	@Override
	public OptionsBuilder getProjectedType(TypeProjection projection)
	{
		return BackupPolicy.typeOfProjection(this, projection);
	}

	@Override
	public boolean isSameConstructor(TypeCtorRef first, TypeCtorRef what)
	{
		// Constructor identity here is plain equals, unlike areEqualTypeConstructors, which goes
		// through BackupPolicy.
		return first.equals(what);
	}

	@Override
	public int getArgumentCount(ArgumentList list) {
	// A type reports its own argument count and an ElementFilterList its size. Anything else is
	// reported with its class info and counts as 0.
	list.getClass();
	if (list instanceof TypeRef) {
		return BackupPolicy.argumentCount((TypeNode)list);
	} else {
		if (list instanceof ElementFilterList) {
			return ((ElementFilterList)list).size();
		} else {
			StringBuilder sb = new StringBuilder("unknown type argument list type: ").append(list);Class c = list.getClass(); MessageBuilders.failWithAppended(sb, ClassInfoFactory.instance.classInfoOf(c));
			return 0;
		}
	}
	}

	@Override
	public boolean isEqualAsTypes(ParamDescriptor param, TypeCtor another) {
		return BackupPolicy.matchesParam(param, another);
	}

	@Override
	public void markAsUnresolved(TypeRef type)
	{
		BackupPolicy.markUnresolved(type);
	}

	@Override
	public void recordCapture(TypeRef type, TypeCtor ctor)
	{
	}

	@Override
	public TypeCtorRef getPrimitiveType(TypeRef type)
	{
		return BackupPolicy.asCtorRef(type);
	}

	@Override
	public TypeNode makeNotNullableType(final TypeNode type) {
		return BackupPolicy.makeNotNullableRef(this, type);
	}

	@Override
	public OptionsBuilder getUnwrappedType(final TypeNode type) {
		return BackupPolicy.unwrappedOf(type);
	}

	@Override
	public TypeProjection getArgumentAt(final TypeRef type, final int index) {
		// An out-of-range index returns null instead of failing; with two arguments, index 2 or -1
		// gives null.
		if (index >= 0 && index < BackupPolicy.argumentCount(type)) {
			return BackupPolicy.projectionAt(type, index);
		}
		return null;
	}

	@Override
	public int getParameterCount(final TypeCtor ctor) {
		return BackupPolicy.parameterCount(ctor);
	}

	@Override
	public int getArgumentCountOf(final TypeNode type) {
		return BackupPolicy.argumentCount(type);
	}

	@Override
	public ParamDescriptor getParameter(final TypeCtor ctor, final int index) {
		return BackupPolicy.parameterAt(ctor, index);
	}

	@Override
	public void addSupertypes(final SupertypeCollector collector, final ArrayList out) {
	}

	@Override
	public SimpleRef getLowerBoundOf(final FlexibleRef type) {
		return BackupPolicy.lowerRef(type);
	}

	@Override
	public SimpleRef getUpperBoundFlex(final TypeRef type) {
		return BackupPolicy.withNullability(type, true);
	}

	@Override
	public FlexibleRef unwrapFlexible(final TypeNode type) {
		return BackupPolicy.flexibleOf(type);
	}

	@Override
	public TypeCtorRef getTypeSystemNode(final TypeNode type) {
		// Uses the simple form's constructor when there is one, otherwise the constructor of
		// getLowerType, which throws for a type with neither.
		final SimpleRef occurrence = BackupPolicy.simpleOf(type);
		return (occurrence != null)? BackupPolicy.asCtorRef(occurrence):BackupPolicy.asCtorRef(getLowerType(type));
	}

	@Override
	public Collection getSupertypesOfCtor(final TypeCtor ctor) {
		return BackupPolicy.supertypesCollection(ctor);
	}

	@Override
	public Collection getSupertypesOf(final TypeRef type) {
		return BackupPolicy.supertypesOf(this, type);
	}

	@Override
	public boolean areEqualTypeConstructors(final TypeCtor a, final TypeCtor b) {
		return BackupPolicy.sameConstructor(a, b);
	}

	public Signature[] getPackageSignatures(final PackageManager packageManager, final String packageName) throws PackageManager.NameNotFoundException {
		// Returns the signatures field of the package info; an unknown package name throws
		// NameNotFoundException to the caller.
		return packageManager.getPackageInfo(packageName, 64).signatures;
	}

	@Override
	public SimpleRef upperBoundOf(final FlexibleRef type) {
		return BackupPolicy.upperBoundRef(type);
	}

	@Override
	public boolean isDynamic(final TypeNode type) {
		return type instanceof DynamicTypeRef;
	}

	/**
	 * Maps a key event to a numeric command, with 0 meaning none. Modifier groups are tried in
	 * three stages, and each later stage runs only while the code is still 0. So Shift+Home yields
	 * 41 in the second stage and never reaches the third.
	 */
	public int keyEventToCode(KeyEvent event) {
		int keyCode = 0;

		// First stage covers Alt with arrow keys, checking Shift+Alt before Alt so the two map to
		// different codes. The Alt branch also takes events where Ctrl is held.
		if (event.isShiftPressed() && event.isAltPressed()) {
			final long key = ComposableFactory.toKeyId(event.getKeyCode());
			if (KeyMatcher.matches(key, KeyShortcuts.DpadLeft)) {
				keyCode = 41;
			} else if (KeyMatcher.matches(key, KeyShortcuts.DpadRight)) {
				keyCode = 42;
			} else if (KeyMatcher.matches(key, KeyShortcuts.DpadUp)) {
				keyCode = 33;
			} else if (KeyMatcher.matches(key, KeyShortcuts.DpadDown)) {
				keyCode = 34;
			}
		} else if (event.isAltPressed()) {
			final long key = ComposableFactory.toKeyId(event.getKeyCode());
			if (KeyMatcher.matches(key, KeyShortcuts.DpadLeft)) {
				keyCode = 9;
			} else if (KeyMatcher.matches(key, KeyShortcuts.DpadRight)) {
				keyCode = 10;
			} else if (KeyMatcher.matches(key, KeyShortcuts.DpadUp)) {
				keyCode = 15;
			} else if (KeyMatcher.matches(key, KeyShortcuts.DpadDown)) {
				keyCode = 16;
			}
		}

		if (keyCode == 0) {
			PathBuilder instance = PathBuilderHolder.instance;

			// Second stage. The Alt branch here is reached only without Ctrl or Shift, so
			// Alt+Delete gives 24 because the first stage matched only arrows.
			if (event.isShiftPressed() && event.isCtrlPressed()) {
				final long key = ComposableFactory.toKeyId(event.getKeyCode());
				if (KeyMatcher.matches(key, KeyShortcuts.DpadLeft)) {
					keyCode = 35;
				} else if (KeyMatcher.matches(key, KeyShortcuts.DpadRight)) {
					keyCode = 36;
				} else if (KeyMatcher.matches(key, KeyShortcuts.DpadUp)) {
					keyCode = 38;
				} else if (KeyMatcher.matches(key, KeyShortcuts.DpadDown)) {
					keyCode = 37;
				}
			} else if (event.isCtrlPressed()) {
				final long key = ComposableFactory.toKeyId(event.getKeyCode());
				if (KeyMatcher.matches(key, KeyShortcuts.DpadLeft)) {
					keyCode = 4;
				} else if (KeyMatcher.matches(key, KeyShortcuts.DpadRight)) {
					keyCode = 3;
				} else if (KeyMatcher.matches(key, KeyShortcuts.DpadUp)) {
					keyCode = 6;
				} else if (KeyMatcher.matches(key, KeyShortcuts.DpadDown)) {
					keyCode = 5;
				} else if (KeyMatcher.matches(key, KeyShortcuts.KeyH)) {
					keyCode = 20;
				} else if (KeyMatcher.matches(key, KeyShortcuts.ForwardDelete)) {
					keyCode = 23;
				} else if (KeyMatcher.matches(key, KeyShortcuts.Delete)) {
					keyCode = 22;
				} else if (KeyMatcher.matches(key, KeyShortcuts.BackslashKey)) {
					keyCode = 43;
				}
			} else if (event.isShiftPressed()) {
				final long key = ComposableFactory.toKeyId(event.getKeyCode());
				if (KeyMatcher.matches(key, KeyShortcuts.MoveHome)) {
					keyCode = 41;
				} else if (KeyMatcher.matches(key, KeyShortcuts.MoveEnd)) {
					keyCode = 42;
				}
			} else if (event.isAltPressed()) {
				final long key = ComposableFactory.toKeyId(event.getKeyCode());
				if (KeyMatcher.matches(key, KeyShortcuts.Delete)) {
					keyCode = 24;
				} else if (KeyMatcher.matches(key, KeyShortcuts.ForwardDelete)) {
					keyCode = 25;
				}
			}

			if (keyCode == 0) {
				Object pathValue = instance.pathValue;
				int modifiers = KeyModifiers.defaultValue;

				// Third stage covers editing and navigation keys; Ctrl+Shift+Z and Ctrl+Y both
				// give 47.
				if (event.isCtrlPressed() && event.isShiftPressed()) {
					final long key = ComposableFactory.toKeyId(event.getKeyCode());
					if (KeyMatcher.matches(key, KeyShortcuts.KeyZ)) {
						keyCode = 47;
					}
				} else if (event.isCtrlPressed()) {
					// Ctrl shortcuts here are identified with metaKeyOf(event) rather than the
					// bare key code used elsewhere. C or Insert gives 17.
					final long key = AlignmentCompanion.metaKeyOf(event);
					if (KeyMatcher.matches(key, KeyShortcuts.KeyC) || KeyMatcher.matches(key, KeyShortcuts.Insert)) {
						keyCode = 17;
					} else if (KeyMatcher.matches(key, KeyShortcuts.KeyV)) {
						keyCode = 18;
					} else if (KeyMatcher.matches(key, KeyShortcuts.KeyX)) {
						keyCode = 19;
					} else if (KeyMatcher.matches(key, KeyShortcuts.KeyA)) {
						keyCode = 26;
					} else if (KeyMatcher.matches(key, KeyShortcuts.KeyY)) {
						keyCode = 47;
					} else if (KeyMatcher.matches(key, KeyShortcuts.KeyZ)) {
						keyCode = 46;
					}
				} else if (!event.isCtrlPressed()) {
					// Without Ctrl, Shift selects the extended navigation codes and no modifier
					// selects the plain ones. An Alt-only event not matched earlier lands in the
					// plain branch, so Alt+Enter gives 44.
					if (event.isShiftPressed()) {
						final long key = ComposableFactory.toKeyId(event.getKeyCode());
						if (KeyMatcher.matches(key, KeyShortcuts.DpadLeft)) {
							keyCode = 27;
						} else if (KeyMatcher.matches(key, KeyShortcuts.DpadRight)) {
							keyCode = 28;
						} else if (KeyMatcher.matches(key, KeyShortcuts.DpadUp)) {
							keyCode = 29;
						} else if (KeyMatcher.matches(key, KeyShortcuts.DpadDown)) {
							keyCode = 30;
						} else if (KeyMatcher.matches(key, KeyShortcuts.PageUp)) {
							keyCode = 31;
						} else if (KeyMatcher.matches(key, KeyShortcuts.PageDown)) {
							keyCode = 32;
						} else if (KeyMatcher.matches(key, KeyShortcuts.MoveHome)) {
							keyCode = 39;
						} else if (KeyMatcher.matches(key, KeyShortcuts.MoveEnd)) {
							keyCode = 40;
						} else if (KeyMatcher.matches(key, KeyShortcuts.Insert)) {
							keyCode = 18;
						}
					} else {
						final long key = ComposableFactory.toKeyId(event.getKeyCode());
						if (KeyMatcher.matches(key, KeyShortcuts.DpadLeft)) {
							keyCode = 1;
						} else if (KeyMatcher.matches(key, KeyShortcuts.DpadRight)) {
							keyCode = 2;
						} else if (KeyMatcher.matches(key, KeyShortcuts.DpadUp)) {
							keyCode = 11;
						} else if (KeyMatcher.matches(key, KeyShortcuts.DpadDown)) {
							keyCode = 12;
						} else if (KeyMatcher.matches(key, KeyShortcuts.PageUp)) {
							keyCode = 13;
						} else if (KeyMatcher.matches(key, KeyShortcuts.PageDown)) {
							keyCode = 14;
						} else if (KeyMatcher.matches(key, KeyShortcuts.MoveHome)) {
							keyCode = 7;
						} else if (KeyMatcher.matches(key, KeyShortcuts.MoveEnd)) {
							keyCode = 8;
						} else if (KeyMatcher.matches(key, KeyShortcuts.Enter)) {
							keyCode = 44;
						} else if (KeyMatcher.matches(key, KeyShortcuts.Delete)) {
							keyCode = 20;
						} else if (KeyMatcher.matches(key, KeyShortcuts.ForwardDelete)) {
							keyCode = 21;
						} else if (KeyMatcher.matches(key, KeyShortcuts.Paste)) {
							keyCode = 18;
						} else if (KeyMatcher.matches(key, KeyShortcuts.Cut)) {
							keyCode = 19;
						} else if (KeyMatcher.matches(key, KeyShortcuts.Copy)) {
							keyCode = 17;
						} else if (KeyMatcher.matches(key, KeyShortcuts.Tab)) {
							keyCode = 45;
						}
					}
				}
			}
		}

		return keyCode;
	}

	/**
	 * Rethrows a checked exception without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as
		// is. The RuntimeException return type only lets callers write throw rethrow(...) so the
		// compiler sees that path end.
		throw (T) thrown;
	}
}
