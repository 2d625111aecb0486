package unnamed;

/** State of an image the user attaches: being saved or sent, saved, sent and ready, or failed. */
public enum ImageStatus {
    LOADING,
    LOADED,
    READY,
    FAILED
}
