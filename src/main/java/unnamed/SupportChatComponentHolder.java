package unnamed;

/** Holds the supportChat component, set in NumerologyApp.onCreate. */
public final class SupportChatComponentHolder {
    public static SupportChatComponent supportChatComponent;

    private SupportChatComponentHolder() {
    }
}
