/*
 * Runs the splash screen's startup as one suspending pass over the fragment's view models and
 * stored settings. It may first report and clear a stored user, then runs the startup action on a
 * first start. Finally it takes one of three routes: launching onboarding with answers from the
 * fragment arguments, opening the prepared launch flow, or running a load step on the startup
 * dispatcher with a features-config fallback. Every path that completes returns Unit.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.tellenex.numerology2.ui.fragment.SplashFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ContextComponentHolder
import unnamed.RequestCallback
import unnamed.SessionManager

class SplashStartupCoroutine(
    private val fragment: SplashFragment,
    private val hasOnboarding: Boolean
) {

    suspend fun invokeSuspend(): Any? {
        val j = AppSettings.defaultHolder18
        val tk = fragment.viewModel as SessionManager

        // Check if clear data needed
        val shouldCheck = j.current().userServerId > 0 || j.current().storedString.isNotEmpty()

        val needClear = if (shouldCheck) {
            tk.repository.getPurchaseExpiry()
        } else false

        if (needClear) {
            // Report the inconsistent migration, then drop the stored user
            val userId = j.current().userServerId
            // The same map goes to the error report, the property report and the logged event, so
            // all three carry identical fields.
            val paramsJson = mapOf(
                "user_id" to userId,
                "app_version_code" to 373,
                "app_version_name" to "2.9.2"
            )

            val props = ContextComponentHolder.properties()
            props.reportError("incorrect_migration", RuntimeException("clear user on start"), paramsJson)
            props.report("incorrect_migration", paramsJson)

            ContextComponentHolder.metrics()
            val uid = userId.toString()
            val core = Metrics.getInstance().core
            (core.workers.queue as TaskQueue).submit(QueuedTask(core, uid, 22))

            Metrics.logEvent("incorrect_migration", EventPayload("incorrect_migration", 16), paramsJson)

            j.current().clearUserData()
            // If this is also a first start, the startup action runs a second time below.
            tk.startupAction.execute()
        }

        // First Start Check
        val prefs = j.current().primary as SharedPreferences
        // A missing flag counts as a first start.
        val firstStart = prefs.getBoolean("IS_FIRST_START", true)
        if (firstStart) {
            (fragment.viewModel as SessionManager).startupAction.execute()
        }

        // For example, no onboarding with a first start skips this block and reaches the load
        // step, while any later start goes to prepare-and-open.
        if (hasOnboarding || !firstStart) {
            try {
                if (hasOnboarding && firstStart) {
                    val startTimeMillis = System.currentTimeMillis()
                    fragment.startTimeMillis = startTimeMillis

                    // Onboarding answers are passed in the fragment arguments
                    val args: Bundle? = fragment.arguments
                    // Missing arguments give an empty name and 1 for sex and for every date and
                    // time field.
                    val name = args?.getString("OB_name", "") ?: ""
                    val sex = args?.getInt("OB_sex", 1) ?: 1
                    val day = args?.getInt("OB_birthDay", 1) ?: 1
                    val month = args?.getInt("OB_birthMonth", 1) ?: 1
                    val year = args?.getInt("OB_birthYear", 1) ?: 1
                    val hour = args?.getInt("OB_birthHour", 1) ?: 1
                    val minute = args?.getInt("OB_birthMinute", 1) ?: 1
                    // getInt without a default yields 0 for a missing key, and 0 becomes null, so
                    // an absent zodiac reaches fromId as null.
                    val zodiacId = args?.getInt("OB_birthZodiac")?.let { if (it == 0) null else it }
                    val cityName = args?.getString("OB_cityName") ?: ""
                    val lat = fragment.arguments?.getFloat("OB_cityLat") ?: 0f
                    val lon = fragment.arguments?.getFloat("OB_cityLon") ?: 0f

                    val zodiac = ZodiacSign.fromId(zodiacId)

                    val onboarding = Onboarding(
                        day, month, year, hour, minute, zodiac, name, sex,
                        cityName, lat, lon
                    )

                    val userSession = fragment.viewModelDelegate.value as UserSession
                    val onReady = SplashSuspendStep(fragment, null, 0)
                    val onFailure = SplashCallback(fragment, 2)
                    // The session work is launched in the view model's scope rather than awaited,
                    // so this function returns right after starting it.
                    userSession.viewModelScope.launch(
                        block = ViewModelStep(userSession, onboarding, onReady, onFailure, null, 3)
                    )
                    return Unit
                }

                (fragment.viewModel as SessionManager).launchHelper.prepare()
                RequestCallback.open(fragment.z0(), false)
                return Unit
            } catch (e: Exception) {
                // Exceptions here are only printed, so the load-step fallback below is never
                // reached from this block.
                e.printStackTrace()
                return Unit
            }
        }

        try {
            // Any exception from this step, including on the dispatcher, leads to the fallback
            // below; a cancellation is rethrown.
            withContext(StartupContext.dispatcher, SplashLoadStep(fragment, null, 1))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Without a cached features config wait for it with a timeout, otherwise continue directly
            if (!ConfigStore.getInstance().prefs.contains("FEATURES_CONFIG")) {
                // Without a cached features config, a loader built with 11000 ms is bound to a
                // deferred fragment step and launched for the fragment.
                val loader = SplashLoader(11000L)
                LoaderBinding.attach(loader, DeferredFragmentStep(fragment, null, 11))
                AppStateHolder.launchFor(fragment, LoaderStep(loader, fragment, null, 7))
            } else {
                fragment.navigateToOnboarding()
            }
        }

        return Unit
    }
}
