package vmfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the screen's view model [modelClass] (kind [kind] of the screens' factory) by its no-argument constructor. */
class ViewModelFactory(private val modelClass: Class<out ViewModel>, private val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        this.modelClass.getDeclaredConstructor().newInstance() as T
}
