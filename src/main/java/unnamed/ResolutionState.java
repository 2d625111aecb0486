/*
 * Four resolution states; Unknown is declared first, so its ordinal is 0.
 */
package unnamed;

public enum ResolutionState {
  Unknown,
  Fixed,
  NotApplicable,
  NotFixed,
}
