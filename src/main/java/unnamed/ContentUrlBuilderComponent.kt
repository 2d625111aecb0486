package unnamed

/** The DI component of the content URLs (covers, icons, avatars). */
interface ContentUrlBuilderComponent {
    fun urlBuilder(): ContentUrlBuilder
}
