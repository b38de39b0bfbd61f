// Stand-in for kotlinx.coroutines.flow.internal.FusibleFlow under its obfuscated name gh1 (fuse renamed a): the real interface, fuse handed on to a.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public interface gh1 extends kotlinx.coroutines.flow.internal.FusibleFlow<Object> {

    ka1 a(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    @Override
    default kotlinx.coroutines.flow.Flow<Object> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return a(context, capacity, onBufferOverflow);
    }
}
