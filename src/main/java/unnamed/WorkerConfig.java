/*
 * Four worker configuration options; the declaration order fixes their ordinals 0 to 3.
 */
package unnamed;

public enum WorkerConfig {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
