package unnamed;

/**
 * Load progress: not started, in progress, result available.
 */
public enum LoadState {
    INIT,
    LOADING,
    RESULT
}
