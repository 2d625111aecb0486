/*
 * Base fragment that binds an OnboardChatViewModel and forwards its lifecycle events, keyed by the
 * fragment tag, to a callback obtained from the parent fragment. When AppStateHolder.instance is
 * set, createViewModel takes the view model from the app-wide store; otherwise it uses this
 * fragment's own store.
 */
package unnamed

import com.tellenex.numerology2.ui.base.BaseViewModel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

abstract class BaseViewModelFragment : ViewModelBindingFragment<OnboardChatViewModel>() {
    open fun initViews() {}

    /**
     * Re-evaluated on every access, so it reflects the current parent; null when there is no
     * parent or the parent is not a SnapshotProvider.
     */
    val hostCallbacks: FragmentCallback?
        get() {
            val owner = parentFragment
            return (owner as? SnapshotProvider)?.getSnapshot()
        }

    final override fun onResume() {
        super.onResume()
        hostCallbacks?.onResumed(tag)
    }

    /**
     * Subclass setup in initViews finishes before the host hears anything, and the three notices
     * always reach it in this order.
     */
    final override fun onViewReady() {
        initViews()
        hostCallbacks?.onViewReady(tag)
        hostCallbacks?.onViewCreated(tag)
        hostCallbacks?.onContentShown(tag)
    }

    override fun onPreDestroy() {
        hostCallbacks?.onPreDestroy(tag)
    }

    final override fun createViewModel(): OnboardChatViewModel {
            // The app-wide store owner takes precedence when it is set
            var viewModelStoreOwner: ViewModelStoreOwner = this
            if (AppStateHolder.instance != null) {
                viewModelStoreOwner = AppStateHolder.storeOwner()
            }
            val factory = ComponentProvider(20.toByte())
            val store = viewModelStoreOwner.viewModelStore
            // The extras come from the chosen owner when it provides defaults, so the factory
            // receives the same extras that a default lookup would.
            val extras = when (viewModelStoreOwner) {
                is HasDefaultViewModelProviderFactory -> viewModelStoreOwner.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
            val provider = ViewModelProvider(store, factory, extras)
            val modelClass = OnboardChatViewModel::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key has the same form as ViewModelProvider's default key, so any lookup of this
            // class by class alone in the same store returns this same instance.
            return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass]
        }
}
