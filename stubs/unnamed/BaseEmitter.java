// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowOperator under its obfuscated name BaseEmitter: Emitter (the real base) holding its upstream flow under the name its subclass reads.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class BaseEmitter extends Emitter {
    /** The upstream flow (ChannelFlowOperator.flow). */
    public final Producer collector;

    protected BaseEmitter(Producer collector, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(collector, context, capacity, onBufferOverflow);
        this.collector = collector;
    }
}
