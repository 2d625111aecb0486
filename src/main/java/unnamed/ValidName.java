package unnamed;

/** A name the user gave. */
public final class ValidName extends ValidResult {
    public ValidName(String value) {
        super(value);
    }
}
