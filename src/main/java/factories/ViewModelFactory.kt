/*
 * Creates view models by kind: only kind 26 is known, and any other kind throws, naming the class
 * given to the constructor.
 */
package factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import chat.ExpertChatViewModel

/** Builds the view model of [modelClass] (kind 26: the expert chat's). */
class ViewModelFactory(private val modelClass: Class<*>, private val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        // Returned whatever class is requested.
        26 -> ExpertChatViewModel() as T
        else -> throw IllegalArgumentException("no view model of kind $kind for ${this.modelClass}")
    }
}
