/*
 * Message type with five integer settings, plus a dynamicMethod dispatcher that returns the shared
 * default instance, new instances, builders or message info by number.
 */
package unnamed;

public final class NotificationDefaults extends LiteMessage {
    private static final NotificationDefaults DEFAULT_INSTANCE;
    private int bits;
    /**
     * Every new instance, the default instance included, starts with these values: 14, 11, 60, 13
     * and 11.
     */
    private int titleSize = 14;
    private int bodySize = 11;
    private int timeoutSeconds = 60;
    private int iconSize = 13;
    private int padding = 11;

    static {
        NotificationDefaults notificationDefaults = new NotificationDefaults();
        DEFAULT_INSTANCE = notificationDefaults;
        LiteMessage.registerDefaultInstance(NotificationDefaults.class, notificationDefaults);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method 1 returns byte 1, 3 message info, 4 a new instance, 5 a builder and 6 the default
        // instance; any other value throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                NotificationDefaults notificationDefaults = DEFAULT_INSTANCE;
                return new RawMessageInfo(notificationDefaults, "", objArr);
            case 3:
                return new NotificationDefaults();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
