// Stand-in for a holder R8 merged from several libraries, under its obfuscated name StateFlows: the kotlinx-coroutines and kotlin-stdlib members (MutableStateFlow, CoroutineContext.plus/minusKey/get, annotationClass, java) hand on to those libraries; MESSAGING_FEATURES is the Play services feature list of the cloud messaging client; render is material3's Card, optionRow its ListItem.
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class StateFlows {
    private StateFlows() {
    }

    /** The cache of Icons.Filled.ClosedCaption (built on first use by its caller). */
    public static StyledSpan closedCaptionIcon;

    /** The Play services API features the cloud messaging client asks for: none beyond the base service. */
    public static final TelemetryTag[] MESSAGING_FEATURES = new TelemetryTag[0];

    /** Card(modifier, shape, colors, elevation, border, content) with its defaults mask (R8 merged material3's Card into this holder). */
    public static void render(vy2 modifier, ShapeSpec shape, ColorSpec colors, ElevationSpec elevation, BorderSpec border, de0 content,
            ag0 composer, int changed, int defaults) {
        ComposableFactory.card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** ListItem(headlineContent, modifier, supportingContent, leadingContent, trailingContent, colors) with its defaults mask. */
    public static void optionRow(Object headlineContent, Modifier modifier, Object supportingContent, Object leadingContent,
            Object trailingContent, Object colors, ag0 composer, int changed, int defaults) {
        ListItems.listItem(headlineContent, modifier, supportingContent, leadingContent, trailingContent, colors, composer, changed,
                defaults);
    }

    /** MutableStateFlow(value). */
    public static AtomicStateRef newStateFlow(Object value) {
        return new AtomicStateRef(value);
    }

    /** CoroutineContext.plus: context added to (and replacing same-key elements of) left. */
    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext left, kotlin.coroutines.CoroutineContext context) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(left, context);
    }

    /** CoroutineContext.Element.plus, for an element of the app's own. */
    public static CoroutineContext plus(Element element, CoroutineContext context) {
        return asContext(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(element, context));
    }

    /** CoroutineContext.Element.minusKey: the empty context when key is the element's, else the element. */
    public static CoroutineContext removeKey(Element element, ContextKey2 key) {
        return asContext(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }

    /** CoroutineContext.Element.get: the element when key is its own, else null. */
    public static Element findKey(Element element, ContextKey2 key) {
        return kotlin.jvm.internal.Intrinsics.areEqual(element.getKey(), key) ? element : null;
    }

    /** Annotation.annotationClass. */
    public static KClass<?> annotationClass(java.lang.annotation.Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    /** KClass.java. */
    public static Class<?> getJavaClass(KClass<?> kotlinClass) {
        return JvmClassMappingKt.getJavaClass(kotlinClass);
    }

    // A library context (EmptyCoroutineContext, a combined context) under the app's CoroutineContext name.
    private static CoroutineContext asContext(kotlin.coroutines.CoroutineContext context) {
        if (context == null || context instanceof CoroutineContext) {
            return (CoroutineContext) context;
        }
        return new CoroutineContext() {
            @Override
            public <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
                return context.get(key);
            }

            @Override
            public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
                return context.plus(other);
            }

            @Override
            public kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
                return context.minusKey(key);
            }

            @Override
            public String toString() {
                return context.toString();
            }
        };
    }

    private static final NamedIcon ADD_ICON = new NamedIcon("Filled.Add");

    /** Icons.Filled.Add. */
    public static ImageVector addIcon() {
        return ADD_ICON;
    }

    /** IntSize.toSize(): the int width and height (high and low 32 bits) as a Size of two packed floats. */
    public static long toSize(long intSize) {
        return PackedSize.pack((float) (int) (intSize >> 32), (float) (int) intSize);
    }

    /** IntSize(width, height): width in the high 32 bits, height in the low 32 bits. */
    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
