// Stand-in for kotlin.collections.CollectionsKt under the name ArrayUtils2 (R8 merged it with a coroutines helper,
// Compose and OkHttp helpers and some of the app's own composables and ADTS parsing): the CollectionUtils stand-in
// under this name, its library members handing on to kotlin-stdlib and kotlinx-coroutines.
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class ArrayUtils2 extends CollectionUtils {
    private ArrayUtils2() {
    }

    /** hexAddress: the identity hash code in hex. */
    public static String hexAddress(Object object) {
        return DebugStringsKt.getHexAddress(object);
    }

    /** compose-ui's node traversal pop: the last node of the stack (removed), or null when the stack is null or empty. */
    @SuppressWarnings("unchecked")
    public static <T> T popNext(ObjectVector stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return (T) stack.removeAt(stack.size - 1);
    }

    /** compositionLocalOf(defaultFactory). */
    public static f01 compositionLocalOf(kotlin.jvm.functions.Function0 defaultFactory) {
        return new f01(0, defaultFactory);
    }

    /**
     * AssistChipDefaults.assistChipColors(containerColor, labelColor, leadingIconContentColor) with the defaults mask for
     * the rest: the container and label colours; the disabled ones left Unspecified.
     */
    public static l70 switchColors(long containerColor, long labelColor, long leadingIconContentColor, ag0 composer, int defaults) {
        long unspecified = ColorTokens.UNSPECIFIED;
        return new l70(containerColor, labelColor, unspecified, unspecified);
    }

    /**
     * AssistChipDefaults.assistChipColors() read from a colour scheme: no container, the label in onSurface, and the
     * disabled label in onSurface at 38%.
     */
    public static l70 defaultColors(AppColors scheme) {
        long transparent = ColorTokens.withAlpha(0.0f, ColorTokens.BLACK);
        long disabledLabel = ColorTokens.withAlpha(0.38f, scheme.onSurface);
        return new l70(transparent, scheme.onSurface, transparent, disabledLabel);
    }

    /** App: the empty leading icon slot of the live screen's pause chip (a composable that shows nothing). */
    public static final ComposableLambda emptyIcon = new de0(-1123466101,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    /** App: the empty leading icon slot of the live screen's summary chip (a composable that shows nothing). */
    public static final ComposableLambda emptyTrailing = new de0(1585190730,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE, false);

    /** OkHttp's MediaType.get (toMediaType): the media type of text; throws IllegalArgumentException if it is not one. */
    public static MediaTypeConstants toMediaType(String text) {
        return MediaTypeConstants.get(text);
    }

    /** OkHttp's MediaType.get under another name. */
    public static MediaTypeConstants mediaType(String text) {
        return MediaTypeConstants.get(text);
    }

    /** OkHttp's MediaType.get under a third name. */
    public static MediaTypeConstants parseMediaType(String text) {
        return MediaTypeConstants.get(text);
    }

    /** OkHttp's MediaType.parse (toMediaTypeOrNull): the media type of text, or null if it is not one. */
    public static MediaTypeConstants parse(String text) {
        return MediaTypeConstants.parse(text);
    }
}
