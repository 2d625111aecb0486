package unnamed

/** The DI component of the home page: the session view model that home and its tabs share. */
interface HomePageComponent {
    fun homeViewModel(): SessionManager
}
