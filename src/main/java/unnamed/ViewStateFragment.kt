/*
 * Creates the fragment's ViewState through a ViewModelProvider. It is scoped to the app-level
 * owner from AppStateHolder when one exists, otherwise to the fragment itself, so fragments that
 * share that owner share one ViewState.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

abstract class ViewStateFragment : ViewModelBindingFragment<ViewState>() {

    override fun createViewModel(): ViewState {
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.getCurrentOwner() else this
        val factory = DefaultViewModelFactory(5.toByte())
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = ViewState::class
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Uses the same key as ViewModelProvider's default get by class, so a lookup elsewhere by
        // class alone returns this instance.
        return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass]
    }
}
