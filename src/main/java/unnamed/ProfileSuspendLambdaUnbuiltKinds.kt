package unnamed

import android.widget.Toast
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.settings.ProfileFragment
import java.util.Collections
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The kinds of ProfileSuspendLambda that nothing builds (moved out of ProfileSuspendLambda.kt, lines unchanged;
// stays out of the build): 0 the profile screen's height and weight, 3 a tarot card save.
class ProfileSuspendLambdaUnbuiltKinds {
    private var self: Any? = null
    private var y: Byte = 0

    suspend fun invokeSuspend(g: Any?): Any? {
        if (y == 0.toByte()) {
            val g = self as ProfileFragment
            val tk = g.viewModel as SessionManager
            val ji = tk.getCurrentSession()
            // A missing height or weight becomes -1, so the fragment holds that marker instead of
            // null before showing it.
            g.selectedHeight = ji.height ?: -1
            g.selectedWeight = ji.weight ?: -1
            g.showBirthday(g.selectedHeight, g.selectedWeight)
            return Unit
        }
        else if (y == 3.toByte()) {
            val f1 = Launcher.tarotComponent
            val rb = f1.tarotRepository()
            val g = self as HoroscopeCardOwner
            rb.save(g)
            Broadcaster.send(Launcher.broadcastTarget(), TarotChangedSignal::class.java)
            return Unit
        }
        throw IllegalArgumentException("No suspend block of kind $y")
    }
}
