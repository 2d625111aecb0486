package unnamed;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Provider;

/**
 * A Dagger component with two bindings, first and second (R8 merged the app's two-binding
 * components into this class; kind says which one it is, and NumerologyApp puts each into its
 * holder): 1 the city picker (its geocoding repository, then its view model), 2 the context
 * (the application, then the foreground state that knows the running activity), 5 the logs
 * (the events service, then the events synchronizer; its analytics are the metrics component's), 7 the child name (its loader, then its view model),
 * 9 the platform services (the services, then the in-app update manager), 10 the support chat
 * (the chat repository, then its view model), 11 tarot (the card repository, then its view model).
 * The constructor with a module and two providers is one of the same components' factories
 * (kind 0 the city picker's view model; kinds 12, 13: their products are still to be identified).
 */
public final class ComponentContainer implements Provider<Object>, ContextComponent, LogsComponent,
        PlatformServicesComponent, CityPickerComponent, ChildNameComponent, SupportChatComponent, TarotComponent {
    public final byte kind;
    public Provider first;
    public Provider second;
    private final Object module;

    public ComponentContainer(byte kind) {
        this.kind = kind;
        this.module = null;
    }

    public ComponentContainer(Object module, Provider first, Provider second, byte kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            // The city picker's view model factory (module PostsRepository 22, first ProviderFactoryHolder 9,
            // second the geocoding repository): the view model searches places through the geocoder
            return new LocationRepository((GeocodingRepository) second.get());
        }
        throw new IllegalStateException("Binding " + kind + " of " + module + " is not identified yet");
    }

    @Override
    public Application context() {
        return (Application) first.get();
    }

    @Override
    public AppCompatActivity activity() {
        return (AppCompatActivity) ((ForegroundState) second.get()).currentActivity;
    }

    @Override
    public AppAnalytics analytics() {
        // The same analytics as the metrics component's (events and reports go to the log).
        return MetricsComponentHolder.metricsComponent.metrics();
    }

    @Override
    public EventsSynchronizer eventsSynchronizer() {
        return (EventsSynchronizer) second.get();
    }

    @Override
    public FirebaseMessaging platformServices() {
        return (FirebaseMessaging) first.get();
    }

    @Override
    public InAppUpdateManager inAppUpdateManager() {
        return (InAppUpdateManager) second.get();
    }

    @Override
    public LocationRepository cityPickerViewModel() {
        return (LocationRepository) second.get();
    }

    @Override
    public ChildNameViewModel childNameViewModel() {
        return (ChildNameViewModel) second.get();
    }

    @Override
    public ChatRepository chatRepository() {
        return (ChatRepository) first.get();
    }

    @Override
    public TarotCardRepository tarotCardRepository() {
        return (TarotCardRepository) first.get();
    }

    @Override
    public TarotViewModel tarotViewModel() {
        return (TarotViewModel) second.get();
    }
}
