/*
 * Runs the app's single navigation host: it localizes the base context, builds the view binding by
 * hand, pads for window insets, layers the decor views, loads sounds and seeds the billing stores,
 * then routes incoming intents to screens. The launching intent is handled once in onCreate and
 * later ones in onNewIntent. Each passes through handleDeepLink for numia links and
 * handleNotificationIntent for push extras, which end in RequestCallback.start, a tab switch or a
 * chat launch. Fragments call back through the host interfaces, and navigation lookups find the
 * NavHostFragment at call time rather than caching it. Static holders such as AppStateHolder,
 * BindingCache, ChatLaunchState and PushOpenTracker carry state shared beyond this class.
 */
package com.tellenex.numerology2.ui.activity

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.fragment.HomeFragment
import java.io.IOException
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AccessGuard
import unnamed.ActivityLifecycle
import unnamed.AppStateHolder
import androidx.lifecycle.lifecycleScope
import unnamed.PlatformServicesComponentHolder
import unnamed.ViewClicks
import unnamed.AppSettings
import unnamed.DetachListener
import unnamed.BackgroundMusic
import unnamed.BannerEvent
import unnamed.BillingComponentHolder
import unnamed.BottomBarHost
import unnamed.BottomInsetListener
import unnamed.CacheKeyFilter
import unnamed.ChatLaunchState
import unnamed.ChatLauncher
import unnamed.ChatRealtimeViewModel
import unnamed.DecorLayers
import unnamed.DeepLinkEvent
import unnamed.DeepLinkRouter
import unnamed.MultiActionCallback
import unnamed.DetachAction
import unnamed.ExpertsViewModel
import unnamed.FactoryProducer
import unnamed.FilesComponentHolder
import android.os.Looper
import unnamed.InAppUpdateException
import unnamed.InAppUpdateManager
import unnamed.LayersDetach
import unnamed.LayersPreDrawListener
import unnamed.LayersUpdate
import unnamed.OfferKind
import unnamed.MainActivityBillingState
import unnamed.MainActivityCallbacks
import unnamed.MainActivityProvider
import unnamed.MainActivityRunnable
import com.tellenex.numerology2.databinding.ActivityMainBinding
import unnamed.MainLaunchBlock
import unnamed.MainTab
import unnamed.MainViewModel
import unnamed.BindingCache
import unnamed.LogsComponentHolder
import unnamed.MetricsComponentHolder
import unnamed.OrderedParams
import unnamed.ScreenNavigationTask
import unnamed.OfferType
import unnamed.ShortcutAction
import unnamed.PushOpenEvent
import unnamed.PushExtras
import unnamed.PushNavigator
import unnamed.ResearchViewModel
import unnamed.RestrictedNotice
import unnamed.ResultContract
import unnamed.HoroscopeScreenType
import unnamed.RequestCallback
import unnamed.ResearchQueryCallable
import unnamed.MoonLoader
import unnamed.StatusMonitor
import unnamed.SystemUi
import unnamed.TabSelectionTask
import unnamed.TabState
import unnamed.TabsHost
import unnamed.PushOpenTracker
import unnamed.TouchInterceptor
import unnamed.UserInfoLaunchBlock
import unnamed.SessionManager
import unnamed.HomeState
import unnamed.Callback
import com.tellenex.numerology2.widgets.base.WidgetDestination
import unnamed.WidgetEvent
import unnamed.WidgetIntentHandler
import com.tellenex.core.ext.dp
import unnamed.ModelAssets
import com.tellenex.core.ext.margin
import com.tellenex.core.ext.toast

/**
 * The host callbacks below either post their work to run later on the main thread or act on
 * whatever fragment and back stack exist at the moment they are called.
 */
class MainActivity : AppCompatActivity(), BottomBarHost, RequestCallback, TabsHost {

    /**
     * Assigned in onCreate after the three required child views are checked; as a lateinit,
     * reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    var userInfo: SessionManager? = null
    /**
     * Bound to the main looper, so runnables posted by observeSubscriptionState and loadMessages
     * run on the UI thread after the current call returns.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /** Set once the splash's server or sign-in timeout warning has been shown on this activity. */
    var timeoutWarningShown = false

    /**
     * findHomeFragment builds one only to pass to the metrics report, so the report carries a
     * stack trace.
     */
    class NavBarException(message: String, cause: Throwable?) : Exception(message, cause)

    /**
     * Each of these lazy properties asks the activity's ViewModelStore on first read, so the
     * factory runs only when no instance is stored yet; a recreated activity gets the stored
     * instance back instead of a new one.
     */
    val expertsVM by lazy {
        ViewModelProvider(this, ExpertsViewModelFactory())[ExpertsViewModel::class.java]
    }

