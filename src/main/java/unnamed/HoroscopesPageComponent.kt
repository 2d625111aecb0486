package unnamed

/** The DI component of the horoscopes page: what its calendar view model is built from. */
interface HoroscopesPageComponent {
    fun remoteSource(): RemoteSource

    /** The calendars' cache-then-server source (CalendarViewModel's repository). */
    fun statisticsRepository(): DashboardContentSource
}
