// Stand-in for kotlin.jvm.internal.Intrinsics and kotlinx.coroutines.BuildersKt.launch (merged by R8 with app composables) under an invented name: ks1 plus the library members below.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ChatMessageComposables extends ks1 {
    private ChatMessageComposables() {
    }

    public static RetryJobHandle launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return I0(scope, context, start, block, mask);
    }

    public static RetryJobHandle launchInScope(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return I0(scope, context, start, block, mask);
    }

    /** listOf(element). */
    public static <T> List<T> singleItemList(T element) {
        return CollectionsKt.listOf(element);
    }
}
