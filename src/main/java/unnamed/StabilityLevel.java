/*
 * Two stability states, declared in order: STABLE, then UNSTABLE.
 */
package unnamed;

public enum StabilityLevel {
   STABLE,
   UNSTABLE
}
