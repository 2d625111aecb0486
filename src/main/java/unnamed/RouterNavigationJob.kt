/*
 * Navigates the router to the lucky-days screen for kind 0 and to palmistry for any other kind,
 * after an optional access check.
 */
package unnamed

class RouterNavigationJob(
    val viewModel: HoroscopeFragment,
    val kind: Byte,
) {
    suspend operator fun invoke() {
        // When the check is enabled, a denied feature is reported through FeatureLock and no
        // navigation happens.
        if (Config.isAccessCheckEnabled()) {
            val horoscopeVM = viewModel.dashboardViewModel
            val allowed = when (kind.toInt()) {
                0 -> horoscopeVM.checkAccess(LuckyDaysFeature)
                else -> horoscopeVM.checkAccess(PalmistryFeature)
            }
            if (!allowed) {
                FeatureLock.notifyLocked()
                return
            }
        }

        // If the router lookup throws, the error is logged, any failure while logging is
        // swallowed, and navigate is called on NoOpRouter.instance.
        var router: RequestCallback = NoOpRouter.instance
        try {
            val value = ContextComponentHolder.contextComponent
            router = value.router() as RequestCallback
        } catch (e: Exception) {
            try {
                Metrics.logError(
                    ActivityContext.current(),
                    "getRouter",
                    e,
                )
            } catch (f: Throwable) {
            }
        }

        router.navigate(
            when (kind.toInt()) {
                0 -> HoroscopeScreenType.LUCKY_DAYS
                else -> HoroscopeScreenType.PALMISTRY
            }
        )
    }
}
