/*
 * Mutable holder of two strings and a list, equal when all three fields are equal, with nulls
 * allowed through Objects.equals.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TextGroup {
    public String firstValue;
    public String secondValue;
    public List values;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null argument fails instanceof and yields false.
        if (!(other instanceof TextGroup)) return false;
        TextGroup that = (TextGroup) other;
        return Objects.equals(this.firstValue, that.firstValue) &&
                Objects.equals(this.secondValue, that.secondValue) &&
                Objects.equals(this.values, that.values);
    }

    @Override
    public final int hashCode() {
        // Built from the same fields as equals, so changing a field changes the hash.
        return Objects.hash(firstValue, secondValue, values);
    }
}
