/*
 * Message type holding a name, a UserProfile, UserPreferences and an active flag, with bitField0_
 * recording presence: 0x1 profile, 0x2 preferences, 0x4 active, 0x8 name. When the two message
 * fields are null, their getters return their types' default instances instead. dynamicMethod
 * answers the base class's numbered requests, and the static block creates and registers the
 * default instance when the class loads.
 */
package unnamed;

public  final class UserSettings extends LiteMessageBase {

    private int bitField0_;

    public final String getName() {
        return name;
    }

    public final void setName(
            String value) {
        // Marks bit 0x8 for whatever value is passed, so hasName reports true after any call to
        // setName.
        bitField0_ |= 0x00000008;
        name = value;
    }

    public final boolean hasProfile() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public final UserProfile getProfile() {
        return profile == null ? UserProfile.getDefaultInstance() : profile;
    }

    public final boolean hasPreferences() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public final UserPreferences getPreferences() {
        return preferences == null ? UserPreferences.getDefaultInstance() : preferences;
    }

    public final boolean hasActive() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean hasName() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    public final Object dynamicMethod(int method) {
        // Shifts method down by one before choosing: method 1 returns byte 1, 3 the schema info, 4
        // a new message, 5 a builder on the default instance and 6 the default instance. Any other
        // value, including 2, throws.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        } else {
            switch (i) {
                case 2:
                    Object[] objects = new Object[]{"", "", "", "", ""};
                    String info =
                            "";
                    return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);

                case 3:
                    return new UserSettings();

                case 4:
                    return new UserSettingsBuilder(DEFAULT_INSTANCE);

                case 5:
                    return DEFAULT_INSTANCE;

                default:
                    throw null;
            }

        }
    }

    private static final UserSettings DEFAULT_INSTANCE;


    private String name = "";

    private UserProfile profile;

    private UserPreferences preferences;

    private boolean active;

    static {
        DEFAULT_INSTANCE = new UserSettings();
        LiteMessageBase.registerDefaultInstance(UserSettings.class, DEFAULT_INSTANCE);
    }

    public static UserSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
