package unnamed;

/** A refused chat onboarding answer with the text that tells the user why. */
public final class InvalidResult {
    public final String message;

    public InvalidResult(String message) {
        this.message = message;
    }
}
