// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name CoroutineScope3: zi0 (the real interface) under the name its callers use, with launch(block) handed on to kotlinx-coroutines.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public interface CoroutineScope3 extends zi0 {
    /** CoroutineScope.launch(block) with the default context and start. */
    default kotlinx.coroutines.Job launch(Function2<? super kotlinx.coroutines.CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block) {
        return kotlinx.coroutines.BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
