package unnamed;

/** The user's gender as the chat onboarding asks for it. */
public enum Gender {
    Male,
    Female
}
