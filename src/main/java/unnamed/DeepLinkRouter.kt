package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.tellenex.numerology2.ui.activity.MainActivity
import com.tellenex.numerology2.ui.activity.ResearchViewModelFactory

/** What a deep link needs: the activity that navigates, and the research list it refreshes (the activity's own). */
class DeepLinkRouter(val activity: MainActivity, owner: ViewModelStoreOwner) {
    val researchViewModel: Lazy<ResearchViewModel> = lazy {
        ViewModelProvider(owner, ResearchViewModelFactory())[ResearchViewModel::class.java]
    }
}
