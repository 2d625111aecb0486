package unnamed;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.tellenex.database.di.DatabaseModule;
import com.tellenex.numerology2.NumerologyApp;

import dagger.internal.Provider;

/**
 * R8's merge of the app's Dagger factories that NumerologyApp names ProviderPairHolder(module, kind)
 * (kind 29 is a module: the database module pair): 15 the in-app update manager, 25 the support chat's
 * repository. Not yet identified: 9.
 */
public final class ProviderPairHolder implements Provider<Object> {
    public final Object module;
    public final byte kind;

    public ProviderPairHolder(Object module, byte kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 29:
                return module;
            case 15: {
                // The platform-services module (RequestWrapper kind 14, the application): the in-app update
                // manager; its install-state listener logs the states to the metrics, as the manager logs its steps
                NumerologyApp app = (NumerologyApp) ((RequestWrapper) module).get();
                MetricsComponent metrics = MetricsComponentHolder.metricsComponent;
                InstallStateUpdatedListener listener = state -> metrics.metrics().log("inappupdate-state:" + state.installStatus());
                return new InAppUpdateManager(app, listener, metrics);
            }
            case 25: {
                // The support chat's module (ViewModelProviderImpl: the view-models module, the chat API, the database
                // holder, the data repository): the support chat's repository
                Object[] deps = ((ViewModelProviderImpl) module).deps;
                return new ChatRepository((RemoteSource) deps[3], (ChatNotificationManager) ((ModuleBuilder) deps[0]).provider.get(),
                        (AppDependencyProvider) ((Provider) deps[1]).get(), AppSettings.instance,
                        ((DatabaseModule) ((ServiceHolder2) deps[2]).holder).database());
            }
            default:
                throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
        }
    }
}
