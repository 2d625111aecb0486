package unnamed

/**
 * The biorhythms screen's values at the chosen moment, in percent (-100 to 100). The save action
 * (ViewPostRunnable kind 12) sends them truncated to whole numbers.
 */
class BioValues {
    @JvmField var physical: Double = 0.0
    @JvmField var emotional: Double = 0.0
    @JvmField var intellectual: Double = 0.0
}
