package unnamed;

/**
 * The magic ball's state, in the order its view cycles through them: waiting for a question, the
 * answer being worked out (the view's step animation runs), the answer shown.
 */
public enum BallState {
    INACTIVE,
    THINKING,
    ACTIVE
}
