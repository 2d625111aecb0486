/*
 * Error value that holds a reason and an info map, compared and hashed by both fields.
 */
package unnamed;

import java.util.Map;

public final class Forbidden extends BaseError {
    public final String reason;
    public final Map info;

    public Forbidden(String reason, Map info) {
        this.reason = reason;
        this.info = info;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Forbidden)) return false;
        Forbidden other = (Forbidden) o;
        // Both fields must be non-null: a null reason or info makes equals and hashCode throw
        // NullPointerException instead of comparing.
        return reason.equals(other.reason) &&
                info.equals(other.info);
    }

    @Override
    public final int hashCode() {
        int result = reason.hashCode();
        // Combines the two hashes as 31 * reason + info, so equal pairs always hash alike.
        result = 31 * result + info.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Forbidden(" +
                "reason=" + reason +
                ", info=" + info +
                ")";
    }
}
