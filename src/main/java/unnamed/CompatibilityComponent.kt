package unnamed

/** The DI component of the compatibility screens. */
interface CompatibilityComponent {
    fun compatibilityViewModel(): CompatibilityViewModel
}
