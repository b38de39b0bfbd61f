// Stand-in for the firebase-messaging MessagingClientEventExtension: the wrapper that carries one messaging client event.
package unnamed;

public class MessagingEventHolder {
    public final SerializableEntry messagingClientEvent;

    public MessagingEventHolder(SerializableEntry messagingClientEvent) {
        this.messagingClientEvent = messagingClientEvent;
    }
}
