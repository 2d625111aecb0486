package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope

/**
 * The horoscopes dashboard's lazy parts, told apart by [kind]: 2 is the expert chat banner's
 * controller. Kinds 0 and 1 are read by nothing left in the tree (their reader, the card click's
 * lost FragmentClickAction 15, went with their bodies).
 */
class FragmentLazyInitializer(@Suppress("unused") private val fragment: HoroscopesDashboardFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> ChatBannerController()
        else -> throw IllegalStateException("FragmentLazyInitializer kind $kind: its reader is lost")
    }
}

/**
 * The dashboard's work while it is shown, told apart by [kind]: 2 keeps the view model's premium
 * state on what billing reports (SessionManager.syncUpdates).
 */
fun DashboardCollector(fragment: HoroscopesDashboardFragment, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        2 -> fragment.viewModel.syncUpdates()
        else -> throw IllegalArgumentException("DashboardCollector kind $kind")
    }
}

/**
 * Kind 0: the horoscopes dashboard's clock while it is shown ([start] on resume, [stop] on stop,
 * [restart] on a refresh): checked every minute, a new day reloads the home data its grid is built
 * from (the shared SessionManager of the main activity).
 */
class PeriodicTask(@Suppress("unused") private val kind: Int) {
    private val handler = Handler(Looper.getMainLooper())
    private var day: String? = null
    private val tick = object : Runnable {
        override fun run() {
            val today = DateFormats.currentDate()
            if (day != null && day != today) {
                AppStateHolder.instance?.let { ViewModelProvider(it, ComponentProvider(17))[SessionManager::class.java].enqueueAction() }
            }
            day = today
            handler.postDelayed(this, PERIOD_MS)
        }
    }

    fun start() {
        handler.removeCallbacks(tick)
        if (day == null) day = DateFormats.currentDate()
        handler.postDelayed(tick, PERIOD_MS)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }

    fun restart() {
        stop()
        day = null
        start()
    }

    companion object {
        private const val PERIOD_MS = 60_000L
    }
}
