package unnamed;

/** An accepted chat onboarding answer; value is what the answer gave (name, gender, date, place). */
public abstract class ValidResult extends SingleValueHolder {
    public ValidResult(Object value) {
        super(value);
    }
}
