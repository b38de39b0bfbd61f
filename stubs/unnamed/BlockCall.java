// Stand-in for the block of kotlinx.coroutines.flow.FlowKt.asFlow(() -> T) (emit(block())) under its obfuscated name BlockCall: a suspend FlowCollector.() -> Unit as kotlin.jvm.functions.Function2.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;

public final class BlockCall implements kotlin.jvm.functions.Function2<FlowCollector<Object>, Continuation<? super kotlin.Unit>, Object> {
    private final Function0<?> block;

    /** The last argument is the continuation of the decompiled lambda; it is always null and unused. */
    public BlockCall(Function0<?> block, Continuation<?> completion) {
        this.block = block;
    }

    /** Emits the block's value; a suspending emit resumes the caller directly, so its result is passed back as is. */
    @Override
    public Object invoke(FlowCollector<Object> collector, Continuation<? super kotlin.Unit> completion) {
        return collector.emit(block.invoke(), completion);
    }
}
