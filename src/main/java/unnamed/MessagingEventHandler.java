/*
 * Singleton ProtoEncoder whose encode always throws the error from IllegalStateErrors.create(obj).
 * Loading the class builds a messagingClientEventExtension field descriptor.
 */
package unnamed;

public final class MessagingEventHandler implements ProtoEncoder {
    public static final MessagingEventHandler INSTANCE = new MessagingEventHandler();

    static {
        FieldDescriptor.of("messagingClientEventExtension");
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw IllegalStateErrors.create(obj);
    }
}
