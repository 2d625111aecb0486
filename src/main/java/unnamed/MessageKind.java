package unnamed;

/** What a chat onboarding message is: ordinary text, or a system announcement. */
public enum MessageKind {
    Plain,
    System
}
