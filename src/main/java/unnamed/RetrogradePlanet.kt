package unnamed

/** The planets whose retrograde periods the app follows; passed between screens by name. */
enum class RetrogradePlanet {
    MERCURY,
    VENUS,
    MARS,
}
