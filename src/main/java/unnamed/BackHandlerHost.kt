package unnamed

/**
 * A screen with its own back steps (pages, tabs). At its first page back leaves the screen;
 * otherwise [goBack] steps back inside it.
 */
interface BackHandlerHost {
    fun isFirstPage(): Boolean

    fun goBack()
}
