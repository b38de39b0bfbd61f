/*
 * Encoder that writes a holder's messagingClientEvent as a single field named
 * "messagingClientEvent", tagged as proto field number 1.
 */
package unnamed;

import java.io.IOException;

public final class MessagingClientEventEncoder implements Encoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    /**
     * Built once and shared by every encode call.
     */
    public static final FieldDescriptor descriptor = new FieldDescriptor("messagingClientEvent", ComposeNodeInit.immutableCopy(ComposeNodeInit.newSingletonMap(ProtoField.class, new ProtoTag(1))));

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any other argument type throws ClassCastException here.
        MessagingEventHolder eventHolder = (MessagingEventHolder) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        encoderContext.add(descriptor, eventHolder.messagingClientEvent);
    }
}
