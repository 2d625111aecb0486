package unnamed

class ConnectionAvailableCheck(
    val viewModel: HoroscopeDashboardViewModel,
    val variant:   Byte
) : suspend () -> Boolean {

    override suspend fun invoke(): Boolean {
        // When offline, returns false without consulting the handler.
        if (!ConnectionState.isAvailable()) {
            return false
        }
        val handler = viewModel.dashboardState.value as RequestHandler
        val result = when (variant.toInt()) {
            0    -> handler.handle(GeneralRequest.DEFAULT)
            else -> handler.handle(TypedRequest(RequestKind.PERSONAL))
        }
        // Negated, so this returns true only when the handler reports false.
        return !(result as Boolean)
    }
}
