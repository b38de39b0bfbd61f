package unnamed;

import kotlinx.coroutines.channels.SendChannel;

public interface MessageSink extends CoroutineScope2, SendChannel {
}
