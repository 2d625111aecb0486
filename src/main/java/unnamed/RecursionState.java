/*
 * Marks whether a value has not been computed, is being computed, or was found to recurse.
 */
package unnamed;

public enum RecursionState {
  NOT_COMPUTED,

  COMPUTING,

  RECURSION_WAS_DETECTED;

  private RecursionState() {
  }
}
