/*
 * Hosts the home screen: a ViewPager2 of tab pages driven by a bottom navigation bar, where
 * selecting a menu item moves the pager to the page at that item's position. The bar is collapsed
 * for users who are not authorized and have no server id, and shown again, optionally animated, by
 * showBottomBar. Bottom insets, keyboard changes and the chat input padding are kept in step
 * through setBottomInset. View models come from the shared store owner when
 * AppStateHolder.instance is set, otherwise from this fragment. onViewReady must run before the
 * view model callbacks, because they touch the bar menu and the pager adapter.
 */
package com.tellenex.numerology2.ui.fragment

import unnamed.AppRegistry
import timber.log.Timber
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Build
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.view.children
import androidx.core.view.updatePadding
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewpager2.widget.ViewPager2
import com.tellenex.core.databinding.HomeFragmentBinding
import com.tellenex.core.view.custom.NumiaBottomNavigationView
import com.tellenex.numerology2.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.OnboardChatViewModel
import unnamed.AppContextProvider
import unnamed.ContextComponentHolder
import unnamed.MainTab
import unnamed.AppServices
import unnamed.AppSettings
import unnamed.ExpertComponentHolder
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import unnamed.AppStateHolder
import unnamed.BackCallbackController
import unnamed.BackgroundMusic
import unnamed.ViewModelBindingFragment
import unnamed.BottomInsetAware
import unnamed.BottomPagerAdapter
import unnamed.KeyboardStateListener
import unnamed.DimenUtils
import unnamed.ErrorLogger
import androidx.transition.Fade
import unnamed.FeatureFlags
import unnamed.FragmentViewBindingDelegate
import unnamed.BackHandlerHost
import unnamed.SessionManager
import unnamed.MainViewModel
import unnamed.NavMode
import unnamed.NoOpRouter
import unnamed.HomePageFactory
import unnamed.RequestCallback
import androidx.transition.Slide
import android.view.Gravity
import unnamed.SubscriptionFeature
import unnamed.UnlimitedChatFragment
import unnamed.ViewClicks
import unnamed.AppViewModelFactory
import unnamed.WindowBoundsUtil
import unnamed.ViewBindingFragment.Companion.getSafeTopInset
import unnamed.ViewBindingFragment.Companion.getStatusBarHeight

