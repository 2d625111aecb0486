/*
 * Style value wrapping one string and compared, hashed and printed by that string alone, as in
 * StringAnnotation(value=bold).
 */
package unnamed;

public final class StringAnnotation implements StyleInterface {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof StringAnnotation) {
            String otherValue = ((StringAnnotation) other).value;
            // value is dereferenced directly, so a null value makes equals and hashCode throw
            // NullPointerException.
            return this.value.equals(otherValue);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return EnumValues.concat(')', "StringAnnotation(value=", this.value);
    }
}
