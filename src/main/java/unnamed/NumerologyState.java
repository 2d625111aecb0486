/*
 * Two states: the default one and one for a personal number.
 */
package unnamed;

public enum NumerologyState {
    DEFAULT_STATE,
    PERSONAL_NUMBER_STATE;

    private NumerologyState() {
    }
}
