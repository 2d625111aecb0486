/*
 * Wraps one string with value equality; EMPTY holds a null string.
 */
package unnamed;

import java.util.Arrays;

public final class StringValue implements ClientOptions {
    public static final StringValue EMPTY;
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            return false;
        }
        StringValue stringValue = (StringValue) obj;

        String str1 = this.value;
        String str2 = stringValue.value;

        boolean areEqual = EqualityHelper.areEqual(str1, str2);

        return areEqual;
    }

    @Override
    public final int hashCode() {

        Object[] elements = new Object[]{this.value};

        // Hashes a one-element array, giving 31 plus the string's hash, or 31 when the value is
        // null, as for EMPTY.
        int result = Arrays.hashCode(elements);

        return result;
    }

    static {
        StringValue stringValue = new StringValue(null);
        EMPTY = stringValue;
    }
}
