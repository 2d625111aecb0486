/*
 * Two-way choice: keep the existing entry or replace it.
 */
package unnamed;

public enum ExistingEntryPolicy {
    KEEP,
    REPLACE,
}
