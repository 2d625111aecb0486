package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** A view model factory that takes each view model from [provider], whatever class is asked for. */
class DelegatingProvider(private val provider: Function0<Any?>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.invoke() as T
}
