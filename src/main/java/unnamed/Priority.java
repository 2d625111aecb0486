/*
 * Three levels whose ordinal order is LOW, MEDIUM, HIGH, so compareTo ranks HIGH above LOW.
 */
package unnamed;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH;
}
