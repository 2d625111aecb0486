package unnamed

/** The DI component of the chat's image gallery. */
interface GalleryComponent {
    fun chatMessageRepository(): ChatMessageRepository
}
