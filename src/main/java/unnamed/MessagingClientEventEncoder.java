/*
 * Encodes a MessagingEvent by writing its event field into an EncoderContext under one fixed
 * descriptor named messagingClientEvent. The single INSTANCE and the descriptor are both built
 * once in the static initializer.
 */
package unnamed;

import java.io.IOException;

public final class MessagingClientEventEncoder implements ProtoEncoder {
    public static final MessagingClientEventEncoder INSTANCE;
    public static final FieldDescriptor MESSAGING_CLIENT_EVENT_DESCRIPTOR;

    static {
        INSTANCE = new MessagingClientEventEncoder();

        MESSAGING_CLIENT_EVENT_DESCRIPTOR =
                new FieldDescriptor("messagingClientEvent", IllegalStateErrors.toUnmodifiableMap(IllegalStateErrors.mapOf(MessagingEventType.class, new EncoderFactory(1))));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((EncoderContext) obj2).add(MESSAGING_CLIENT_EVENT_DESCRIPTOR, ((MessagingEvent) obj).event);
    }

}
