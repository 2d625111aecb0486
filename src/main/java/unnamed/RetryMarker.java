/*
 * UiEvent with no state: every RetryMarker equals every other, the hash comes from the class name
 * and toString gives Retry.
 */
package unnamed;

public final class RetryMarker extends UiEvent {
    public final boolean equals(Object other) {
        return this == other || other != null && RetryMarker.class == other.getClass();
    }

    public final int hashCode() {
        return RetryMarker.class.getName().hashCode();
    }

    public final String toString() {
        return "Retry";
    }
}
