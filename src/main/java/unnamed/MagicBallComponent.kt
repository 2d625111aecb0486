package unnamed

/** The DI component of the magic ball: the two sources its answers come from. */
interface MagicBallComponent {
    fun componentPair(): ComponentPair
}
