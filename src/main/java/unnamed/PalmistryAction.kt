package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryFragment
import kotlinx.coroutines.launch

/**
 * The palmistry screen's actions. Kinds 0 and 1 (the add-a-map block and the bottom button) start
 * a new palm scan, unless a purchase is still pending (ResumableCoroutine2 kind 28). Kind 2 shows
 * a loaded palmistry state: the pending purchases and the analysis history (ActionInvoker kind 20).
 */
class PalmistryAction(private val fragment: PalmistryFragment, private val kind: Int) :
    View.OnClickListener, (Any?) -> Unit {

    override fun onClick(view: View) {
        fragment.lifecycleScope.launch { ResumableCoroutine2(fragment, null, 28.toByte()).invoke(this) }
    }

    override fun invoke(state: Any?) {
        if (state is LoadedState) {
            fragment.binding.palmHistoryList.withModels { ActionInvoker(fragment, state, 20.toByte()).invoke(this) }
        }
    }
}
