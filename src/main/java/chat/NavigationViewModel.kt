package chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The activity's navigation chrome: whether a screen hides the bottom bar. */
class NavigationViewModel : ViewModel() {
    val bottomBarHidden = MutableLiveData(false)

    fun setBottomBarHidden(hidden: Boolean) {
        bottomBarHidden.value = hidden
    }
}
