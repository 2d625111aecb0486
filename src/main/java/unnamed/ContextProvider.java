package unnamed;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.tellenex.database.AppDatabase;
import com.tellenex.database.di.DatabaseModule;
import com.tellenex.network.RetrofitService;
import com.tellenex.numerology2.NumerologyApp;

import dagger.internal.Provider;

/**
 * Three things R8 merged under one name in NumerologyApp: the app-wide store of the installed
 * version (one instance, made in NumerologyApp.onCreate; its preferences hold "app_version"), a
 * module of the network and database holders, and the Dagger factories ContextProvider(module,
 * kind). Identified kinds: 4 the account's SuspendingFunction; 9 the billing module's preferences store; 15 the geocoding repository; 29 the home page's report repository
 * (a RemoteSource on the data module); 18 the foreground state, the context component's knowledge of the
 * running activity (the one app-wide instance). 25 the chat message repository.
 */
public final class ContextProvider implements Provider<Object> {
    public static final Companion companion = new Companion();
    public static ContextProvider instance;

    public final Object module;
    public final Object extra;
    public final byte kind;
    public final SharedPreferences preferences;

    public ContextProvider(NumerologyApp app) {
        this(null, null, (byte) -1, PreferenceManager.getDefaultSharedPreferences(app));
    }

    public ContextProvider(Object serviceHolder, Object databaseHolder) {
        this(serviceHolder, databaseHolder, (byte) -2, null);
    }

    public ContextProvider(Object module, byte kind) {
        this(module, null, kind, null);
    }

    private ContextProvider(Object module, Object extra, byte kind, SharedPreferences preferences) {
        this.module = module;
        this.extra = extra;
        this.kind = kind;
        this.preferences = preferences;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 18:
                return ForegroundStateComponentHolder.foregroundStateComponent.foregroundState();
            case 4:
                // The account component's step the support-chat reset awaits (on the network module: ServiceHolder2 kind 3)
                return new SuspendingFunction();
            case 9:
                // The billing module (CornerPathBuilder): its preferences store, made lazily on the app
                return ((kotlin.Lazy) ((CornerPathBuilder) module).rectPath).getValue();
            case 15: {
                // PostsRepository kind 22 (the application, the network holder, the database holder): the geocoder,
                // its requests signed with the access token the backend last gave (AppSettings' GEO_TOKEN)
                PostsRepository deps = (PostsRepository) module;
                GeocodingApi api = (GeocodingApi) new ValueSupplier((byte) 14).invoke();
                GeocodingClient client = new GeocodingClient(api,
                        () -> ((SharedPreferences) AppSettings.instance.secondary).getString("GEO_TOKEN", ""));
                return new GeocodingRepository((NumerologyApp) deps.first, client,
                        ((DatabaseModule) ((ServiceHolder2) deps.third).holder).database());
            }
            case 29: {
                // ModuleFactory kind 9 (the context component, the network holder, the database holder): the
                // home page's report repository, the data repository that signs the profile in again on a refused token
                ModuleFactory deps = (ModuleFactory) module;
                RetrofitService service = ((ServiceHolder2) deps.second).coreService();
                AppDatabase database = ((DatabaseModule) ((ServiceHolder2) deps.third).holder).database();
                return new RemoteSource(new LoginTokenRefresher(service, database, new AppStartupInitializer()));
            }
            case 25:
                // The app's one chat message repository (the expert component's): the gallery shows its messages' images.
                return ExpertComponentHolder.expertComponent.chatMessageRepository();
            default:
                throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
        }
    }

    /** The lock of the single instance and its checked access. */
    public static final class Companion {
        public ContextProvider requireInstance() {
            if (instance == null) {
                throw new IllegalStateException("ContextProvider is not initialized");
            }
            return instance;
        }
    }
}
