package unnamed

/** A screen that hands out its router, for the section routers and toolbars that navigate from it. */
interface ToolbarHost {
    fun getRouter(): RequestCallback
}
