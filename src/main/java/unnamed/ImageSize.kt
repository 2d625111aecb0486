package unnamed

/** The sizes the content host serves an image in; [label] is its "size" parameter. */
enum class ImageSize(@JvmField val label: String) {
    SMALL("small"),
    MEDIUM("medium"),
    BIG("big"),
    MAIN_BIG("main_big"),
    FULL_SIZE("full"),
    DEFAULT("default"),
}
