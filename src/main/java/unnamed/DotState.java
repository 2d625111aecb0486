package unnamed;

/** A page dot's colour state in PageIndicatorView's animated mode: empty or filled (the current page). */
public enum DotState {
    EMPTY,
    FILL
}
