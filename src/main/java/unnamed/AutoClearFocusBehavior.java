/*
 * Immutable int wrapper whose equality and hash depend only on value, so instances with the same
 * value are interchangeable as map keys.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AutoClearFocusBehavior)) {
            return false;
        }
        return this.value == ((AutoClearFocusBehavior) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Builds the text from the class prefix, the value and a closing parenthesis.
        return HashUtils.concat("AutoClearFocusBehavior(value=", this.value, ')');
    }
}
