// Stand-in for the kotlinx.coroutines.channels.Channel members of ChannelCoroutine under their obfuscated names (ItemList2): send, trySend, receive, tryReceive, iterator and receiveCatching, which a Java class cannot declare under the library's mangled names.
package unnamed;

public interface ItemList2 {

    /** send(element). */
    Object processValue(Continuation completion, Object element);

    /** trySend(element): the ChannelResult. */
    Object mapValue(Object element);

    /** receive(). */
    Object selectValue(SuspendLambda completion);

    /** tryReceive(): the ChannelResult. */
    Object pollValue();

    /** iterator(): the channel's ChannelIterator. */
    Object iterator();

    /** receiveCatching(): the ChannelResult. */
    Object awaitValue(Waiter waiter);
}
