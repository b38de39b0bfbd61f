// Stand-in for kotlin.text.Regex under an invented name (dv3 under the name its callers use); the same name also stands for kotlinx.coroutines.channels.ChannelKt.Channel(...) in one caller (create).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public class Dispatcher extends dv3 {
    public Dispatcher(String pattern) {
        super(pattern);
    }

    /** Channel(capacity) with Kotlin's default mask for the other arguments (SUSPEND, no handler). */
    public static <E> Channel<E> create(int capacity, int mask, Object unused) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }
}
