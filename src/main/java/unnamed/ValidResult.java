package unnamed;

/** An accepted chat onboarding answer; value is what the answer gave (name, gender, date, place). */
public abstract class ValidResult extends Holder2 {
    public ValidResult(Object value) {
        super(value);
    }
}
