package unnamed

/** The palm scan's steps in their order: the photo, then each line marked on it, then the end. */
enum class PalmistryStep {
    MAKE_PHOTO,
    LIFE_LINE,
    HEART_LINE,
    MIND_LINE,
    FATE_LINE,
    MARRY_LINE,
    SUCCESS_LINE,
    FINISH,
}
