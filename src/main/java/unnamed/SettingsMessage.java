/*
 * A settings message with one shared default instance, registered with the kf9 base in a static
 * block, from which newBuilder derives builders. m answers numbered requests from the base: 1
 * returns byte 1, 3 a wg9 built from the default with an info string and a field table, 4 a new
 * message, 5 a builder and 6 the default. Presence is tracked as bits in bitField0_.
 */
package unnamed;

public final class SettingsMessage extends kf9 {
    private static final SettingsMessage DEFAULT_INSTANCE =
            new SettingsMessage();

    /**
     * Bit 0x1 backs hasEnabled, bit 0x20 backs hasOptions, and setLabel sets bit 0x2.
     */
    private int bitField0_;

    private int count_;

    /**
     * May stay null; getConfig then returns the UserSettings default instance instead of null.
     */
    private UserSettings config_;

    private boolean enabledFlag_;

    private boolean visibleFlag_;

    private boolean extraFlag_;

    private String label_ = "";

    static {
        // Runs once when the class loads, so the default is registered before any builder is
        // created.
        kf9.k(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.f();
    }

    // Answers the message runtime's requests, keyed by operation number.
    @Override
    public final Object m(int method) {
        // The request number is shifted by one, so request 1 maps to case 0. Request 2, and any
        // number outside 1 and 3 to 6, falls to default.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                };
                String info =
                        "";
                return new wg9(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
                // throw null raises a NullPointerException for every request that is not handled.
                throw null;
        }
    }

    public final boolean hasEnabled() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public final int getCount() {
        return count_;
    }

    public final String getLabel() {
        return label_;
    }

    public final UserSettings getConfig() {
        return config_ == null ? UserSettings.getDefaultInstance() : config_;
    }

    public final boolean getEnabledFlag() {
        return enabledFlag_;
    }

    public final boolean getVisibleFlag() {
        return visibleFlag_;
    }

    public final boolean hasOptions() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    public final boolean getExtraFlag() {
        return extraFlag_;
    }

    public final void setLabel(String label) {
        // Marks bit 0x2, which neither hasEnabled nor hasOptions reads.
        bitField0_ |= 2;
        this.label_ = label;
    }
}
