package unnamed

import android.content.SharedPreferences
import android.util.Log
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.firebase.messaging.FirebaseMessaging
import com.tellenex.numerology2.NumerologyApp
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.HomeFragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.childname.ChildNameFragment
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryFragment
import java.util.Collections
import org.json.JSONArray
import kotlin.coroutines.Continuation
import kotlin.random.Random
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The kind of ResumableCoroutine2 that nothing builds (moved out of ResumableCoroutine2.kt, lines unchanged; stays
// out of the build): 13 an onboarding chat event with the current time; 24 the older magic ball's load (built only by
// SwitchingSuspendLambda 9 / SuspendActionRunner 7, which nothing builds: the main version's MagicBallFragment asks
// ResponseRepository.requestResponse()).
class ResumableCoroutine2UnbuiltKinds {
    @JvmField var state: Any? = null
    @JvmField var caseIndex: Byte = 0

    suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex.toInt()) {
            13 -> {
                val events = (state as OnboardChatViewModel).s
                // The timestamp is taken when this body first runs, not when the flow accepts the
                // event.
                val event = qg2(System.currentTimeMillis())
                events.emit(event)
            }
            24 -> {
                val target = state as ScreenViewModel
                val source = target.b
                val block = t7(source, null, 11)
                // Collection is started only once the flow has been built around target.b.
                val flow = fg0(block, 5)
                val collector = dg0(target, 14)
                flow.collect(collector)
            }
        }
    }
}
