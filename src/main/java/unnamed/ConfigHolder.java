package unnamed;

import com.tellenex.database.di.DatabaseInjector;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ConfigHolder {
    /**
     * Completes the app's components at start (NumerologyApp.onCreate, after its wiring): some screens
     * read their component from a holder the wiring leaves empty; each gets it here, on the providers
     * the wiring built (they are the same singletons).
     */
    public static void initialize() {
        // The four-binding component kept in CallComponentHolder: its second binding is the data
        // repository (RemoteSource), its third the dashboard content source the calendars load from.
        DefaultProvider calendars = CallComponentHolder.component;
        HoroscopesPageComponentHolder.horoscopesPageComponent = new HoroscopesPageComponent() {
            @Override
            public RemoteSource remoteSource() {
                return (RemoteSource) calendars.second.get();
            }

            @Override
            public DashboardContentSource statisticsRepository() {
                return (DashboardContentSource) calendars.third.get();
            }
        };

        // The numerology page's four-binding component (ImmutableSetBuilder.component): its first binding is
        // the page module's client and database, the second the data repository, the third the profiles.
        DefaultProvider numerologyPage = ImmutableSetBuilder.component;
        NumerologyPageComponentHolder.numerologyPageComponent = () -> {
            RepositoryHolder page = (RepositoryHolder) numerologyPage.first.get();
            return new NumerologyRepository(page.store, page.database, (RemoteSource) numerologyPage.second.get(),
                    (BirthProfileRepository) numerologyPage.third.get());
        };

        // The magic ball's answers come from the resources; its component only hands ViewModelFactory2 the
        // pair that caches the answers' repository.
        ComponentPair magicBall = new ComponentPair();
        MagicBallComponentHolder.magicBallComponent = () -> magicBall;

        // The data repository (the first binding of JsonCreator.component) judges the backend's answers for
        // palmistry and the researches; their repositories are single, on the app's databases.
        DefaultProvider data = JsonCreator.component;
        Lazy<PalmistryRepository> palmistry = LazyKt.lazy(() -> new PalmistryRepository(
                DatabaseInjector.INSTANCE.getDatabaseComponent().getDatabase(),
                DatabaseInjector.INSTANCE.getDatabaseComponent().getComputationsDatabase()));
        PalmistryComponentHolder.palmistryComponent = new PalmistryComponent() {
            @Override
            public BillingManagerProvider billingManagerProvider() {
                return new BillingManagerProvider(palmistry.getValue(), (RemoteSource) data.first.get());
            }

            @Override
            public PalmistryRepository palmistryRepository() {
                return palmistry.getValue();
            }

            @Override
            public BillingManagerProvider palmistryKit() {
                return billingManagerProvider();
            }
        };
        Lazy<ResearchRepository> research = LazyKt.lazy(() -> new ResearchRepository(
                NetworkComponentHolder.networkComponent.retrofitService(),
                DatabaseInjector.INSTANCE.getDatabaseComponent().getComputationsDatabase(),
                DatabaseInjector.INSTANCE.getDatabaseComponent().getBillingDatabase()));
        ResearchComponentHolder.researchComponent = new ResearchComponent() {
            @Override
            public ResearchViewModel researchViewModel() {
                return new ResearchViewModel(research.getValue(),
                        new ProfileRepository(DatabaseInjector.INSTANCE.getDatabaseComponent().getDatabase()),
                        research.getValue(), (RemoteSource) data.first.get());
            }

            @Override
            public ResearchRepository researchRepository() {
                return research.getValue();
            }
        };
    }
}
