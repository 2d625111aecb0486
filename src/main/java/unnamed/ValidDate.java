package unnamed;

/** A birth date in the past, not before 1900. */
public final class ValidDate extends ValidResult {
    public ValidDate(BirthDate value) {
        super(value);
    }
}
