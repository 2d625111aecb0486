package unnamed

/** The DI component of the horoscopes dashboard page. */
interface DashboardPageComponent {
    fun dashboardViewModel(): HoroscopeDashboardViewModel
}
