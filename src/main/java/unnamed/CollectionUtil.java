// Stand-in for kotlin.collections.CollectionsKt under the name CollectionUtil (R8 merged it with kotlin.LazyKt, a
// coroutines helper, SetsKt.minus and some of the app's own icon content and ADTS helpers): the CollectionUtils stand-in
// under this name, its library members handing on to kotlin-stdlib and kotlinx-coroutines.
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CollectionUtil extends CollectionUtils {
    private CollectionUtil() {
    }

    /** lazy(mode, initializer). */
    public static LazyValue lazy(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(mode, initializer);
    }

    /** handleCoroutineException. */
    public static void reportException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** SetsKt.minus(set, element). */
    public static <T> Set<T> without(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    private static final NamedIcon COPY_ICON = new NamedIcon("Filled.ContentCopy");
    private static final NamedIcon CHECK_ICON = new NamedIcon("Filled.Check");

    /** Icons.Filled.ContentCopy (the menus pair it with the copy labels). */
    public static ImageVector icon() {
        return COPY_ICON;
    }

    /** Icons.Filled.Check. */
    public static ImageVector checkIcon() {
        return CHECK_ICON;
    }
}
