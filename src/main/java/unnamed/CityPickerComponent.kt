package unnamed

/** The DI component of the city picker (onboarding and profile forms). */
interface CityPickerComponent {
    /** The city search and the chosen city (its selection and address). */
    fun cityPickerViewModel(): LocationRepository
}
