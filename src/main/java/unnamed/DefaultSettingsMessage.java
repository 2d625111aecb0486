/*
 * Message type with two enum-valued settings whose getters never return 0, plus a dynamicMethod
 * dispatcher that returns the shared default instance, new instances, builders or message info by
 * number.
 */
package unnamed;

public final class DefaultSettingsMessage extends LiteMessage {
    private static final DefaultSettingsMessage DEFAULT_INSTANCE;
    private int bits;
    private int primaryValue;
    private int secondaryValue;

    static {
        // The default instance is created and registered once, when the class is first
        // initialized.
        DefaultSettingsMessage defaultSettingsMessage = new DefaultSettingsMessage();
        DEFAULT_INSTANCE = defaultSettingsMessage;
        LiteMessage.registerDefaultInstance(DefaultSettingsMessage.class, defaultSettingsMessage);
    }

    public final int getPrimaryValue() {
        int i = this.primaryValue;
        // If toEnumNumber gives 0, the getter returns 1; any other result is returned as it is.
        int result = Helpers.toEnumNumber(i);
        if (result == 0) {
            return 1;
        }
        return result;
    }

    public final int getSecondaryValue() {
        int i = this.secondaryValue;
        int result = Helpers.toEnumNumber(i);
        if (result == 0) {
            return 1;
        }
        return result;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Cases are offset by one: method 1 returns byte 1, 3 builds message info, 4 a new
        // instance, 5 a builder and 6 the default instance, while method 2 and any other value
        // throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[5];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = EnumVerifier.INSTANCE;
                objArr[3] = "";
                objArr[4] = EnumVerifier.INSTANCE;
                DefaultSettingsMessage defaultSettingsMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultSettingsMessage, "", objArr);
            case 3:
                return new DefaultSettingsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
