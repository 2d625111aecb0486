package unnamed

class ConnectionAvailableCheck(
    val viewModel: HoroscopeDashboardViewModel,
    val variant:   Byte
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        // When offline, returns false without consulting the handler.
        if (NetworkUtils.isOffline(ContextComponentHolder.contextComponent.context())) {
            return false
        }
        // The handler says whether the screen's data is in: kind 0 the lucky days (no lucky-days
        // load running), kind 1 the personal number, which this view model does not load.
        val handler = viewModel.loadingState.value
        val result = when (variant.toInt()) {
            0    -> (handler as? DashboardLoading.Active)?.dashboardType != DashboardType.DASHBOARD_LUCKY_DAYS
            else -> true
        }
        // Negated, so this returns true only when the handler reports false.
        return !result
    }
}
