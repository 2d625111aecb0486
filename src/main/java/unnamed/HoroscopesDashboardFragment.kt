/*
 * Dashboard screen that shows a grid of items in an Epoxy list under a toolbar, with a chat
 * banner. createViewModel takes the SessionManager from the shared store owner when AppStateHolder
 * has an instance, otherwise from the fragment itself. Once the model is ready, onViewModelReady
 * subscribes to flows, launches a collector while started and observes stateFlow. applyZodiacRatio
 * derives the item width from a ratio resource, the screen width and the column count, then passes
 * it to DashboardBuilder with the zodiac icon. routerLazy is started in onResume, stopped in
 * onStop and restarted by onRefresh.
 */
package unnamed

import timber.log.Timber
import unnamed.ToolbarNotchLayout
import unnamed.SessionManager
import unnamed.ViewModelBindingFragment

import unnamed.FragmentViewBindingDelegate

import unnamed.ArgumentChecks
import unnamed.HomeState
import unnamed.DashboardBuilder
import unnamed.ProviderFactory
import unnamed.DispatchingCallback
import unnamed.ExpertBannerHost
import unnamed.ChatBannerController
import unnamed.RequestCallback
import unnamed.NoOpRouter
import unnamed.ComponentProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.airbnb.epoxy.EpoxyController

import android.content.res.TypedArray
import com.tellenex.chats.model.ChatBanner
import com.tellenex.core.databinding.DashboardFragmentBinding
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended
import com.tellenex.numerology2.R

class HoroscopesDashboardFragment : ViewModelBindingFragment<SessionManager>(), ToolbarHost, ExpertBannerHost {

    companion object {
        val cornerRadius = DimenUtils.dp(20f)
    }

    override val binding: DashboardFragmentBinding by FragmentViewBindingDelegate(
        DashboardFragmentBinding::class.java,
        true,
        null
    )

    val ratioLazy = lazy(FragmentLazyInitializer(this, 0))
    val checkState = lazy(ProviderFactory(29))
    val checkResult = lazy(FragmentLazyInitializer(this, 1))
    val routerLazy = PeriodicTask(0)
    val listenerLazy = lazy(FragmentLazyInitializer(this, 2))

    override fun getBanner(): ChatBanner = ChatBanner.TAB_HOROSCOPES

    /**
     * The column count is checkState's lazily built value read as a Number; any other value throws
     * ClassCastException.
     */
    fun getColumnCount(): Int {
        return (checkState.value as Number).toInt()
    }

    fun applyZodiacRatio(rj: HomeState, fi: BiorhythmData) {
        // The ratio resource has the form "H,width:height".
        val ratioStr = (ContextComponentHolder.contextComponent.context() as android.app.Application).resources.getString(R.string.dashboard_item_ratio)
        val parts = ratioStr.removePrefix("H,").split(":")
        // The ratio is the second number minus the first, so "H,2:3" gives 1; a value without ':'
        // throws IndexOutOfBoundsException.
        val ratio = parts[1].toInt() - parts[0].toInt()
        // Integer division runs left to right and truncates before the multiply: 1080 px, 2
        // columns and ratio 1 give 1080 / 2 / 6 * 1 = 90.
        val calculatedWidth =
            (ContextComponentHolder.contextComponent.context() as android.app.Application).resources.displayMetrics.widthPixels / getColumnCount() / 6 * ratio
        val zodiacSign = ZodiacSign.fromInt(rj.data.getZodiacInt())
        val neonIcons: TypedArray =
            (ContextComponentHolder.contextComponent.context() as android.app.Application).resources.obtainTypedArray(R.array.zodiac_white_neon)
        // The sign's ordinal indexes the icon array, and an index with no resource yields 0.
        val neonZodiacDrawable = neonIcons.getResourceId(zodiacSign.ordinal, 0)
        // The array is recycled once the id is read; the int stays usable, but the array must not
        // be touched afterwards.
        neonIcons.recycle()
        binding.mainRV.withModels(DashboardBuilder(rj, this, calculatedWidth, fi, neonZodiacDrawable) as (EpoxyController) -> Unit)
    }

    override fun onStop() {
        routerLazy.stop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        (listenerLazy.value as ChatBannerController).register(this)
        routerLazy.start()
    }

    /**
     * Falls back to NoOpRouter when the activity is not a RequestCallback or the lookup throws; a
     * failing log call is swallowed so the fallback is still returned.
     */
    override fun getRouter(): RequestCallback {
        try {
            return ContextComponentHolder.contextComponent.activity() as RequestCallback
        } catch (e: Exception) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (e1: Throwable) {
            }
            return NoOpRouter
        }
    }

    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun onViewReady() {
        binding.nfcContainer.onContentReady()
        val toolbar: NumerologyToolbarExtended = binding.nfcToolbar
        toolbar.setOnMenuClick(ToolbarMenuClickHandler(this))
        toolbar.setToolbarTitle(getString(R.string.dashboard))
    }

    fun onRefresh() {
        routerLazy.restart()
    }

    override fun onViewModelReady() {
        subscribeToFlows()
        AppStateHolder.launchWhenStarted(this, DashboardCollector(this, 2))
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, not when the
        // fragment is.
        viewModel.stateFlow.observe(viewLifecycleOwner, ObserverAdapter(DispatchingCallback(this, 11), 9))
    }

    override fun createViewModel(): SessionManager {
        // The shared store owner takes precedence over the fragment when it is set.
        var owner: ViewModelStoreOwner = this
        if (AppStateHolder.instance != null) {
            owner = AppStateHolder.storeOwner()
        }
        val factory = ComponentProvider(17)
        val store = owner.viewModelStore
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val provider = ViewModelProvider(store, factory, extras)
        val modelClass = SessionManager::class
        val name = modelClass.qualifiedName
        if (name != null) {
            // The key follows ViewModelProvider's default key format, so the same store yields the
            // same instance as a plain get for this class.
            return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, modelClass]
        }
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    fun toolbarView(): ToolbarNotchLayout = binding.nfcToolbar
}
