/*
 * Base fragment that takes its root view from a ViewBinding delegate, styles the activity window
 * once the view exists, and adjusts a toolbar for a display cutout. onViewCreated sets the window
 * flags and background, calls the onViewReady hook, then looks for the first ToolbarNotchLayout in
 * the view and posts applyNotchPadding on it. onDestroyView runs the onPreDestroy hook, then drops
 * this instance's entry from BindingCache. Back presses and home navigation go through open
 * methods that subclasses can replace.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import androidx.activity.addCallback
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.tellenex.numerology2.R
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty
import unnamed.ViewPostRunnable
import timber.log.Timber
import unnamed.ToolbarNotchLayout
import unnamed.ViewClicks

abstract class ViewBindingFragment : Fragment() {

    var containerView: ViewGroup? = null
    /**
     * Set at the start of applyNotchPadding, after which applyNotchToToolbar returns early;
     * onDestroyView leaves it set.
     */
    var notchInsetApplied = false
    val bindingDelegate = FragmentViewBindingDelegate(ViewBinding::class.java, false, null)

    companion object {
        // The property reference for binding, passed to bindingDelegate.getValue by the binding
        // getter.
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(
            PropertyReference1Impl(
                ViewBindingFragment::class.java,
                "binding",
                "getBinding()Landroidx/viewbinding/ViewBinding;",
                0,
            ),
        )

        // Reads the dimension named navigation_bar_height from the app context, with a
        // ResourceFallback built from 0 if it cannot be resolved.
        @JvmStatic
        fun getSafeTopInset(): Int =
            getDimensionOrDefault(AppContextProvider.get(), "navigation_bar_height", ResourceFallback(0.toByte()))

        @JvmStatic
        fun getStatusBarHeight(): Int {
            val context = AppContextProvider.get()
            return getDimensionOrDefault(context, "status_bar_height", ResourceFallback(0.toByte()))
        }

        @JvmStatic
        fun applyNotchPadding(
            fragment: ViewBindingFragment,
            toolbar: ToolbarNotchLayout,
            container: ViewGroup,
        ) {
            fragment.notchInsetApplied = true
            // Null when the activity, window, root insets or cutout is absent, so isFullscreen is
            // true and the notch spacer is shown exactly in that case.
            val safeTop: Int? =
                fragment.activity?.window?.decorView?.rootWindowInsets?.displayCutout?.safeInsetTop

            val fallbackOffset = AppContextProvider.get()
                .resources.getDimensionPixelSize(R.dimen.notch_offset)
            val isFullscreen = safeTop == null

            val notchSpace = toolbar.findViewById<View?>(R.id.toolbar_notch_inset_space)
            if (notchSpace != null) ViewClicks.setVisible(notchSpace, isFullscreen)

            // Whether or not a cutout was found, the scroll view's top padding is set to
            // R.dimen.notch_offset, keeping the other three sides.
            val scrollView = container.findViewById<View?>(R.id.nfc_contentScroll)
            scrollView?.setPadding(
                scrollView.paddingLeft, fallbackOffset,
                scrollView.paddingRight, scrollView.paddingBottom,
            )

            toolbar.setNeedMoreSpaceForNotch(true)
            toolbar.requestLayout()
        }
    }

    open fun isNotchAware(): Boolean = true

    open fun applyNotchToToolbar() {
        // displayCutout exists only from API 28 (P), so older devices skip notch handling
        // entirely, as do opted-out subclasses.
        if (!isNotchAware() || notchInsetApplied ||
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P
        ) return

        val container = view as? ViewGroup ?: return
        val toolbars = ArrayList<ToolbarNotchLayout>()
        // Every matching descendant is collected but only the first is used; with none, nothing
        // happens.
        DescendantCollector.collect(container, ToolbarNotchLayout::class.java, toolbars)
        val toolbar = toolbars.firstOrNull()
        if (toolbar != null) {
            toolbar.post { applyNotchPadding(this, toolbar, container) }
        }
    }

    open fun onViewReady() {
    }

    open fun onPreDestroy() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        containerView = container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.window?.let { window ->
            with(window) {
                addFlags(Int.MIN_VALUE)
                setBackgroundDrawableResource(R.drawable.splash_background)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    decorView.windowInsetsController?.apply {
                        setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
                        setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                    }
                    // setupWindow runs on every API level; only the system bar appearance step
                    // depends on API 30 (R).
                    WindowUtils.setupWindow(this)
                } else {
                    WindowUtils.setupWindow(this)
                }
            }
        }
        // onViewReady runs before the toolbar search, so views a subclass adds there can be found.
        onViewReady()
        applyNotchToToolbar()
    }

    override fun onResume() {
        super.onResume()
        view?.post(ViewPostRunnable(this, 11.toByte()))
    }

    override fun onStop() {
        AppStateHolder.notifyStopped(this)
        super.onStop()
    }

    override fun onDestroyView() {
        onPreDestroy()
        super.onDestroyView()
        try {
            // The key is the identity hash in hex, for example 255 gives "ff", so only an entry
            // made for this instance matches.
            val fragmentKey = Integer.toHexString(System.identityHashCode(this))
            val bindingClassName = binding.javaClass.name
            val entries = BindingCache.map
            val entry = entries[bindingClassName]
            if (entry != null && entry.key == fragmentKey) {
                val holder = entry.holder
                // A set flag keeps the entry. Otherwise the binding's store entry, the holder's
                // target and the map entry are all cleared.
                if (!holder.flag) {
                    val binding = holder.target as ViewBinding?
                    if (binding != null) {
                        BindingCache.store.remove(binding.javaClass.name)
                    }
                    holder.target = null
                    entries.remove(bindingClassName)
                }
            }
        } catch (ignored: Throwable) {
        }
    }

    fun getFragmentNavigator(): Insets? =
        activity?.let { ViewCompat.getRootWindowInsets(it.window.decorView)?.getInsets(535) }

    /** Back from this screen: the previous one. Screens that go back elsewhere override it. */
    open fun onBackPressed() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }

    open fun navigateToHome() {
        // Falls back to NoOpRouter, logging under "getRouter", when the component lookup throws or
        // the activity is not a RequestCallback.
        val router: RequestCallback = try {
            val contextComponent = ContextComponentHolder.contextComponent
            contextComponent.activity() as RequestCallback
        } catch (e: Exception) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", e)
            } catch (ignored: Throwable) {
            }
            NoOpRouter
        }
        RequestCallback.start(router, HoroscopeScreenType.HOME, null, 6)
    }

    /**
     * Each call registers another callback tied to the view lifecycle.
     */
    fun subscribeToFlows() {
        // Back presses go to onBackPressed while the view exists (the activity's back dispatcher,
        // bound to the view's lifecycle).
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) { onBackPressed() }
    }

    /**
     * onCreateView and onDestroyView both read this getter, so an override also changes the root
     * view and the BindingCache key.
     */
    open val binding: ViewBinding
        get() = bindingDelegate.getValue(this, bindingProperties[0])
}
