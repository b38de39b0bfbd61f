// Stand-in for the firebase-messaging MessagingClientEventExtension as the encoder registry names it (SerializableRecord): an event wrapper.
package unnamed;

public final class SerializableRecord extends MessagingEventHolder {
    public SerializableRecord(SerializableEntry messagingClientEvent) {
        super(messagingClientEvent);
    }
}
