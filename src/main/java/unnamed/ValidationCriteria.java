/*
 * Immutable pair of flags, checkBack and checkFront, compared by value.
 */
package unnamed;

public final class ValidationCriteria {
    public final boolean checkBack;
    public final boolean checkFront;

    public ValidationCriteria(boolean checkBack, boolean checkFront) {
        this.checkBack = checkBack;
        this.checkFront = checkFront;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationCriteria)) {
            return false;
        }
        ValidationCriteria validationCriteria = (ValidationCriteria) obj;
        return this.checkBack == validationCriteria.checkBack && this.checkFront == validationCriteria.checkFront;
    }

    public final int hashCode() {
        // The hash is 31 × hash(checkBack) + hash(checkFront), consistent with equals.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 31 ×
        // 1231 + 1237 = 39398.
        return Boolean.hashCode(this.checkFront) + ((Boolean.hashCode(this.checkBack) + 0) * 31);
    }

    public final String toString() {
        return HashUtils.finishWith(new StringBuilder("ValidationCriteria(checkBack=").append(this.checkBack).append(", checkFront="), this.checkFront, ')');
    }
}