    val userInfoVM by lazy {
        ViewModelProvider(this, UserInfoViewModelFactory())[SessionManager::class.java]
    }

    val chatRealtimeVM by lazy {
        ViewModelProvider(this, ChatRealtimeViewModelFactory())[ChatRealtimeViewModel::class.java]
    }

    val researchViewModel by lazy {
        ViewModelProvider(this, ResearchViewModelFactory())[ResearchViewModel::class.java]
    }

    /**
     * Created by the viewModels delegate on first access, which happens in onCreate when the
     * launch block is started.
     */
    val mainViewModel: MainViewModel by viewModels(factoryProducer = FactoryProducer(23))

    // Billing and subscription state
    val billingState by lazy { MainActivityBillingState() }

    // Navigation and UI state
    var isNavigationPending = false
    var isChatOpen = false
    /**
     * Set by the first observeSubscriptionState call so the subscription flow is collected at most
     * once per activity instance; nothing resets it.
     */
    var isSubscriptionObserved = false

    /**
     * Screens that loadMessages refuses while AccessGuard reports the activity as restricted; for
     * these it shows RestrictedNotice instead of navigating, and it checks no other screen types.
     */
    val bottomBarScreens = listOf(
        HoroscopeScreenType.PROFILE_SETTINGS,
        HoroscopeScreenType.MAGIC_BALL,
        HoroscopeScreenType.RESEARCH_CHOOSE_USER,
        HoroscopeScreenType.RESEARCH_CHOOSE_USERS_PAIR,
        HoroscopeScreenType.RESEARCH_BUY
    )

    var screenTracker: (Any?) -> Any? = MultiActionCallback(24)

    /**
     * Registered as a field initializer, during construction, which satisfies the rule that
     * registerForActivityResult be called before the activity reaches STARTED.
     */
    val activityLauncher = registerForActivityResult(ResultContract(2), MainActivityCallbacks(this))