class HomeFragment :
    ViewModelBindingFragment<SessionManager>(), KeyboardStateListener, BackHandlerHost,
    BottomInsetAware {

    /**
     * Stays null until onViewReady builds it, so clearPager does nothing before then.
     */
    var pagerAdapter: BottomPagerAdapter? = null

    override val binding: HomeFragmentBinding by FragmentViewBindingDelegate(
        HomeFragmentBinding::class.java,
        false,
        null
    )

    /**
     * The view model lives in the shared owner's store when AppStateHolder.instance is non-null,
     * so it outlives this fragment there; otherwise it lives in the fragment's own store.
     */
    private val horoscopeViewModel by lazy {
        ViewModelProvider(
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        )[MainViewModel::class.java]
    }
    /**
     * Uses the same owner choice as horoscopeViewModel; the initializer only runs when that store
     * holds no OnboardChatViewModel yet.
     */
    private val aiViewModel by lazy {
        ViewModelProvider(
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this,
            viewModelFactory { initializer { ExpertComponentHolder.expertComponent.onboardChatViewModel() } }
        )[OnboardChatViewModel::class.java]
    }
    val processor = HomePageFactory()
    /**
     * Turned on in onViewReady and stopped in onPreDestroy.
     */
    val onBackPressedCallback: BackCallbackController = BackCallbackController(this)

    /**
     * The bar slides past the bottom edge, so it moves fully off screen. showBottomBar replaces
     * the 400ms duration.
     */
    val bottomBarTransition: TransitionSet = TransitionSet().apply {
        duration = 400L
        interpolator = LinearInterpolator()
        ordering = TransitionSet.ORDERING_TOGETHER
        addTransition(Fade())
        addTransition(
            Slide(
                Gravity.BOTTOM
            )
        )
    }

    /**
     * Adds the inset as padding and as extra height, so the menu keeps its own height. For
     * example, a 56px menu with a 48px inset gets a height of 104px with 48px of bottom padding.
     */
    fun setBottomInset(insetBottom: Int) {
        binding.bottomNavView.updatePadding(bottom = insetBottom)
        val menuHeight = binding.bottomNavView.resources.getDimensionPixelSize(R.dimen.nav_bar_menu_height)
        ViewClicks.setHeight(binding.bottomNavView, menuHeight + insetBottom)
    }

    override fun onResume() {
        super.onResume()
        // A missing arguments bundle or a missing key counts as authorized, because null != false
        // is true.
        val authorized = arguments?.getBoolean("numia:home:authorized", true) != false
        // Collapses the bar through visibility, alpha and height together, so showBottomBar has to
        // restore all three.
        if (!authorized && AppSettings.instance.userServerId <= 0) {
            binding.bottomNavView.selectedItemId = R.id.unlimitedChatFragment
            AppServices.analytics().log("hide_bottom_bar")
            binding.bottomNavView.visibility = View.GONE
            binding.bottomNavView.alpha = 0f
            binding.bottomNavView.layoutParams.height = 0
            binding.bottomNavView.requestLayout()
            return
        }
        // A zero duration skips the transition, so the bar appears at once on every resume.
        showBottomBar(0L)
    }

    override fun onStart() {
        super.onStart()
        // Returns early unless either flag is set, but the coroutine only acts on openChatTab, and
        // it clears the flag first so the switch happens once.
        if (!FeatureFlags.chatTabRequested && !FeatureFlags.openChatTab) {
            return
        }
        lifecycleScope.launch {
            if (FeatureFlags.openChatTab) {
                FeatureFlags.openChatTab = false
                // Page 2 is meant to match the chat item's position in the menu, because item
                // selection maps menu index to page index.
                binding.viewPager.setCurrentItem(2)
                binding.bottomNavView.selectedItemId = R.id.unlimitedChatFragment
            }
        }
    }

    override fun isFirstPage(): Boolean = binding.bottomNavView.selectedItemId == R.id.horoscopesFragment

    override fun applyNotchToToolbar() {
        super.applyNotchToToolbar()
        // The navigator may give no insets; the top then falls back to the status bar height and
        // the bottom to getSafeTopInset.
        val insets = getFragmentNavigator()
        val insetTop = insets?.top ?: getStatusBarHeight()
        val insetBottom = insets?.bottom ?: getSafeTopInset()
        ViewClicks.updateMargins(binding.viewPager, insetTop, null, 13)
        setBottomInset(insetBottom)
    }

    /**
     * Any positive value is treated as an open keyboard.
     */
    override fun onValueChanged(i: Int) {
        if (i > 0) {
            // При открытой клавиатуре отодвигаем бб на 0
            setBottomInset(0)
        } else {
            // Иначе возвращаем
            setBottomInset(getFragmentNavigator()?.bottom ?: getSafeTopInset())
        }

        val chatFragment = UnlimitedChatFragment.current
        // The chat input padding is only adjusted while a chat fragment exists, there is no server
        // id, and navigation is not gesture mode. It gets 6dp with the keyboard open and the safe
        // inset with it closed.
        if (chatFragment != null &&
            AppSettings.instance.userServerId <= 0 &&
            WindowBoundsUtil.getNavigationMode() != NavMode.GESTURE
        ) {
            if (i > 0) {
                chatFragment.binding.inputField.updatePadding(
                    bottom = DimenUtils.dpToPx(6f).toInt()
                )
                return
            }
            chatFragment.binding.inputField.updatePadding(
                bottom = getSafeTopInset()
            )
        }
    }

    /**
     * Does nothing without a profile. Otherwise it asks the activity, used as the router, to
     * select the horoscopes tab.
     */
    override fun goBack() {
        if (AppSettings.instance.userServerId <= 0) {
            println("HomeNavigation: can't move back as no profile")
            return
        }
        // If the activity is not a RequestCallback, the error is logged and NoOpRouter is used
        // instead; a failure while logging is swallowed too.
        val router: RequestCallback = try {
            ContextComponentHolder.contextComponent.activity() as RequestCallback
        } catch (
            error: Exception
        ) {
            try {
                ErrorLogger.log(Timber.Forest, "getRouter", error)
            } catch (ignored: Throwable) {
            }
            NoOpRouter
        }
        router.onSelectionChanged(MainTab.HOROSCOPES, false)
    }

    /**
     * Rebinds every page and checks the chat item's visibility again; it runs each time
     * userListState changes.
     */
    override fun clearPager() {
        pagerAdapter?.notifyDataSetChanged()
        updateChatMenuItem()
    }

    /**
     * The transition has to begin before the layout changes below so it can record them. The
     * shared transition's duration is overwritten on each animated call.
     */
    override fun showBottomBar(duration: Long) {
        AppServices.analytics().log("show_bottom_bar")
        if (duration > 0L) {
            val root = view as ViewGroup
            bottomBarTransition.duration = duration
            TransitionManager.beginDelayedTransition(root, bottomBarTransition)
        }
        ViewClicks.updateMargins(binding.viewPager, null, 0, 11)
        // Height is menu height plus bottom inset, the same sum setBottomInset uses.
        binding.bottomNavView.layoutParams.height =
            binding.bottomNavView.resources.getDimensionPixelSize(R.dimen.nav_bar_menu_height) +
                    (getFragmentNavigator()?.bottom ?: getSafeTopInset())
        binding.bottomNavView.alpha = 1f
        binding.bottomNavView.visibility = View.VISIBLE
        binding.bottomNavView.requestLayout()
    }

    /**
     * The adapter is created before it is assigned to the pager.
     */
    override fun onViewReady() {
        // Адаптер для ViewPager
        pagerAdapter = BottomPagerAdapter(this, processor)

        val binding = binding
        val bottomNav: NumiaBottomNavigationView = binding.bottomNavView
        // Требует, чтобы жизненный цикл вью уже был создан
        viewLifecycleOwner

        val navPager: ViewPager2 = binding.viewPager
        navPager.adapter = pagerAdapter
        // Не даем перелистывать пальцем
        navPager.isUserInputEnabled = false
        // Получаем прямой доступ дочернему ReccyclerView чтобы убрать у скролла оверлей
        navPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        val attributes = activity?.window?.attributes
        // The 20dp side padding applies only on API 28 and up, and only when the window has
        // FLAG_LAYOUT_IN_SCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && attributes != null &&
            (attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN) ==
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        ) {
            val sidePadding = DimenUtils.dpToPx(20f).toInt()
            bottomNav.updatePadding(
                left = sidePadding,
                right = sidePadding
            )
        }
        bottomNav.apply {
            // The item's index among the menu children becomes the page index, with no smooth
            // scroll; for example, the third item opens page 2. Returning true marks the item as
            // selected.
            setOnItemSelectedListener { item ->
                binding.viewPager.setCurrentItem(menu.children.indexOf(item), false)
                true
            }
            onBackPressedCallback.updateBackCallback(true)
            // An empty listener, so reselecting the current tab does nothing.
            setOnItemReselectedListener { }
        }
        // Each item view's long press returns true, which consumes it.
        val menuView: View = bottomNav.getChildAt(0)
        if (menuView is ViewGroup) {
            for (index in 0 until menuView.childCount) {
                menuView.getChildAt(index).setOnLongClickListener { true }
            }
        }

        // Music plays only if IS_MUSIC_NEED is set, and it defaults to true. A player that is
        // already playing is left alone; otherwise it resumes from the stored position. Any
        // exception is ignored.
        val prefs = AppSettings.instance.primary as SharedPreferences
        if (prefs.getBoolean(
                "IS_MUSIC_NEED",
                true
            )
        ) {
            val music = BackgroundMusic.getInstance(ContextComponentHolder.contextComponent.context())
            try {
                val player: MediaPlayer? = music.player()
                if (player != null && !player.isPlaying) {
                    player.seekTo(music.position)
                    player.start()
                }
            } catch (
                e: Exception
            ) {
            }
        }

        // Same handling as in onStart; whichever runs first clears the flag, so the chat tab opens
        // only once.
        if (FeatureFlags.openChatTab) {
            FeatureFlags.openChatTab = false
            binding.viewPager.setCurrentItem(2)
            binding.bottomNavView.selectedItemId = R.id.unlimitedChatFragment
        }

        val authorized = arguments?.getBoolean("numia:home:authorized", true) ?: true
        // Unlike onResume, this keeps the bar VISIBLE but with zero height and full transparency,
        // so showBottomBar can animate it in. onResume may still set it to GONE.
        if (!authorized) {
            with(binding.bottomNavView) {
                visibility = View.VISIBLE
                this.layoutParams.height = 0
                alpha = 0f
                requestLayout()
            }
        }
    }

    /**
     * The pager's adapter is detached and the back callback stopped before the view goes away.
     */
    override fun onPreDestroy() {
        binding.viewPager.adapter = null
        onBackPressedCallback.stopObserving()
    }

    override fun onViewModelReady() {
        viewModel.stateFlow.observe(viewLifecycleOwner) { }
        updateChatMenuItem()

        // Both loads wait for the started state through AppStateHolder.launchWhenStarted.
        AppStateHolder.launchWhenStarted(this) {
            horoscopeViewModel.load()
        }
        AppStateHolder.launchWhenStarted(this) {
            aiViewModel.warmUp()
        }

        val model = viewModel
        // Runs on Dispatchers.Default in the view model's own scope, so it is not tied to this
        // fragment's view lifecycle.
        model.viewModelScope.launch(Dispatchers.Default) {
            model.enqueueAction()
        }

        viewModel.userListState.observe(viewLifecycleOwner) {
            clearPager()
        }
    }

    /**
     * The chat item is hidden unless CHAT or ONBOARDING_AS_CHAT is enabled; when shown, setNoTitle
     * is applied to it.
     */
    fun updateChatMenuItem() {
        val menu: Menu = binding.bottomNavView.menu
        if (!AppRegistry.instance().isEnabled(SubscriptionFeature.CHAT) &&
            !AppRegistry.instance().isEnabled(SubscriptionFeature.ONBOARDING_AS_CHAT)
        ) {
            menu.findItem(R.id.unlimitedChatFragment).isVisible = false
            return
        }
        menu.findItem(R.id.unlimitedChatFragment).isVisible = true
        binding.bottomNavView.setNoTitle(
            R.id.unlimitedChatFragment
        )
    }

    /**
     * Uses the same owner choice as the lazy view models. Creation extras come from the owner's
     * defaults when it provides them, otherwise CreationExtras.Empty.
     */
    override fun createViewModel(): SessionManager {
        val owner: ViewModelStoreOwner =
            if (AppStateHolder.instance != null) AppStateHolder.storeOwner() else this
        val factory = AppViewModelFactory(1)
        val store = owner.viewModelStore
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        val viewModelProvider = ViewModelProvider(store, factory, extras)
        return viewModelProvider[SessionManager::class.java]
    }

    companion object
}
