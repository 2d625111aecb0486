package unnamed;

/** A gender the user gave. */
public final class ValidGender extends ValidResult {
    public ValidGender(Gender value) {
        super(value);
    }
}