    /**
     * When the shown fragment implements TouchInterceptor, its result is returned and
     * super.dispatchTouchEvent is skipped entirely, so that fragment decides whether the view
     * hierarchy sees the event; otherwise, and for a null event, normal dispatch runs.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.dispatchTouchEvent(event)
        return (getCurrentFragment() as? TouchInterceptor)?.dispatchTouchEvent(event) ?: super.dispatchTouchEvent(event)
    }

    /**
     * Runs before onCreate, so every resource this activity loads resolves in the language stored
     * in AppSettings. Locale.setDefault also changes the process-wide default used for formatting
     * and case conversion, and setLayoutDirection flips the layout for right-to-left languages.
     * The configuration object taken from base is changed in place before the configuration
     * context is created from it.
     */
    override fun attachBaseContext(base: Context) {
        val languageCode = AppSettings.instance.language.code

        val locale = Locale(languageCode)
        Locale.setDefault(locale)

        val config: Configuration = base.resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        // Apply configuration and wrap the context
        super.attachBaseContext(ContextWrapper(Objects.requireNonNull(base.createConfigurationContext(config))))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SystemUi.apply(this)
        // Edge-to-edge is turned on before super.onCreate, with transparent dark styles for both
        // bars, so content draws behind them and the insets listener registered below has to
        // supply the padding.
        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT), SystemBarStyle.dark(Color.TRANSPARENT))

        super.onCreate(savedInstanceState)

        // Publishes this activity in a static holder; a recreated or newer instance replaces the
        // reference.
        AppStateHolder.instance = this
        SystemUi.refresh()
        SystemUi.apply(this)

        // The layout is inflated and checked by hand: each required child must exist, or a
        // NullPointerException naming its resource id is thrown. The fragment container is only
        // checked, not kept, because the NavHostFragment is found through the fragment manager
        // later.
        val rootLayout = layoutInflater.inflate(R.layout.activity_main, null, false)
        val alertContainer = ViewBindings.findChildViewById<ConstraintLayout>(rootLayout, R.id.alert_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootLayout.resources.getResourceName(R.id.alert_container)
            )
        val debugButton = ViewBindings.findChildViewById<ImageView>(rootLayout, R.id.debugButton)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootLayout.resources.getResourceName(R.id.debugButton)
            )
        ViewBindings.findChildViewById<FragmentContainerView>(rootLayout, R.id.main_fragment_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootLayout.resources.getResourceName(R.id.main_fragment_container)
            )
        // The root of activity_main must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        binding = ActivityMainBinding(rootLayout as ConstraintLayout, alertContainer, debugButton)
        setContentView(rootLayout)

        // Falls back to the binding root if the decor has no android.R.id.content view.
        val rootView = window.decorView.findViewById<View>(android.R.id.content)
            ?: binding.rootView
        ViewCompat.setOnApplyWindowInsetsListener(rootView, MainActivityCallbacks(this))
        // On each destination change the current root insets are applied again, so a newly shown
        // fragment that implements BottomInsetListener gets the imeInsets bottom value without
        // waiting for the insets to change. If no NavHostFragment is found at this point, no
        // listener is added.
        getNavController()?.addOnDestinationChangedListener { _, _, _ ->
            val windowInsets = ViewCompat.getRootWindowInsets(rootView)
            if (windowInsets != null) {
                applyWindowInsets(rootView, windowInsets)
            }
        }

        // Register the bundled 3D models under both their asset path and their bare name
        ModelAssets.documents.clear()
        try {
            for (name in assets.list("models")!!) {
                val assetPath = "/models/$name"
                ModelAssets.addUri(Uri.parse("android://" + packageName + "/assets/models/" + name), assetPath)
                ModelAssets.addUri(Uri.parse("android://" + packageName + "/assets/models/" + name), name)
            }
        } catch (e: IOException) {
            Log.e("ContentUtils", "Error listing assets from models folder", e)
        }
        ModelAssets.setCurrentActivity(this)

        // Runs only on a fresh start: after recreation getIntent() still returns the launching
        // intent, and handling it again would repeat its navigation and analytics. Later intents
        // arrive through onNewIntent.
        if (savedInstanceState == null) {
            handleNotificationIntent(intent)
            handleDeepLink(intent)
        }
        SystemUi.apply(this)

        // The first read of billingState creates it here; its statuses, status map and active
        // Google Play subscriptions are pushed into the billing component's three stores.
        BillingComponentHolder.billingComponent.billingState()
        val state = billingState
        BillingComponentHolder.billingComponent.statusesStore.get().update(state.statuses)
        BillingComponentHolder.billingComponent.statusMapStore().update(state.statusMap)
        BillingComponentHolder.billingComponent.subscriptionsStore.get().update(state.activeGooglePlaySubscriptions)

        // outerGroup is the grandparent of the content view, so the decor must have at least two
        // ViewGroup levels above android.R.id.content or the casts throw. The same DecorLayers
        // object is shared by the pre-draw listener, its update action and the detach action,
        // which also receives the listener itself.
        val decorGroup = window.decorView as ViewGroup
        val contentGroup = decorGroup.findViewById<ViewGroup>(android.R.id.content)
        val outerGroup = (contentGroup.parent as ViewGroup).parent as ViewGroup
        val layers = DecorLayers(decorGroup, outerGroup, contentGroup)
        val preDrawListener = LayersPreDrawListener(layers, LayersUpdate(layers, 18))
        decorGroup.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        decorGroup.addOnAttachStateChangeListener(DetachListener(LayersDetach(layers, preDrawListener, 27), 0))
        decorGroup.addOnAttachStateChangeListener(DetachListener(DetachAction(11), 0))

        // Sound ids are fixed by position: main_snd.mp3 gets 40 and each magic sound gets its
        // index plus 41, so magic_negative.mp3 is 41, magic_neutral.mp3 42 and magic_positive.mp3
        // 43.
        val sounds = FilesComponentHolder.filesComponent.mediaLoader()
        ActivityLifecycle.bind(this, Callback(sounds, 7))
        sounds.load(40, "main_snd.mp3", MultiActionCallback(28))
        val magicSounds = arrayOf("magic_negative.mp3", "magic_neutral.mp3", "magic_positive.mp3")
        magicSounds.forEachIndexed { index, sound ->
            sounds.load(index + 41, sound, ResearchQueryCallable(sound, 17))
        }

        // Sent on every onCreate, including the one after a configuration change.
        LogsComponentHolder.logsComponent.analytics().event("numia_open")
        val language = AppSettings.instance.language
        val viewModel = mainViewModel
        // The block runs in the view model's scope, so destroying this activity does not cancel
        // it, and it starts again on each onCreate with the language read just above.
        viewModel.viewModelScope.launch(block = MainLaunchBlock(viewModel, language, null, 20))
        StatusMonitor.forContext(this).observe(this, Callback(this, 6))
    }

    /**
     * Left and right padding come from the systemBars insets, but the bottom padding comes only
     * from imeInsets, and the top stays 0 so content runs under the status bar. The alert
     * container sits above the bottom bar: with a 48 px systemBars bottom, a 168 px
     * nav_bar_menu_height and density 3 (12 dp = 36 px), its bottom margin is 48 + 168 + 36 = 252
     * px. The current fragment receives the imeInsets bottom if it implements BottomInsetListener.
     */
    fun applyWindowInsets(container: View, windowInsets: WindowInsetsCompat) {
        val systemBars = windowInsets.getInsets(647)
        val imeInsets = windowInsets.getInsets(8)
        container.setPadding(systemBars.left, 0, systemBars.right, imeInsets.bottom)

        val spacing = resources.getDimensionPixelSize(R.dimen.nav_bar_menu_height)
        binding.alertContainer.margin(
            bottom = systemBars.bottom + spacing + 12f.dp.toInt()
        )

        val currentFragment = getCurrentFragment()
        (currentFragment as? BottomInsetListener)?.onBottomInset(imeInsets.bottom)
    }

    /**
     * The delayed runnable is posted one second later on every call, even when collection is
     * already running; the flag only stops the flow from being collected twice. Collection runs in
     * lifecycleScope, so it ends when this activity is destroyed.
     */
    fun observeSubscriptionState() {
        handler.postDelayed(MainActivityRunnable(this, 13), 1000L)
        if (isSubscriptionObserved) return
        isSubscriptionObserved = true

        lifecycleScope.launch {
            BillingComponentHolder.billingComponent.subscriptionRepository.get().state
                .collect(MainActivitySubscriptionCollector(this@MainActivity))
        }
    }

    /**
     * TabState.isSwitching is cleared at once, but the switch itself runs later as a task posted
     * to the root view, after the current event finishes. The catch covers only the posting; an
     * exception thrown by the task when it runs falls outside it.
     */
    override fun onSelectionChanged(screen: MainTab, keepFirstFragment: Boolean) {
        try {
            TabState.isSwitching = false
            binding.rootView.post(TabSelectionTask(this, keepFirstFragment, screen))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun refreshTabs() {
        findHomeFragment("refreshTabs")?.clearPager()
    }

    override fun showBottomBar(delay: Long) {
        findHomeFragment("showBottomBar")?.showBottomBar(delay)
    }

    /**
     * Returns the shown fragment only if it is a HomeFragment. In any other case, including no
     * fragment at all, it sends a metrics report with the hint, e.g. "Home fragment not found for
     * showBottomBar", and returns null, so refreshTabs and showBottomBar then do nothing.
     */
    fun findHomeFragment(hint: String): HomeFragment? {
        val fragment = getCurrentFragment()
        if (fragment is HomeFragment) {
            return fragment
        }
        MetricsComponentHolder.metricsComponent.metrics().report("Home fragment not found for $hint", NavBarException("home fragment not found", null))
        return null
    }

    /**
     * popBackStack(compatibilityFragment, false) removes every entry above an existing
     * compatibility entry, keeps that entry and returns true. Only when no such entry is on the
     * stack is a new COMPATIBILITY screen started, and only then is the bundle passed on.
     */
    override fun onRestore(bundle: Bundle) {
        val navController = getNavController() ?: return
        if (navController.popBackStack(R.id.compatibilityFragment, false)) return
        RequestCallback.start(this, HoroscopeScreenType.COMPATIBILITY, bundle, 4)
    }

    /**
     * Restricted screens stop here. All others are navigated by a task posted to the main handler,
     * so navigation starts after the caller returns rather than inside it.
     */
    override fun loadMessages(screen: HoroscopeScreenType, customBundle: Bundle, params: OrderedParams?) {
        if (bottomBarScreens.contains(screen) && AccessGuard.isRestricted(this)) {
            RestrictedNotice.show()
            return
        }
        handler.post(ScreenNavigationTask(screen, this, customBundle, params, 8))
    }

    /**
     * Pops one entry per pass through onStatusChanged(null) until the target is on top, the
     * previous entry is the start destination or missing, or no fragment is shown. With a stack of
     * start, A, B, C and target B, one pass pops C. With target A, C and then B are popped, and
     * the second pop also starts HOME because it leaves start as the previous entry.
     */
    override fun onCountChanged(destinationId: Int) {
        val navController = getNavController() ?: return
        while (true) {
            val current = navController.currentDestination
            if (current != null && current.id == destinationId) return
            val previous = navController.previousBackStackEntry?.destination
            if (previous == null || previous.id == navController.graph.startDestinationId || getCurrentFragment() == null) return
            onStatusChanged(null)
        }
    }

    /**
     * With null, pops the top entry when a fragment is shown; with an id, pops only if the shown
     * destination has that id (the city and zodiac pickers pass their own when done). If the start destination was or becomes the previous entry, HOME is
     * loaded as well.
     */
    override fun onStatusChanged(destinationId: Int?) {
        val navController = getNavController() ?: return
        val currentFragment = getCurrentFragment()
        // previous is read before popping, so HOME is also started when the start destination was
        // already the previous entry and nothing was popped, as with a stack of start, A and an id
        // other than A's.
        val previous = navController.previousBackStackEntry?.destination
        // Nothing is popped when the NavHostFragment has no child fragment.
        if (currentFragment != null && (destinationId == null || navController.currentDestination?.id == destinationId)) {
            navController.popBackStack()
        }
        val newPrevious = navController.previousBackStackEntry?.destination
        if (previous != null && previous.id == navController.graph.startDestinationId ||
            newPrevious != null && newPrevious.id == navController.graph.startDestinationId
        ) {
            RequestCallback.start(this, HoroscopeScreenType.HOME, null, 6)
        }
    }

    /**
     * Looks the host up on every call. Returns null before the NavHostFragment exists or when the
     * container holds another fragment type.
     */
    fun getNavController(): NavController? {
        val fragment = supportFragmentManager.findFragmentById(R.id.main_fragment_container) as? NavHostFragment
        return fragment?.navController
    }

    /**
     * Takes the first NavHostFragment among the activity's fragments and returns the first child
     * in its fragment manager as the shown screen. Any Throwable during the lookup is swallowed
     * and gives null.
     */
    fun getCurrentFragment(): Fragment? {
        try {
            return (supportFragmentManager.fragments
                .firstOrNull { it is NavHostFragment } as NavHostFragment?)
                ?.childFragmentManager?.fragments?.firstOrNull()
        } catch (e: Throwable) {
        }
        return null
    }

    /**
     * True only when some entry anywhere in the current back stack, not just the top one, has a
     * destination id equal to itemId; a missing controller or an empty stack gives false.
     */
    override fun isItemEnabled(itemId: Int): Boolean {
        val navController = getNavController()
        if (navController != null) {
            val entries = navController.currentBackStack.value
            if (entries.isNotEmpty()) {
                val exists = entries.any { entry ->
                    entry.destination.id == itemId
                }
                if (exists) return true
            }
        }
        return false
    }

    // Deep link handling
    fun handleDeepLink(intent: Intent?) {
        if (intent == null) return

        val router = DeepLinkRouter(this, this)

        intent.data?.let { uri ->
            if (uri.scheme == "numia") {
                when (uri.host) {
                    "research-result" -> {
                        handleResearchResultDeepLink(uri, router)
                    }
                    "navigate" -> {
                        handleNavigationDeepLink(uri, router)
                    }
                }
            }
        }
    }

    /**
     * Both query values must parse as integers. With rid=12&tid=14 the natal results screen opens,
     * and with rid=12&tid=3 the plain results screen, each with researchId 12 and chat true, after
     * a research load is started and not awaited. If tid is missing or not numeric, only a
     * DeepLinkEvent with 12 is tracked; a missing or non-numeric rid tracks one with 0. Neither
     * case navigates.
     */
    private fun handleResearchResultDeepLink(uri: Uri, router: DeepLinkRouter) {
        val rid = uri.getQueryParameter("rid")?.toIntOrNull()
        if (rid != null) {
            val tid = uri.getQueryParameter("tid")?.toIntOrNull()
            if (tid != null) {
                val screen = if (tid == 14) HoroscopeScreenType.RESEARCH_RESULTS_NATAL else HoroscopeScreenType.RESEARCH_RESULTS
                val args = bundleOf(
                    "researchId" to rid,
                    "chat" to true
                )
                router.researchViewModel.value.load(false, true)
                RequestCallback.start(this, screen, args, 4)
                return
            }
            LogsComponentHolder.logsComponent.analytics().track(DeepLinkEvent(rid, uri.toString(), "deeplink"))
            return
        }
        LogsComponentHolder.logsComponent.analytics().track(DeepLinkEvent(0, uri.toString(), "deeplink"))
    }

    /**
     * The path names a screen constant: /magic-ball becomes MAGIC_BALL, and a name with no
     * matching constant ends the method silently. Each query value takes the first parse that
     * succeeds, in the order integer, strict boolean, float, string:
     * ?id=7&chat=true&score=2.5&name=x puts Int 7, Boolean true, Float 2.5 and String x. So 1
     * becomes an Int rather than true, True stays a string, and a repeated name uses its first
     * value.
     */
    private fun handleNavigationDeepLink(uri: Uri, router: DeepLinkRouter) {
        val navigationPath = uri.path ?: return

        val screenName = navigationPath.trimStart('/').uppercase(Locale.ROOT).replace("-", "_")
        val screen = try {
            HoroscopeScreenType.valueOf(screenName)
        } catch (e: Throwable) {
            return
        }

        val args = Bundle()
        for (paramName in uri.queryParameterNames.toList()) {
            val intValue = uri.getQueryParameter(paramName)?.toIntOrNull()
            if (intValue != null) {
                args.putInt(paramName, intValue)
                continue
            }
            val booleanValue = uri.getQueryParameter(paramName)?.toBooleanStrictOrNull()
            if (booleanValue != null) {
                args.putBoolean(paramName, booleanValue)
                continue
            }
            val floatValue = uri.getQueryParameter(paramName)?.toFloatOrNull()
            if (floatValue != null) {
                args.putFloat(paramName, floatValue)
                continue
            }
            args.putString(paramName, uri.getQueryParameter(paramName))
        }

        RequestCallback.start(router.activity, screen, args, 4)
    }

    fun handleNotificationIntent(intent: Intent?) {
        // The nav controller and the session view model are passed as lambdas, so they are looked
        // up only when the navigator calls them, and userInfoVM is created then if nothing has
        // read it yet.
        val navControllerProvider = { getNavController() }
        val userInfoProvider = { userInfoVM }
        val navigator = PushNavigator(this, navControllerProvider, userInfoProvider)

        // Missing extras or a missing type extra give an empty type, which matches no branch; the
        // push id handling at the end still runs for every type.
        val pushType = intent?.extras?.getString("type", "") ?: ""

        when (pushType) {
            "horoscopes" -> {
                navigator.openHoroscopes()
            }

            "chat" -> {
                // When PushExtras.opensChatTab is true, the chat tab is selected and its first
                // fragment kept. Otherwise the tab is switched, and fromNotification set, unless
                // an expert profile or the gallery is on top. The banner screen is then stored
                // even when null, which clears an earlier one, and the chat is opened with
                // expertId and chatId, each 0 when extras are absent.
                val extras = intent?.extras
                val opensChatTab = if (extras != null) PushExtras.opensChatTab(extras) else false
                if (opensChatTab) {
                    try {
                        val state = userInfoProvider().stateFlow.value
                        val avatar = state?.data?.user?.avatar ?: 0
                        Bundle().putInt("chat:userAvatar", avatar)
                    } catch (e: Exception) {
                        Bundle()
                    }
                    navigator.activity.onSelectionChanged(MainTab.CHAT, true)
                } else {
                    val currentDestination = navControllerProvider()?.currentDestination?.id
                    if (currentDestination != R.id.expertProfileFragment &&
                        currentDestination != R.id.galleryFragment
                    ) {
                        ChatLaunchState.fromNotification = true
                        onSelectionChanged(MainTab.CHAT, true)
                    }

                    val bannerScreen = intent?.extras?.getString("banner_screen")
                    ChatLaunchState.bannerScreen = bannerScreen
                    if (bannerScreen != null) {
                        LogsComponentHolder.logsComponent.analytics().track(BannerEvent(bannerScreen, false))
                    }

                    val expertExtras = intent?.extras
                    val expertId = if (expertExtras != null) PushExtras.intValue(expertExtras, "expertId") else 0
                    val chatExtras = intent?.extras
                    val chatId = if (chatExtras != null) PushExtras.intValue(chatExtras, "chatId") else 0
                    ChatLauncher.open(expertId, chatId, this)
                }
            }

            "local_offer" -> {
                // flow_tag must equal an OfferType constant name; a missing or unknown tag leaves
                // the tap without routing here.
                val flowTag = intent?.extras?.getString("flow_tag")
                val flow = if (flowTag != null) {
                    try {
                        OfferType.valueOf(flowTag)
                    } catch (e: Throwable) {
                        null
                    }
                } else {
                    null
                }
                if (flow != null) {
                    val tag = flow.tag
                    // Routing depends on constant order: ordinal 0 opens horoscopes, 1 and 2 read
                    // the "offer" extra, 3 only opens the app, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    when (flow.ordinal) {
                        0 -> {
                            LogsComponentHolder.logsComponent.analytics().track(PushOpenEvent(ShortcutAction.Tap, tag))
                            navigator.openHoroscopes()
                        }
                        1, 2 -> {
                            if (intent != null) {
                                // The offer extra must equal an OfferKind constant name; for a
                                // flow tag t and a constant ABC the tracked label is t_abc. Only
                                // ordinal 0 is routed: it resets PushOpenTracker and starts TAROT
                                // with from_push set, and any other constant throws
                                // NoWhenBranchMatchedException.
                                val offerName = intent.getStringExtra("offer")
                                val offer = if (offerName != null) {
                                    try {
                                        OfferKind.valueOf(offerName)
                                    } catch (e: Throwable) {
                                        null
                                    }
                                } else {
                                    null
                                }
                                if (offer != null) {
                                    val offerLabel = offer.name.lowercase(Locale.ROOT)
                                    LogsComponentHolder.logsComponent.analytics().track(PushOpenEvent(ShortcutAction.Tap, tag + "_" + offerLabel))
                                    when (offer.ordinal) {
                                        0 -> {
                                            PushOpenTracker.reported = false
                                            PushOpenTracker.completed = false
                                            val args = Bundle()
                                            args.putBoolean("from_push", true)
                                            RequestCallback.start(navigator.activity, HoroscopeScreenType.TAROT, args, 4)
                                        }
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                            }
                        }
                        // the discount offer (a push tag the tap's flows do not name): the tap only opens the app
                        3 -> {}
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }

        // Handle push notifications
        handlePushNotification(intent, navigator)
    }

    /**
     * push_id may arrive as any numeric type or as a string and is turned into a Long: Int 42
     * gives 42, Double 3.9 gives 3 and String 17 gives 17, while text such as abc, another type or
     * a read failure gives 0. Zero sends nothing; any other id is handed to UserInfoLaunchBlock in
     * the session view model's scope.
     */
    private fun handlePushNotification(intent: Intent?, navigator: PushNavigator) {
        val extras = intent?.extras ?: return
        val pushId: Long = if (extras.containsKey("push_id")) {
            try {
                when (val rawId = extras.get("push_id")) {
                    is Int -> rawId.toLong()
                    is Long -> rawId
                    is Float -> rawId.toLong()
                    is Double -> rawId.toLong()
                    is String -> rawId.toLongOrNull() ?: 0L
                    else -> 0L
                }
            } catch (e: Throwable) {
                0L
            }
        } else {
            0L
        }
        if (pushId != 0L) {
            val userInfoViewModel = navigator.userInfoProvider.invoke() as SessionManager
            userInfoViewModel.viewModelScope.launch(block = UserInfoLaunchBlock(userInfoViewModel, pushId, null, 0))
        }
    }

    /** A screen's callback for the next activity result (request code, result code, data); a screen that delivers its own result clears it first. */
    private var resultCallback: ((Int, Int, Intent?) -> Unit)? = null

    /**
     * A single slot: a later call replaces the earlier callback, and null removes it.
     */
    fun setResultCallback(callback: ((Int, Int, Intent?) -> Unit)?) {
        resultCallback = callback
    }

    /**
     * The callback sees every result first. The request code is then rounded down to its thousand,
     * so 4343017 becomes 4343000 and goes to the update handler, and 4242005 goes to the billing
     * handler; other codes reach only the callback.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultCallback?.invoke(requestCode, resultCode, data)

        when (requestCode / 1000 * 1000) {
            4343000 -> {
                handleAppUpdateResult(resultCode, data)
            }
            4242000 -> {
                handleBillingResult()
            }
        }
    }

    /**
     * A non-OK result is logged with its code and reported with the result extras as parameters,
     * with null values written as -null-; if reading the extras throws, the map holds only
     * internalError. RESULT_OK only logs success.
     */
    private fun handleAppUpdateResult(resultCode: Int, data: Intent?) {
        PlatformServicesComponentHolder.platformServicesComponent.inAppUpdateManager()
        if (resultCode != RESULT_OK) {
            MetricsComponentHolder.metricsComponent.metrics().log("inappupdate-completed:$resultCode")
            val metrics = MetricsComponentHolder.metricsComponent.metrics()
            val failure = InAppUpdateException("Failure result: $resultCode", null, 10)
            val extras = data?.extras
            val params: Map<String, Any> = if (extras != null) {
                try {
                    extras.keySet().associateWith { key -> extras.get(key) ?: "-null-" }
                } catch (e: Throwable) {
                    mapOf("internalError" to (e.message ?: "--"))
                }
            } else {
                emptyMap()
            }
            metrics.report("inappupdate", failure, params)
            return
        }
        MetricsComponentHolder.metricsComponent.metrics().log("inappupdate-completed:success")
    }

    private fun handleBillingResult() {
        BillingComponentHolder.billingComponent.billingState()
    }

    // Lifecycle methods

    override fun onResume() {
        super.onResume()

        SystemUi.apply(this)
        SystemUi.refresh()

        val currentDestination = getNavController()?.currentDestination?.id
        // Music resumes only outside the onboarding and splash destinations and while
        // IS_MUSIC_NEED is true, which is the default when the key is absent. It seeks to the
        // position onPause saved, and player errors are swallowed.
        if (currentDestination != R.id.onboardFragment && currentDestination != R.id.splashFragment) {
            val prefs = AppSettings.instance.primary as SharedPreferences
            if (prefs.getBoolean("IS_MUSIC_NEED", true)) {
                val music = BackgroundMusic.getInstance(this)
                try {
                    val mediaPlayer = music.player()
                    if (mediaPlayer != null && !mediaPlayer.isPlaying) {
                        mediaPlayer.seekTo(music.position)
                        mediaPlayer.start()
                    }
                } catch (e: Exception) {
                }
            }
        }

        try {
            // The first read of chatRealtimeVM creates it here, so a failure in its factory is
            // swallowed along with any reconnect error.
            chatRealtimeVM.reconnect()
        } catch (t: Throwable) {
            // Ignore
        }

        // Hide debug button
        try {
            binding.debugButton.visibility = View.GONE
        } catch (t: Throwable) {
            // Ignore
        }
    }

    override fun onPause() {
        val prefs = AppSettings.instance.primary as SharedPreferences
        // Unlike onResume there is no destination check. The position is read after pausing, only
        // when the player was playing, so onResume continues from where playback stopped.
        if (prefs.getBoolean("IS_MUSIC_NEED", true)) {
            val music = BackgroundMusic.getInstance(this)
            val mediaPlayer = music.player()
            if (mediaPlayer != null && mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                music.position = mediaPlayer.currentPosition
            }
        }
        super.onPause()
    }

    override fun onStop() {
        BillingComponentHolder.billingComponent.billingState()
        super.onStop()
    }

    override fun onDestroy() {
        cleanupResources()
        super.onDestroy()
    }

    /**
     * Each step is guarded, so a failure while stopping music or in the MainActivityProvider
     * action does not skip the rest; both BindingCache containers are cleared last.
     */
    private fun cleanupResources() {
        // Stop music player
        try {
            BackgroundMusic.getInstance(this).player()?.stop()
        } catch (e: Exception) {
        }

        val cleanup = MainActivityProvider(this, 0)
        try {
            cleanup.invoke()
        } catch (e: Exception) {
        }

        BindingCache.map.clear()
        BindingCache.store.clear()
    }

    // Memory management
    override fun onLowMemory() {
        super.onLowMemory()
        // Timber's tag applies only to the next log call, so it is set again before each d call
        // here and in onTrimMemory.
        val logger = Timber.Forest
        logger.tag("MEMORY_TRIM")
        logger.d("onLow need free memory")
        try {
            // Clears Fresco's in-memory image caches and, below, the BindingCache containers; a
            // failure to reach the pipeline is ignored.
            ImagePipelineFactory.getInstance().imagePipeline.clearMemoryCaches()
        } catch (e: Exception) {
        }

        BindingCache.map.clear()
        BindingCache.store.clear()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        val logger = Timber.Forest
        logger.tag("MEMORY_TRIM")
        logger.d("onTrim with level $level")
        // Only levels up to 20 remove bitmap cache entries, those matched by CacheKeyFilter(15);
        // higher levels are only logged.
        if (level <= 20) {
            val trimLogger = Timber.Forest
            trimLogger.tag("MEMORY_TRIM")
            trimLogger.d("onTrim need free memory")
            try {
                ImagePipelineFactory.getInstance().imagePipeline.bitmapMemoryCache.removeAll(CacheKeyFilter(15))
            } catch (e: Exception) {
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Every new intent goes through deep link and push handling before the widget checks.
        // getIntent() is not updated here, so later reads of it still return the launching intent.
        handleDeepLink(intent)
        handleNotificationIntent(intent)

        // Handle widget pin
        if (intent.extras?.getString("widget_action") == "pin") {
            val extras = intent.extras
            if (extras != null) {
                // The typed getParcelable overload is used from API 34; older versions go through
                // ViewClicks.getParcelableCompat.
                val destination = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    extras.getParcelable("WIDGET_DESTINATION", WidgetDestination::class.java)
                } else {
                    ViewClicks.getParcelableCompat(extras, "WIDGET_DESTINATION", WidgetDestination::class.java)
                }
                if (destination != null) {
                    LogsComponentHolder.logsComponent.analytics().track(WidgetEvent(ShortcutAction.Pin, destination.code))
                    toast(R.string.widget_pin_success)
                    findViewById<View>(R.id.pinBanner)?.visibility = View.GONE
                }
            }
            return
        }

        // All other intents, including ones already routed above, are also given to
        // WidgetIntentHandler.
        WidgetIntentHandler(this, this).handleIntent(intent)
    }

    interface InsetModifier

    companion object {
        /** Read by the merged Java lambdas that R8 made touch this class first. */
        @JvmField
        val INITIAL_STATE = 0

        @JvmField
        val defaultValue = 0
    }
}
