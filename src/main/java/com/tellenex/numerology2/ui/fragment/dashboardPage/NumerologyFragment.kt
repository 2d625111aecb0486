/*
 * Hosts the numerology dashboard screen. It sets up the container and toolbar, offers a button to
 * pin the small personal-number-of-day widget, and feeds the dashboard item list with an item
 * width computed from the screen width and a ratio resource. onViewReady stores the pin button's
 * view id in GlobalModel, and onResume later uses that id to hide the button once a widget is
 * placed. navigateToHome also drops this fragment's binding from BindingCache, but only when the
 * cached entry belongs to this very instance.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import unnamed.ContextComponentHolder
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.tellenex.core.databinding.NumerologyFragmentBinding
import com.tellenex.numerology2.R
import com.tellenex.numerology2.widgets.PersonalNumberOfDaySmallWidgetReceiver
import androidx.appcompat.app.AppCompatActivity
import unnamed.AppContextProvider
import unnamed.AppStateHolder
import unnamed.ViewModelBindingFragment
import unnamed.BindingCache
import unnamed.DimenUtils
import unnamed.ErrorLogger
import unnamed.SessionManager
import unnamed.HomePageComponentHolder
import unnamed.ItemsPerRowUpdate
import timber.log.Timber
import unnamed.NoOpRouter
import unnamed.RequestCallback
import unnamed.ToolbarHost
import unnamed.GlobalModel
import com.tellenex.numerology2.widgets.components.PinWidget
import unnamed.FragmentViewBindingDelegate
import unnamed.ViewClicks

class NumerologyFragment : ViewModelBindingFragment<SessionManager>(), ToolbarHost {

    override val binding: NumerologyFragmentBinding by FragmentViewBindingDelegate(NumerologyFragmentBinding::class.java, true) { }

    /**
     * Read once, on first use, from the application resources, and then kept for the life of this
     * fragment instance.
     */
    private val itemsPerRowCount by lazy { AppContextProvider.app().resources.getInteger(R.integer.dashboard_spans_count) }

    private val toolbarTitleProvider by lazy { getString(R.string.numerology) }

    /**
     * If getting the activity or casting it fails for any reason, this returns NoOpRouter instead
     * of throwing.
     */
    override fun getRouter(): RequestCallback = try {
        ContextComponentHolder.contextComponent.activity() as RequestCallback
    } catch (e: Exception) {
        try {
            ErrorLogger.log(Timber.Forest, "getRouter", e)
        } catch (ignored: Throwable) {
            // A failure while logging must not prevent the fallback router
        }
        NoOpRouter
    }

    override fun onResume() {
        super.onResume()
        // The lookup finds a view only if onViewReady stored an id in GlobalModel. The button is
        // shown while no widget of the small receiver is placed and hidden once one exists, and
        // this is checked on every resume.
        binding.container.toolbar?.findViewById<View>(GlobalModel.addWidgetViewId)?.apply {
            val application = AppContextProvider.application()
            val appWidgetIds = AppWidgetManager.getInstance(application)
                .getAppWidgetIds(ComponentName(application, PersonalNumberOfDaySmallWidgetReceiver::class.java))
            ViewClicks.setVisible(this, appWidgetIds.isEmpty())
        }
    }

    fun getItemsPerRow(): Int {
        return itemsPerRowCount
    }

    override fun onViewReady() {

        binding.container.apply{
            onContentReady()
            onHostEvent(getString(R.string.numerology)) { onBackPressed() }
            subscribeToFlows()
        }

        binding.toolbar.apply {
            setToolbarTitle(R.string.numerology)

            // The pin button is added only on API 26 and above, and only while no such widget
            // exists. In any other case this call stores nothing in GlobalModel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val appWidgetIds = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(ComponentName(context, PersonalNumberOfDaySmallWidgetReceiver::class.java))
                if (appWidgetIds.isEmpty()) {
                    GlobalModel.addWidgetViewId = addWidgetPinButton { _: Any? -> PinWidget.pin(context, PersonalNumberOfDaySmallWidgetReceiver::class.java) }
                }
            }
        }

    }

    override fun navigateToHome() {
        super.navigateToHome()
        // Drop the binding cached for this fragment instance unless the delegate retains it
        val ownerId = Integer.toHexString(System.identityHashCode(this))
        binding
        val bindingName = NumerologyFragmentBinding::class.java.name
        val entries = BindingCache.map
        val entry = entries[bindingName]
        if (entry != null && entry.key == ownerId) {
            val delegate = entry.holder
            // When flag is set, the entry stays. Otherwise the binding is removed from the store
            // map, then the holder's target is cleared, then the entry is dropped; this order
            // matters because the target is needed to find the store key.
            if (!delegate.flag) {
                val cachedBinding = delegate.target
                if (cachedBinding != null) {
                    BindingCache.store.remove(cachedBinding.javaClass.name)
                }
                delegate.target = null
                entries.remove(bindingName)
            }
        }
    }

    override fun onViewModelReady() {
        val activity: AppCompatActivity = ContextComponentHolder.contextComponent.activity()

        // Aspect ratio from resources in the "H,w:h" form
        val ratioParts = ContextComponentHolder.contextComponent.activity().resources
            .getString(R.string.dashboard_item_ratio)
            .removePrefix("H,")
            .split(":")

        // Example: "H,2:3" gives parts ["2", "3"] and a difference of 1. A value without a colon
        // or with non-numeric parts throws here.
        val ratioDifference = ratioParts[1].toInt() - ratioParts[0].toInt()

        // Calculate dynamic width based on screen width and items in a row
        val screenWidth = ContextComponentHolder.contextComponent.activity().resources.displayMetrics.widthPixels
        // Integer division truncates at each step. With 1080 pixels, 3 items per row and a
        // difference of 1, this gives 1080 / 3 = 360, then 360 / 6 = 60, then 60 * 1 = 60.
        val itemWidth = screenWidth / getItemsPerRow() / 6 * ratioDifference

        viewModel.dashboardItems.observe(viewLifecycleOwner, Observer(ItemsPerRowUpdate(this, activity, itemWidth)))
    }

    override fun createViewModel(): SessionManager {
        // Share the view model with the main activity when it is available
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                HomePageComponentHolder.homePageComponent.homeViewModel() as T
        }
        // The factory ignores modelClass and always returns the home page component's view model.
        // ViewModelProvider calls it only when the chosen store has no SessionManager yet;
        // otherwise it returns the stored instance.
        return ViewModelProvider(owner, factory)[SessionManager::class]
    }

    companion object {
        private val smallSpacingPx = DimenUtils.dpToPx(20f).toInt()
        private val largeSpacingPx = DimenUtils.dpToPx(50f).toInt()
    }

}
