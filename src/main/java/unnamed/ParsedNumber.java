/*
 * Immutable value that pairs a NumberValue type with an int number. Two instances are equal when
 * they share the same type instance and the same number.
 */
package unnamed;

public final class ParsedNumber extends NumberBase {
    public final NumberValue type;
    public final int number;

    public ParsedNumber(NumberValue type, int number) {
        this.type = type;
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ParsedNumber) {
            ParsedNumber parsedNumber = (ParsedNumber) other;
            // The types are compared with ==, so two distinct NumberValue objects that merely look
            // alike make the numbers unequal.
            if (this.type == parsedNumber.type && this.number == parsedNumber.number) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode();
        // This hash is consistent with equals, because equal objects have the same type instance
        // and the same number.
        return (result * 31) + Integer.hashCode(this.number);
    }

    @Override
    public final String toString() {
        return "Number(type=" + this.type + ", number=" + this.number + ')';
    }
}
