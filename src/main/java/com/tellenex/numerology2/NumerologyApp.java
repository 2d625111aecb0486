/*
 * Bootstraps each app process. onCreate first creates the settings singletons, merges stored
 * "dynamic_" preferences into the runtime config and picks a language on first start. It then
 * wires many memoized providers into static component holders that the rest of the app reads from.
 * Order matters, because later steps read holders assigned a few lines earlier: the files
 * component before the asset WebView client, platform services before messaging auto-init, and
 * logs before the uploader. Only the main process activates analytics and deep-link handling,
 * while the image pipeline, Facebook SDK, messaging and lifecycle callbacks are set up in every
 * process. The method ends by launching maintenance, log-sync and, when the stored version is
 * older than the build, migration coroutines.
 */
package com.tellenex.numerology2;

import android.content.Context;
import com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore;
import android.app.ActivityManager;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.DraweeConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.ImageDecoderConfig;
import com.facebook.imagepipeline.nativecode.ImagePipelineNativeLoader;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import com.tellenex.database.di.DaggerDatabaseComponent;
import com.tellenex.database.di.DatabaseInjector;
import com.tellenex.database.di.DatabaseModule;

import unnamed.AccountComponentHolder;
import unnamed.AppInjection;
import unnamed.AppScope;
import unnamed.AppServices;
import unnamed.AppUtils;
import unnamed.ApplicationProvider;
import unnamed.AppRegistry;
import unnamed.AssetWebViewClient;
import unnamed.ThreeBindingComponentHolder;
import unnamed.BillingComponentHolder;
import unnamed.BillingVersion;
import unnamed.BitmapLoader;
import unnamed.Bundler;
import unnamed.HoroscopesPageBindingsHolder;
import unnamed.RemoteSource;
import unnamed.CombinedFactory;
import unnamed.ComponentContainer;
import unnamed.SessionManagerComponent;
import unnamed.CompositeFactory;
import unnamed.ArticlesApiModule;
import unnamed.ConfigHolder;
import unnamed.ConfigRegistry;
import unnamed.ConfigSource;
import unnamed.ConfigStore;
import unnamed.ContextComponentHolder;
import unnamed.ConfiguredComponentHolder;
import unnamed.ExpertComponentBindings;
import unnamed.ContextProvider;
import unnamed.AppSettings;
import unnamed.ArticleActionsComponentHolder;
import unnamed.ChildNameComponentHolder;
import unnamed.CityPickerComponentHolder;
import unnamed.CornerPathBuilder;
import unnamed.CustomDrawableFactory;
import unnamed.CustomFormatChecker;
import unnamed.CustomFormatDecoder;
import unnamed.Callback;
import unnamed.DeeplinkListener;
import unnamed.DefaultProvider;
import unnamed.DefaultRequestHook;
import unnamed.DispatcherBinding;
import unnamed.EventBundler;
import unnamed.GalleryComponentHolder;
import unnamed.ChatMessageRepository;
import unnamed.EventsSynchronizer;
import unnamed.ExpertComponentHolder;
import unnamed.ExtraComponents;
import unnamed.FeatureToggleComponentHolder;
import unnamed.FileHelper;
import unnamed.DashboardPageComponentHolder;
import unnamed.FilesComponentHolder;
import unnamed.ForegroundStateComponent;
import unnamed.ForegroundStateComponentHolder;
import unnamed.GeneralComponentHolder;
import unnamed.FirstStartSyncComponentHolder;
import unnamed.HomePageComponentHolder;
import unnamed.ImageLoaderSetup;
import unnamed.NumerologyPageBindingsHolder;
import unnamed.DataRepositoryComponentHolder;
import unnamed.TwoBindingComponentHolder;
import unnamed.Language;
import unnamed.LaunchInfo;
import unnamed.LinkedComponentHolder;
import unnamed.LoaderModule;
import unnamed.LogsComponent;
import unnamed.LogsComponentHolder;
import unnamed.ApplicationScope;
import unnamed.LuckyDayProvider;
import unnamed.MaintenanceTask;
import unnamed.MetricsComponentHolder;
import unnamed.MigrationTask;
import unnamed.ModuleBuilder;
import unnamed.ModuleFactory;
import unnamed.ModuleRegistry;
import unnamed.NameBinder;
import unnamed.NetworkComponentHolder;
import unnamed.PairedComponentHolder;
import unnamed.ParameterBuilder;
import unnamed.PaymentArgs;
import unnamed.PipelineHolder;
import unnamed.PlatformServicesComponent;
import unnamed.PlatformServicesComponentHolder;
import unnamed.PostsRepository;
import unnamed.Preferences;
import unnamed.PreferencesStore;
import unnamed.ProcessObserver;
import unnamed.Processor;
import unnamed.ProviderFactory;
import unnamed.ProviderFactoryHolder;
import unnamed.ProviderKind;
import unnamed.ProviderMap;
import unnamed.ProviderPairHolder;
import unnamed.ReaderSource;
import unnamed.ReferrerTaskHolder;
import unnamed.RepositoryComponentHolder;
import unnamed.ApiServiceModule;
import unnamed.ArticlesRequestModule;
import unnamed.ArticleComponentHolder;
import unnamed.RequestHolder;
import unnamed.RequestHook;
import unnamed.RequestWrapper;
import unnamed.ScreenInjection;
import unnamed.ServiceConfigPair;
import unnamed.ServiceFactory;
import unnamed.ServiceHolder2;
import unnamed.ServicePair;
import unnamed.SharedHolder;
import unnamed.SingleProviderHolder;
import unnamed.SourceCollector;
import unnamed.ResumableCoroutine2;
import unnamed.StoreSource;
import unnamed.SupportChatComponentHolder;
import unnamed.TarotComponentHolder;
import unnamed.TaskComponentHolder;
import unnamed.TypedDispatcher;
import unnamed.ValueEntry;
import unnamed.ValueHolder;
import unnamed.ViewModelProviderImpl;
import unnamed.ZodiacSignFactory;

/**
 * An Application subclass, so its onCreate runs once per process start before any activity,
 * service or receiver is created. Every static holder filled below is therefore set before those
 * components read it.
 */
