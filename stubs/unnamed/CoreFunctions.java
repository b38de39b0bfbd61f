// Stand-in for an R8-merged holder of Kotlin library functions the database holder calls: KClass.java (JvmClassMappingKt), CoroutineContext.plus and MutableStateFlow(value); hands on to kotlin-stdlib and kotlinx-coroutines.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CoreFunctions {
    private CoreFunctions() {
    }

    public static <T> Class<T> javaClassOf(KClass<T> type) {
        return JvmClassMappingKt.getJavaClass(type);
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static MutableFlowState mutableFlowOf(Object value) {
        return new MutableFlowState(StateFlowKt.MutableStateFlow(value));
    }
}
