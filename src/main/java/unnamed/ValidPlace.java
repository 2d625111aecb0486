package unnamed;

/** A place of birth of two characters or more. */
public final class ValidPlace extends ValidResult {
    public ValidPlace(String value) {
        super(value);
    }
}