public final class NumerologyApp extends Application {
    public static final int INITIAL_VALUE = 0;

    public static final int DEFAULT_STATE = 0;

    // Forces night mode and reapplies it to every live activity delegate.
    static {
        // Runs once when the class is loaded, before onCreate. The guard skips re-applying when
        // the mode is already MODE_NIGHT_YES; setting it reapplies the mode to every live activity delegate.
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

    // Turns on Firebase Messaging auto-init and stores the flag.
    public final void enableMessagingAutoInit() {
        // Reads the holder that onCreate fills. Calling this before onCreate assigns
        // platformServicesComponent throws UninitializedPropertyAccessException rather than going
        // on with a null container.
        PlatformServicesComponent container = PlatformServicesComponentHolder.platformServicesComponent;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("platformServicesComponent");
            throw null;
        }
        // getClass serves only as a null check on the returned services object: a null result
        // throws NullPointerException here, before Firebase is touched.
        container.platformServices().getClass();
        FirebaseApp.initializeApp(this);
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance();
        }
        // Persists auto_init=true in Firebase Messaging's own preferences, so the choice survives
        // restarts, and turns auto-init on.
        firebaseMessaging.setAutoInitEnabled(true);
    }

    /**
     * Steps run strictly in order on the calling thread. Most later steps dereference static
     * holders assigned earlier in this method, so moving a block upward can make it read a holder
     * that is still unset.
     */
    @Override
    public final void onCreate() {
        int marker = BillingVersion.marker;
        super.onCreate();
        // From API 28, WebView will not share one data directory between processes of the same
        // app. Secondary processes, whose name differs from the package name, get a directory
        // suffixed with their process name, while the main process keeps the default directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!Intrinsics.areEqual(getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // This singleton and the three below are each created under their own lock and only when
        // still null. An instance already set in this process is kept, and concurrent first access
        // cannot build two.
        synchronized (AppSettings.LOCK) {
            if (AppSettings.instance == null) {
                // primary holds the default shared preferences, which later code reads for
                // IS_FIRST_START. secondary holds the "numia_app" private preferences file.
                AppSettings appComponents = new AppSettings((byte) 5, false);
                appComponents.primary = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                getSharedPreferences("debugg", Context.MODE_PRIVATE);
                appComponents.secondary = getSharedPreferences("numia_app", Context.MODE_PRIVATE);
                AppSettings.instance = appComponents;
            }
        }
        synchronized (ServiceHolder2.lock) {
            if (ServiceHolder2.instance == null) {
                ServiceHolder2.instance = new ServiceHolder2(this);
            }
        }
        synchronized (ContextProvider.companion) {
            if (ContextProvider.instance == null) {
                ContextProvider.instance = new ContextProvider(this);
            }
        }
        synchronized (Preferences.lock) {
            if (Preferences.instance == null) {
                Preferences.instance = new Preferences(this);
            }
        }
        LinkedHashMap linkedHashMap = ConfigStore.values;
        // The storage object is replaced on every onCreate, and the dynamic config below is read
        // from its preferences.
        ConfigStore.storage = PreferencesStore.factory.create(this);
        Map<String, ?> all = ConfigStore.storage.prefs.getAll();
        all.getClass();
        // Collects stored "dynamic_" entries into the runtime config without their prefix.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry : all.entrySet()) {
            Object key = entry.getKey();
            key.getClass();
            if (StringsKt.startsWith((String) key, "dynamic_", false)) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        // mapCapacity sizes each intermediate map so all filtered entries fit without rehashing at
        // the default load factor.
        int capacity = MapsKt.mapCapacity(linkedHashMap2.size());
        LinkedHashMap linkedHashMap3 = new LinkedHashMap(capacity);
        for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            Object key3 = entry3.getKey();
            key3.getClass();
            linkedHashMap3.put(StringsKt.removePrefix((String) key3, "dynamic_"), entry3.getValue());
        }
        int capacity2 = MapsKt.mapCapacity(linkedHashMap3.size());
        LinkedHashMap linkedHashMap4 = new LinkedHashMap(capacity2);
        for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
            Object key4 = entry4.getKey();
            Object value = entry4.getValue();
            // Every kept value must be a non-null String. getClass throws on null, and the cast
            // throws ClassCastException for a stored Boolean or Integer; either exception
            // propagates out of onCreate.
            value.getClass();
            linkedHashMap4.put(key4, (String) value);
        }
        // Entries are put into the shared ConfigStore.values map: a key already present is
        // overwritten, and other existing keys are left untouched.
        Iterator it = linkedHashMap4.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry5 = (Map.Entry) it.next();
            ConfigStore.values.put((String) entry5.getKey(), (String) entry5.getValue());
        }
        WidgetsCacheStore.Companion.install(this);
        int marker2 = BillingVersion.marker;
        AppSettings userSession = AppSettings.instance;
        SharedPreferences prefs = (SharedPreferences) userSession.primary;
        prefs.getClass();
        // An absent IS_FIRST_START key reads as true, so a fresh install counts as a first start.
        // The language is chosen from the device locale only while this flag reads true.
        if (prefs.getBoolean("IS_FIRST_START", true)) {
            String language = Locale.getDefault().getLanguage();

            // A code listed in Language.russianLocales selects RUSSIAN, exactly "es" selects
            // SPANISH, and anything else, for example "de", falls back to ENGLISH.
            if (ArraysKt.contains(Language.russianLocales, language)) {
                userSession.setLanguage(Language.RUSSIAN);
            } else if (Intrinsics.areEqual(language, "es")) {
                userSession.setLanguage(Language.SPANISH);
            } else {
                userSession.setLanguage(Language.ENGLISH);
            }
        }
        // Billing, feature-toggle and metrics components come from AppInjection. Network, general,
        // files and dashboard components come from ScreenInjection.
        AppInjection graph = new AppInjection(this);
        // The database component is installed into DatabaseInjector before any other component
        // graph is built here.
        DatabaseInjector.INSTANCE.setDatabaseComponent(DaggerDatabaseComponent.builder().databaseModule(new DatabaseModule(this)).build());
        BillingComponentHolder.billingComponent = graph.billingComponent();
        FeatureToggleComponentHolder.featureToggleComponent = graph.featureToggleComponent();
        MetricsComponentHolder.metricsComponent = graph.metricsComponent();
        ScreenInjection screens = new ScreenInjection(this);
        NetworkComponentHolder.networkComponent = screens.networkComponent();
        GeneralComponentHolder.generalComponent = screens.generalComponent();
        FilesComponentHolder.filesComponent = screens.filesComponent();
        DashboardPageComponentHolder.dashboardPageComponent = screens.dashboardPageComponent();
        // SharedHolder is published through AppUtils and also feeds both providers of the context
        // component assigned just below.
        SharedHolder sharedHolder = new SharedHolder(this);
        AppUtils.sharedHolder = sharedHolder;

        ComponentContainer configContainer = new ComponentContainer((byte) 2);
        // DoubleCheck.provider memoizes: the first get creates the value and later gets return
        // that same instance. Each wrap keeps its own cache, so two separate wraps of similar
        // factories share an instance only if the wrapped factory itself returns one.
        configContainer.first = DoubleCheck.provider(new ApplicationProvider(sharedHolder, (byte) 15));
        configContainer.second = DoubleCheck.provider(new ContextProvider(sharedHolder, (byte) 18));
        ContextComponentHolder.contextComponent = configContainer;
        AppRegistry.getInstance();
        ApplicationProvider appProvider = new ApplicationProvider(this, (byte) 25);
        ModuleBuilder moduleBuilder = new ModuleBuilder((byte) 0);
        moduleBuilder.provider = DoubleCheck.provider(new PipelineHolder(appProvider, (byte) 24));
        ModuleRegistry.component = moduleBuilder;
        DatabaseModule postsRepo = new DatabaseModule(this);
        // serviceHolder, built over this DatabaseModule, and serviceHolder2, built over the
        // request module below, are the two dependencies handed to most later components.
        ServiceHolder2 serviceHolder = new ServiceHolder2(postsRepo, (byte) 15);
        NumerologyPageBindingsHolder.serviceHolder = serviceHolder;
        ValueHolder valueHolder = new ValueHolder((byte) 15);
        // The four source providers are memoized. ConfigRegistry here and the later get calls for
        // ApiServiceModule, Bundler, ArticlesApiModule and EventBundler all receive the same
        // ConfigSource, ReaderSource and StoreSource instances.
        Provider configSourceProvider = DoubleCheck.provider(new ParameterBuilder(valueHolder, (byte) 18));
        Provider readerSourceProvider = DoubleCheck.provider(new Processor(valueHolder, (byte) 10));
        Provider storeSourceProvider = DoubleCheck.provider(new RequestWrapper(valueHolder, (byte) 11));
        Provider collectorProvider = DoubleCheck.provider(new ReferrerTaskHolder(valueHolder, (byte) 10));
        // Each getClass acts as a null check before the source is published in ConfigRegistry.
        ConfigSource idSource = (ConfigSource) configSourceProvider.get();
        idSource.getClass();
        ConfigRegistry.configSource = idSource;
        ReaderSource readerSource = (ReaderSource) readerSourceProvider.get();
        readerSource.getClass();
        ConfigRegistry.readerSource = readerSource;
        StoreSource storeSource = (StoreSource) storeSourceProvider.get();
        storeSource.getClass();
        ConfigRegistry.storeSource = storeSource;
        TypedDispatcher typed = new TypedDispatcher(serviceHolder, (byte) 22);
        // The collector provider is read only here. The request module built from these sources
        // becomes serviceHolder2 and is also published as RequestHolder.requestService.
        ApiServiceModule requestBuilder = new ApiServiceModule(this, (ConfigSource) configSourceProvider.get(), (ReaderSource) readerSourceProvider.get(), (StoreSource) storeSourceProvider.get(), (SourceCollector) collectorProvider.get(), typed);
        ServiceHolder2 serviceHolder2 = new ServiceHolder2(requestBuilder, (byte) 16);
        RequestHolder.requestService = serviceHolder2;
        BitmapLoader loader = new BitmapLoader(this, new ProviderFactory((byte) 28));
        ComponentContainer logsContainer = new ComponentContainer((byte) 5);
        logsContainer.first = DoubleCheck.provider(new Processor(loader, (byte) 5));
        // logsContainer.second takes logsContainer.first as a dependency, so first must be
        // assigned before it is copied into logsFirst.
        Provider loaderProvider = DoubleCheck.provider(new ParameterBuilder(loader, (byte) 13));
        Provider logsFirst = logsContainer.first;
        logsContainer.second = DoubleCheck.provider(new ModuleFactory(loader, logsFirst, loaderProvider, (byte) 19));
        LogsComponentHolder.logsComponent = logsContainer;
        // serviceHolder3 wraps serviceHolder2 and is reused later by the ValueEntry and
        // ContextProvider wraps in the expert and account components.
        ServiceHolder2 serviceHolder3 = new ServiceHolder2(serviceHolder2, (byte) 3);
        ProviderPairHolder pair = new ProviderPairHolder(serviceHolder, (byte) 29);
        PostsRepository postsRepository5 = new PostsRepository((byte) 25, false);
        // All three providers of the three-binding component are built from the same pair over
        // serviceHolder.
        postsRepository5.first = DoubleCheck.provider(new Processor(pair, (byte) 26));
        postsRepository5.second = DoubleCheck.provider(new NameBinder(pair, (byte) 6));
        postsRepository5.third = DoubleCheck.provider(new ReferrerTaskHolder(pair, (byte) 28));
        ThreeBindingComponentHolder.component = postsRepository5;
        ParameterBuilder paramBuilder = new ParameterBuilder(this, (byte) 0);
        ComponentContainer container4 = new ComponentContainer((byte) 3);
        container4.first = DoubleCheck.provider(new ServiceHolder2(paramBuilder, (byte) 26));
        // luckyDayProvider is consumed only by container4.second. container4 is not published to a
        // holder; it is passed into configPair and into the combined factory for AppServices.
        Provider luckyDayProvider = DoubleCheck.provider(new LuckyDayProvider(paramBuilder));
        container4.second = DoubleCheck.provider(new ModuleBuilder(paramBuilder, luckyDayProvider));
        FileHelper previousClient = AssetWebViewClient.fileHelper;
        // This dereferences filesComponent, which was assigned earlier in onCreate; it has to stay
        // after that assignment.
        AssetWebViewClient.fileHelper = FilesComponentHolder.filesComponent.fileManager();
        ConfigSource de8 = (ConfigSource) configSourceProvider.get();
        ReaderSource de9 = (ReaderSource) readerSourceProvider.get();
        StoreSource de10 = (StoreSource) storeSourceProvider.get();
        // The Bundler, wrapped as apiHolder, is shared by configPair and the second view-model
        // builder used for support chat.
        Bundler bundler = new Bundler(de8, de9, de10, this);
        ApplicationProvider apiHolder = new ApplicationProvider(bundler, (byte) 17);
        // Assigned here and read near the end of onCreate, when the activity lifecycle callbacks
        // are registered.
        ForegroundStateComponentHolder.foregroundStateComponent = graph.foregroundStateComponent();
        RequestWrapper wrapper = new RequestWrapper(this, (byte) 14);
        ComponentContainer container2 = new ComponentContainer((byte) 9);
        container2.first = DoubleCheck.provider(new ProviderKind(wrapper, (byte) 16));
        container2.second = DoubleCheck.provider(new ProviderPairHolder(wrapper, (byte) 15));
        // enableMessagingAutoInit, called near the end of onCreate, reads this holder, so the
        // assignment must come first.
        PlatformServicesComponentHolder.platformServicesComponent = container2;
        PostsRepository repo4 = new PostsRepository(this, serviceHolder2, serviceHolder, (byte) 22);
        ComponentContainer container3 = new ComponentContainer((byte) 1);
        container3.first = DoubleCheck.provider(new ContextProvider(repo4, (byte) 15));
        Provider de13 = DoubleCheck.provider(new ProviderFactoryHolder(repo4, (byte) 9));
        Provider b2 = container3.first;
        // container3.second takes container3.first, assigned just above, plus a separate memoized
        // provider over repo4.
        container3.second = DoubleCheck.provider(new ComponentContainer(repo4, de13, b2, (byte) 0));
        CityPickerComponentHolder.cityPickerComponent = container3;
        ModuleFactory moduleFactory = new ModuleFactory(configContainer, serviceHolder2, serviceHolder, (byte) 9);
        DefaultProvider defaultProvider = new DefaultProvider((byte) 3);
        defaultProvider.first = DoubleCheck.provider(new ServiceHolder2(moduleFactory, (byte) 29));
        defaultProvider.second = DoubleCheck.provider(new ContextProvider(moduleFactory, (byte) 29));
        // third is both stored and passed into fourth, so fourth's BitmapLoader receives third's
        // single memoized instance.
        Provider de15 = defaultProvider.third = DoubleCheck.provider(new ApplicationProvider(moduleFactory, (byte) 28));
        defaultProvider.fourth = DoubleCheck.provider(new BitmapLoader(moduleFactory, de15, (byte) 3));
        DataRepositoryComponentHolder.component = defaultProvider;
        PaymentArgs paymentArgs = new PaymentArgs(serviceHolder2);
        ProviderMap providerMap = new ProviderMap();
        Provider a2 = DoubleCheck.provider(new ServiceHolder2(moduleFactory, (byte) 29));
        providerMap.provider = DoubleCheck.provider(new SharedHolder(paymentArgs, a2, (byte) 2));
        FirstStartSyncComponentHolder.component = providerMap;
        // defaultProvider.first is memoized, so this read and the later reads into callDispatcher1
        // to callDispatcher4 return one RemoteSource.
        RemoteSource callDispatcher = (RemoteSource) defaultProvider.first.get();
        callDispatcher.getClass();
        // An existing CornerPathBuilder.instance is reused. Only when none exists is one built
        // from the two service holders and the dispatcher and then published.
        CornerPathBuilder cornerBuilder = CornerPathBuilder.instance;
        if (cornerBuilder == null) {
            cornerBuilder = new CornerPathBuilder(this, serviceHolder, serviceHolder2, callDispatcher);
            CornerPathBuilder.instance = cornerBuilder;
        }
        SessionManagerComponent holder2b = new SessionManagerComponent();
        DoubleCheck.provider(new PipelineHolder(cornerBuilder, (byte) 8));
        // Providers are assigned in dependency order. The report provider needs cache and birth
        // profile, and the session inserter, database clearer, in-app update and geocoding
        // providers need report and birth profile. Reordering would capture fields that are still
        // null.
        holder2b.cacheRepositoryProvider = DoubleCheck.provider(new ContextProvider(cornerBuilder, (byte) 9));
        Provider de16 = DoubleCheck.provider(new TypedDispatcher(cornerBuilder, (byte) 11));
        Provider de17 = holder2b.birthProfileRepositoryProvider = DoubleCheck.provider(new ServiceHolder2(cornerBuilder, de16));
        Provider provider3 = holder2b.cacheRepositoryProvider;
        Provider de18 = holder2b.reportRepositoryProvider = DoubleCheck.provider(new ServiceFactory(cornerBuilder, provider3, de17, (byte) 0));
        Provider b3 = holder2b.birthProfileRepositoryProvider;
        holder2b.sessionInserterProvider = DoubleCheck.provider(new ServiceFactory(cornerBuilder, de18, b3, (byte) 2));
        Provider c6 = holder2b.reportRepositoryProvider;
        Provider b4 = holder2b.birthProfileRepositoryProvider;
        holder2b.databaseClearerProvider = DoubleCheck.provider(new ServiceFactory(cornerBuilder, c6, b4, (byte) 3));
        Provider c7 = holder2b.reportRepositoryProvider;
        // The DelegateFactory forwards to reportRepositoryProvider, so
        // chatMessageRepositoryProvider yields the same instance as the report provider.
        // setDelegate may be called only once per DelegateFactory.
        DelegateFactory wrappedHolder = new DelegateFactory();
        DelegateFactory.setDelegate(wrappedHolder, c7);
        holder2b.chatMessageRepositoryProvider = DoubleCheck.provider(wrappedHolder);
        Provider c8 = holder2b.reportRepositoryProvider;
        Provider b5 = holder2b.birthProfileRepositoryProvider;
        holder2b.inAppUpdateManagerProvider = DoubleCheck.provider(new ServiceFactory(cornerBuilder, c8, b5, (byte) 1));
        Provider c9 = holder2b.reportRepositoryProvider;
        Provider b6 = holder2b.birthProfileRepositoryProvider;
        holder2b.geocodingRepositoryProvider = DoubleCheck.provider(new ServiceFactory(cornerBuilder, c9, b6, (byte) 4));
        RepositoryComponentHolder.component = holder2b;
        ViewModelProviderImpl vmBuilder = new ViewModelProviderImpl(this, serviceHolder, serviceHolder2);
        ModuleBuilder moduleBuilder2 = new ModuleBuilder((byte) 1);
        moduleBuilder2.provider = DoubleCheck.provider(new ParameterBuilder(vmBuilder, (byte) 25));
        ContextProvider contextProvider = new ContextProvider(serviceHolder2, serviceHolder);
        DoubleCheck.provider(new ApplicationProvider(contextProvider, (byte) 10));
        RemoteSource callDispatcher1 = (RemoteSource) defaultProvider.first.get();
        // configPair gathers nine dependencies, including the fully wired holder2b and container4,
        // so both must be complete before this line.
        ServiceConfigPair configPair = new ServiceConfigPair(moduleBuilder2, callDispatcher1, this, apiHolder, serviceHolder2, serviceHolder, configContainer, container4, holder2b);
        ExpertComponentBindings expertBindings = new ExpertComponentBindings((byte) 2);
        expertBindings.first = DoubleCheck.provider(new ApplicationProvider(moduleFactory, (byte) 28));
        // second is stored and also passed into third, which therefore shares second's memoized
        // instance.
        Provider de25 = (Provider) (expertBindings.second = DoubleCheck.provider(new PipelineHolder(configPair, (byte) 23)));
        expertBindings.third = DoubleCheck.provider(new SharedHolder(configPair, de25, (byte) 25));
        expertBindings.fourth = DoubleCheck.provider(new ParameterBuilder(vmBuilder, (byte) 25));
        expertBindings.fifth = DoubleCheck.provider(new ApplicationProvider(configPair, (byte) 24));
        expertBindings.sixth = DoubleCheck.provider(new ContextProvider(configPair, (byte) 25));
        // seventh is kept in a local because eighth needs it together with fifth, sixth and
        // fourth.
        Provider de29 = DoubleCheck.provider(new ServiceHolder2(configPair, (byte) 24));
        expertBindings.seventh = de29;
        Provider de27 = (Provider) expertBindings.fifth;
        Provider de28 = (Provider) expertBindings.sixth;
        Provider de26 = (Provider) expertBindings.fourth;
        expertBindings.eighth = DoubleCheck.provider(new DefaultProvider(configPair, de27, de28, de29, de26, (byte) 6));
        Provider de30 = DoubleCheck.provider(new ValueEntry(serviceHolder3));
        Provider provider2 = (Provider) expertBindings.first;
        Provider provider4 = (Provider) expertBindings.second;
        Provider provider5 = (Provider) expertBindings.third;
        Provider provider6 = (Provider) expertBindings.fourth;
        Provider provider7 = (Provider) expertBindings.eighth;
        // ninth combines first through fourth, eighth and a fresh ValueEntry wrap, so it must be
        // built after eighth.
        expertBindings.ninth = DoubleCheck.provider(new CompositeFactory(configPair, provider2, provider4, provider5, provider6, provider7, de30));
        expertBindings.tenth = DoubleCheck.provider(new TypedDispatcher(configPair, (byte) 29));
        ExpertComponentHolder.component = expertBindings;
        // This second SessionManagerComponent reuses the field layout of holder2b but fills it
        // from moduleFactory2, moduleFactory, configPair, wrapper and repo4. Its providers are new
        // wraps, not the ones held by holder2b.
        ModuleFactory moduleFactory2 = new ModuleFactory(serviceHolder2, serviceHolder, holder2b, (byte) 12);
        SessionManagerComponent componentHolder = new SessionManagerComponent();
        componentHolder.cacheRepositoryProvider = DoubleCheck.provider(new ApplicationProvider(moduleFactory2, (byte) 29));
        componentHolder.birthProfileRepositoryProvider = DoubleCheck.provider(new ApplicationProvider(moduleFactory, (byte) 28));
        componentHolder.reportRepositoryProvider = DoubleCheck.provider(new ContextProvider(moduleFactory, (byte) 29));
        componentHolder.sessionInserterProvider = DoubleCheck.provider(new PipelineHolder(moduleFactory2, (byte) 29));
        componentHolder.databaseClearerProvider = DoubleCheck.provider(new RequestWrapper(moduleFactory2, (byte) 1));
        componentHolder.chatMessageRepositoryProvider = DoubleCheck.provider(new ContextProvider(configPair, (byte) 25));
        componentHolder.inAppUpdateManagerProvider = DoubleCheck.provider(new ProviderPairHolder(wrapper, (byte) 15));
        componentHolder.geocodingRepositoryProvider = DoubleCheck.provider(new ContextProvider(repo4, (byte) 15));
        HomePageComponentHolder.homePageComponent = componentHolder;
        // The numerology, horoscopes, paired, linked, image-loader and configured components each
        // get their own ServicePair or binding over serviceHolder2 and serviceHolder, plus new
        // memoized wraps around moduleFactory.
        ServicePair servicePair = new ServicePair(serviceHolder2, serviceHolder);
        DefaultProvider pairProvider = new DefaultProvider((byte) 4);
        pairProvider.first = DoubleCheck.provider(new ReferrerTaskHolder(servicePair, (byte) 11));
        pairProvider.second = DoubleCheck.provider(new ServiceHolder2(moduleFactory, (byte) 29));
        pairProvider.third = DoubleCheck.provider(new ApplicationProvider(moduleFactory, (byte) 28));
        pairProvider.fourth = DoubleCheck.provider(new ApplicationProvider(contextProvider, (byte) 10));
        NumerologyPageBindingsHolder.component = pairProvider;
        RemoteSource callDispatcher2 = (RemoteSource) defaultProvider.first.get();
        DispatcherBinding binding = new DispatcherBinding(serviceHolder2, serviceHolder, callDispatcher2);
        DefaultProvider bindingProvider = new DefaultProvider((byte) 2);
        bindingProvider.first = DoubleCheck.provider(new ApplicationProvider(moduleFactory, (byte) 28));
        bindingProvider.second = DoubleCheck.provider(new ServiceHolder2(moduleFactory, (byte) 29));
        bindingProvider.third = DoubleCheck.provider(new ServiceHolder2(binding, (byte) 17));
        bindingProvider.fourth = DoubleCheck.provider(new ApplicationProvider(contextProvider, (byte) 10));
        HoroscopesPageBindingsHolder.component = bindingProvider;
        ServicePair servicePair1 = new ServicePair(serviceHolder2, serviceHolder);
        DefaultProvider pairProvider1 = new DefaultProvider((byte) 1);
        pairProvider1.first = DoubleCheck.provider(new ApplicationProvider(moduleFactory, (byte) 28));
        pairProvider1.second = DoubleCheck.provider(new PipelineHolder(servicePair1, (byte) 14));
        pairProvider1.third = DoubleCheck.provider(new ParameterBuilder(moduleFactory, (byte) 3));
        pairProvider1.fourth = DoubleCheck.provider(new ServiceHolder2(moduleFactory, (byte) 29));
        PairedComponentHolder.component = pairProvider1;
        ServicePair servicePair2 = new ServicePair(serviceHolder2, serviceHolder);
        ComponentContainer container8 = new ComponentContainer((byte) 8);
        container8.first = DoubleCheck.provider(new RequestWrapper(servicePair2, (byte) 13));
        Provider de14 = DoubleCheck.provider(new ServiceHolder2(moduleFactory, (byte) 29));
        Provider b9 = container8.first;
        // container8.second takes container8.first, assigned just above, and a separate wrap over
        // moduleFactory.
        container8.second = DoubleCheck.provider(new ComponentContainer(servicePair2, b9, de14, (byte) 13));
        LinkedComponentHolder.component = container8;
        ServicePair servicePair3 = new ServicePair(serviceHolder2, serviceHolder);
        ComponentContainer container9 = new ComponentContainer((byte) 4);
        container9.first = DoubleCheck.provider(new Processor(servicePair3, (byte) 1));
        container9.second = DoubleCheck.provider(new ServiceHolder2(moduleFactory, (byte) 29));
        ImageLoaderSetup.component = container9;
        TypedDispatcher typed2 = new TypedDispatcher(configContainer, serviceHolder2, serviceHolder, defaultProvider);
        DefaultProvider typedProvider = new DefaultProvider((byte) 0);
        typedProvider.first = DoubleCheck.provider(new ApplicationProvider(moduleFactory, (byte) 28));
        typedProvider.second = DoubleCheck.provider(new ParameterBuilder(moduleFactory, (byte) 3));
        typedProvider.third = DoubleCheck.provider(new ServiceHolder2(typed2, (byte) 11));
        typedProvider.fourth = DoubleCheck.provider(new ServiceHolder2(moduleFactory, (byte) 29));
        ConfiguredComponentHolder.component = typedProvider;
        PaymentArgs paymentArgs2 = new PaymentArgs(serviceHolder2);
        ComponentContainer container10 = new ComponentContainer((byte) 6);
        container10.first = DoubleCheck.provider(new ParameterBuilder(paymentArgs2, (byte) 15));
        Provider paymentProvider = DoubleCheck.provider(new ServiceHolder2(moduleFactory, (byte) 29));
        Provider b10 = container10.first;
        // container10.second takes container10.first and its own wrap over moduleFactory, so first
        // must be assigned before it is read.
        container10.second = DoubleCheck.provider(new ComponentContainer(paymentArgs2, b10, paymentProvider, (byte) 12));
        TwoBindingComponentHolder.component = container10;
        RemoteSource callDispatcher3 = (RemoteSource) defaultProvider.first.get();
        ViewModelProviderImpl vmBuilder2 = new ViewModelProviderImpl(moduleBuilder2, apiHolder, serviceHolder, callDispatcher3);
        ComponentContainer container11 = new ComponentContainer((byte) 10);
        // vmProvider is stored as first and also passed to second, so both share one memoized
        // instance.
        Provider vmProvider = container11.first = DoubleCheck.provider(new ProviderPairHolder(vmBuilder2, (byte) 25));
        container11.second = DoubleCheck.provider(new CombinedFactory((byte) 28, vmBuilder2, vmProvider, false));
        SupportChatComponentHolder.supportChatComponent = container11;
        ExtraComponents extras = new ExtraComponents();
        extras.first = DoubleCheck.provider(new ApplicationProvider(moduleFactory2, (byte) 29));
        extras.second = DoubleCheck.provider(new ProviderPairHolder(vmBuilder2, (byte) 25));
        extras.third = DoubleCheck.provider(new RequestWrapper(moduleFactory2, (byte) 1));
        extras.fourth = DoubleCheck.provider(new ContextProvider(serviceHolder3, (byte) 4));
        extras.fifth = DoubleCheck.provider(new ParameterBuilder(vmBuilder, (byte) 25));
        extras.sixth = DoubleCheck.provider(new ValueEntry(serviceHolder3));
        AccountComponentHolder.accountComponent = extras;
        // These get calls return the same memoized source instances that were published earlier in
        // ConfigRegistry.
        ConfigSource id3 = (ConfigSource) configSourceProvider.get();
        ReaderSource jd2 = (ReaderSource) readerSourceProvider.get();
        StoreSource kd2 = (StoreSource) storeSourceProvider.get();
        ArticlesApiModule requestConfig = new ArticlesApiModule(id3, jd2, kd2, this);
        // requestConfig and postsRepo are shared by the article component, the article actions
        // component and the data repository request factory. The two ArticlesRequestModule
        // constructions pass them in different argument orders.
        ArticleComponentHolder.articleComponent = new ArticlesRequestModule(postsRepo, requestConfig, configPair);
        ArticleActionsComponentHolder.articleActionsComponent = new SharedHolder((byte) 11, postsRepo, requestConfig, false);
        DataRepositoryComponentHolder.requestFactory = new ArticlesRequestModule(requestConfig, postsRepo, configPair);
        ConfigSource id4 = (ConfigSource) configSourceProvider.get();
        ReaderSource jd3 = (ReaderSource) readerSourceProvider.get();
        StoreSource kd3 = (StoreSource) storeSourceProvider.get();
        EventBundler eventBundler = new EventBundler(id4, jd3, kd3, this);
        SingleProviderHolder taskHolder = new SingleProviderHolder();
        taskHolder.provider = DoubleCheck.provider(new ServiceHolder2(eventBundler, (byte) 13));
        TaskComponentHolder.component = taskHolder;
        ProviderMap eventMap = new ProviderMap();
        eventMap.provider = DoubleCheck.provider(new ContextProvider(configPair, (byte) 25));
        // Each call of this lambda reads the memoized provider, so every call returns the same
        // ChatMessageRepository.
        GalleryComponentHolder.galleryComponent = () -> (ChatMessageRepository) eventMap.provider.get();
        ServicePair servicePair4 = new ServicePair(serviceHolder2, serviceHolder);
        DefaultProvider detailsProvider = new DefaultProvider((byte) 5);
        detailsProvider.first = DoubleCheck.provider(new ApplicationProvider(moduleFactory, (byte) 28));
        detailsProvider.second = DoubleCheck.provider(new ParameterBuilder(moduleFactory, (byte) 3));
        detailsProvider.third = DoubleCheck.provider(new RequestWrapper(servicePair4, (byte) 19));
        Provider detailsService = DoubleCheck.provider(new ServiceHolder2(moduleFactory, (byte) 29));
        Provider b12 = detailsProvider.first;
        Provider c11 = detailsProvider.second;
        Provider d1 = detailsProvider.third;
        // fourth depends on first, second and third plus a separate wrap over moduleFactory, so it
        // is assigned last.
        detailsProvider.fourth = DoubleCheck.provider(new DefaultProvider(servicePair4, b12, c11, d1, detailsService, (byte) 7));
        PairedComponentHolder.detailsComponent = detailsProvider;
        CombinedFactory combined = new CombinedFactory((byte) 14, container4, serviceHolder2, false);
        ProviderMap servicesHolder = new ProviderMap();
        Provider combinedService = DoubleCheck.provider(new ServiceHolder2(moduleFactory, (byte) 29));
        servicesHolder.provider = DoubleCheck.provider(new CombinedFactory((byte) 15, combined, combinedService, false));
        AppServices.component = servicesHolder;
        LoaderModule loaderModule = new LoaderModule((byte) 10);
        // The loader gets a one-element hook array containing a DefaultRequestHook.
        BitmapLoader hookedLoader = new BitmapLoader(loaderModule, new RequestHook[]{new DefaultRequestHook()}, (byte) 19);
        ComponentContainer container12 = new ComponentContainer((byte) 7);
        container12.first = DoubleCheck.provider(new ProviderPairHolder(hookedLoader, (byte) 9));
        container12.second = DoubleCheck.provider(new ZodiacSignFactory(hookedLoader));
        ChildNameComponentHolder.childNameComponent = container12;
        RemoteSource callDispatcher4 = (RemoteSource) defaultProvider.first.get();
        DispatcherBinding binding2 = new DispatcherBinding(serviceHolder2, callDispatcher4, serviceHolder);
        ComponentContainer container13 = new ComponentContainer((byte) 11);
        // bindingTask is stored as first and also passed into second along with binding2.
        Provider bindingTask = container13.first = DoubleCheck.provider(new ReferrerTaskHolder(binding2, (byte) 25));
        container13.second = DoubleCheck.provider(new SingleProviderHolder(binding2, bindingTask));
        TarotComponentHolder.tarotComponent = container13;
        int marker3 = BillingVersion.marker;
        // Checks whether this is the app's main process; any failure counts as "not main".
        boolean isMainProcess;
        // "break notFound" runs when no running process has this pid and falls through to false.
        // "break processCheck" skips that assignment. Any exception, such as a null process list
        // or a null processName, also ends in false.
        processCheck:
        {
            notFound:
            {
                try {
                    int myPid = android.os.Process.myPid();
                    Object systemService = getSystemService("activity");
                    systemService.getClass();
                    Iterator<ActivityManager.RunningAppProcessInfo> processIterator = ((ActivityManager) systemService)
                            .getRunningAppProcesses().iterator();
                    ActivityManager.RunningAppProcessInfo info;
                    do {
                        if (!processIterator.hasNext()) {
                            break notFound;
                        }
                        info = processIterator.next();
                    } while (info.pid != myPid);
                    // The comparison is case-insensitive against the app's own process name, so a
                    // suffixed secondary process such as one ending in ":remote" does not match.
                    isMainProcess = "com.tellenex.numerology2".equalsIgnoreCase(info.processName.toString());
                    break processCheck;
                } catch (Exception ignored) {
                }
            }
            isMainProcess = false;
        }
        if (isMainProcess) {
            int marker4 = BillingVersion.marker;
            AppSettings launchSession = AppSettings.instance;
            // A userId above zero is treated as a known user in the AppMetrica settings below.
            int userId = launchSession.getUserServerId();
            SharedPreferences launchPrefs = (SharedPreferences) launchSession.primary;
            launchPrefs.getClass();
            // This is the same IS_FIRST_START flag read earlier, again defaulting to true when
            // absent.
            boolean firstStart = launchPrefs.getBoolean("IS_FIRST_START", true);
            LaunchInfo launchInfo = new LaunchInfo(userId, firstStart);
            // The analytics service is started with the launch info before AppMetrica is
            // activated.
            AppServices.analytics().start(this, launchInfo);
            Callback deeplinkHandler = new Callback(this, (byte) 14);
            // The API key comes from the JVM system property "numerology.appmetrica.key", with a
            // literal default when the property is unset. For example, userId 42 gives
            // handleFirstActivationAsUpdate true and profile ID "42", while userId 0 gives false
            // and no profile ID.
            AppMetricaConfig.Builder builder = AppMetricaConfig.newConfigBuilder(System.getProperty("numerology.appmetrica.key", "YOUR_APPMETRICA_API_KEY"))
                    .withAppBuildNumber(373).withAppVersion("2.9.2").handleFirstActivationAsUpdate(userId > 0);
            builder.getClass();
            if (userId > 0) {
                builder.withUserProfileID(String.valueOf(userId));
            }
            AppMetricaConfig config = builder.build();
            config.getClass();
            AppMetrica.activate(getApplicationContext(), config);
            AppMetrica.enableActivityAutoTracking(this);
            // On first start, deferred deep-link parameters are requested and the handler is
            // reached through DeeplinkListener. Otherwise the handler is invoked at once with
            // Unit.
            if (firstStart) {
                AppMetrica.requestDeferredDeeplinkParameters(new DeeplinkListener(this, deeplinkHandler));
            } else {
                deeplinkHandler.invoke(Unit.INSTANCE);
            }
            // Launched in ApplicationScope with no extra context, and only in the main process.
            BuildersKt.launch(ApplicationScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableCoroutine2(this, null, (byte) 27));
        }
        int marker5 = BillingVersion.marker;
        // The empty map is passed as extra attributes to both image-pipeline error reports.
        Map logSource = MapsKt.emptyMap();
        // The outer catch takes any Throwable from pipeline setup, reports it as "Fresco init" and
        // lets onCreate continue.
        try {
            ImageFormat customKind = CustomFormatChecker.FORMAT;
            CustomFormatChecker formatChecker = new CustomFormatChecker();
            CustomFormatDecoder formatDecoder = new CustomFormatDecoder();
            // The checker and the decoder are registered as a pair under customKind.
            ImageDecoderConfig decoderConfig = ImageDecoderConfig.newBuilder().addDecodingCapability(customKind, formatChecker, formatDecoder).build();
            ImagePipelineConfig pipelineConfig = ImagePipelineConfig.newBuilder(this).setImageDecoderConfig(decoderConfig).build();
            CustomDrawableFactory drawableFactory = new CustomDrawableFactory();
            DraweeConfig draweeConfig = DraweeConfig.newBuilder().addCustomDrawableFactory(drawableFactory).build();
            Fresco.initialize(this, pipelineConfig, draweeConfig);
            // Native loading is tried after the first initialize. If the library cannot link, the
            // pipeline is shut down before being set up again, so two pipelines are not
            // initialized at once. The fallback disables native code, uses memory chunk type 1 (buffer memory) and passes
            // null instead of the drawee config, so the custom drawable factory is not handed to
            // it.
            try {
                ImagePipelineNativeLoader.load();
            } catch (UnsatisfiedLinkError linkError) {
                // Native code unavailable: restart the image pipeline with fallback settings.
                AppServices.logger().getClass();
                AppServices.logger().report("Fresco load failed", linkError, logSource);
                Fresco.shutDown();
                ImagePipelineConfig.Builder fallbackBuilder = ImagePipelineConfig.newBuilder(this);
                fallbackBuilder.experiment().setNativeCodeDisabled(true);
                fallbackBuilder.setMemoryChunkType(1);
                Fresco.initialize(this, fallbackBuilder.build(), null);
                linkError.printStackTrace();
            }
        } catch (Throwable initError) {
            AppServices.logger().getClass();
            AppServices.logger().report("Fresco init", initError, logSource);
        }
        int marker6 = BillingVersion.marker;
        // The SDK must be initialized before the settings writes. Auto-init and auto-logging are
        // stored as TRUE; turning auto-logging on activates app events for this application.
        FacebookSdk.sdkInitialize(this);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        int marker7 = BillingVersion.marker;
        // Runs after platformServicesComponent is assigned above; earlier, its holder check would
        // throw.
        enableMessagingAutoInit();
        ProcessObserver.INSTANCE.register(this);
        ForegroundStateComponent foreground = ForegroundStateComponentHolder.foregroundStateComponent;
        if (foreground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("foregroundStateComponent");
            throw null;
        }
        // The callbacks are null-checked through getClass and then registered.
        // foregroundStateComponent must already be set, which happens in the wiring section.
        Application.ActivityLifecycleCallbacks callbacks = foreground.lifecycleCallbacks();
        callbacks.getClass();
        registerActivityLifecycleCallbacks(callbacks);
        ConfigHolder.initialize();
        AppSettings settingsSession = AppSettings.instance;
        // Both values are reset on every process start, before any activity runs.
        settingsSession.setSupportScreen(false);
        settingsSession.setExpertScreen(0);
        ApplicationScope appScope = ApplicationScope.INSTANCE;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The maintenance task runs on the IO dispatcher in the application scope, so onCreate
        // does not wait for it.
        BuildersKt.launch(appScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MaintenanceTask(2, null));
        LogsComponent logsComponent = LogsComponentHolder.logsComponent;
        if (logsComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logsComponent");
            throw null;
        }
        EventsSynchronizer logsUploader = logsComponent.eventsSynchronizer();
        // The uploader's coroutine is launched in the uploader's own scope rather than in
        // ApplicationScope.
        BuildersKt.launch(logsUploader.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MaintenanceTask(logsUploader, null, (byte) 5));
        ServiceHolder2 preferences = new ServiceHolder2(this, (byte) 5);
        // requireInstance relies on ContextProvider.instance, created at the start of onCreate. An
        // absent "app_version" reads as 0. For example, 0 or 372 launches the migration with that
        // value, while 373 or higher skips it.
        int lastVersion = ContextProvider.companion.requireInstance().preferences.getInt("app_version", 0);
        if (lastVersion < 373) {
            BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MigrationTask(preferences, lastVersion, null, (byte) 0));
        }
    }
}
