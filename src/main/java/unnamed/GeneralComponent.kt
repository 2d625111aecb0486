package unnamed

/** The DI component of the user's profiles. */
interface GeneralComponent {
    fun profileRepository(): ProfileRepository
}
