package unnamed

/**
 * The retrograde planet picker (a web page of planets the user swipes and taps), whichever view
 * shows it.
 */
interface RetroPlanetsMenu {
    /** Told once the page has drawn its planets. */
    var onRenderCallback: OnRenderCompleted?

    /** The planet in front. */
    fun getPlanet(): RetrogradePlanet

    fun setOnPlanetSelectedListener(listener: OnPlanetSelectedListener)

    fun setOnPlanetSwipedListener(listener: OnPlanetSwipedListener)

    /** The messages the page sends through its JavaScript bridge. */
    enum class JsCommand {
        READY,
        PLANET_CHOOSE,
        CHOOSE,
        SCROLL_START,
        SCROLL_END,
    }

    fun interface OnRenderCompleted {
        fun onRenderCompleted()
    }

    /** A tap on a planet. */
    fun interface OnPlanetSelectedListener {
        fun onPlanetSelected(planet: RetrogradePlanet)
    }

    /** A swipe that brought another planet to the front. */
    fun interface OnPlanetSwipedListener {
        fun onPlanetSwiped(planet: RetrogradePlanet)
    }
}
