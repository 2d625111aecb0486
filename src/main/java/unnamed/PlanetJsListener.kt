package unnamed

/** What the planet page's JavaScript bridge (PlanetJsInterface) reports to its web view. */
interface PlanetJsListener {
    /** The page was tapped ("TAP"). */
    fun performTap()

    /** The page has drawn ("READY"). */
    fun onRender()
}
