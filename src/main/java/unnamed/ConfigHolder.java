package unnamed;

import com.tellenex.chats.service.ExpertChatService;
import com.tellenex.database.AppDatabase;
import com.tellenex.database.di.DatabaseInjector;
import com.tellenex.network.BackendConfig;
import com.tellenex.network.files.FileDownloadService;
import com.tellenex.numerology2.NumerologyApp;

import retrofit2.Retrofit;

import dagger.internal.Provider;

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
        // The four-binding component kept in HoroscopesPageBindingsHolder: its second binding is the data
        // repository (RemoteSource), its third the dashboard content source the calendars load from.
        DefaultProvider calendars = HoroscopesPageBindingsHolder.component;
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

        // The numerology page's four-binding component (NumerologyPageBindingsHolder.component): its first binding is
        // the page module's client and database, the second the data repository, the third the profiles.
        DefaultProvider numerologyPage = NumerologyPageBindingsHolder.component;
        NumerologyPageComponentHolder.numerologyPageComponent = () -> {
            RepositoryHolder page = (RepositoryHolder) numerologyPage.first.get();
            return new NumerologyRepository(page.store, page.database, (RemoteSource) numerologyPage.second.get(),
                    (BirthProfileRepository) numerologyPage.third.get());
        };

        // The magic ball's answers come from the resources; its component only hands AppViewModelFactory the
        // pair that caches the answers' repository.
        ComponentPair magicBall = new ComponentPair();
        MagicBallComponentHolder.magicBallComponent = () -> magicBall;

        // The compatibility screens' view model (ComponentProvider 14, 15): the stored profile, the other
        // people's profiles, the pair calculator and the data repository the server's answer comes from.
        CompatibilityComponentHolder.compatibilityComponent = () -> new CompatibilityViewModel(
                new BirthProfileRepository(DatabaseInjector.INSTANCE.getDatabaseComponent().getDatabase()),
                new CompatibilityCalculator(),
                GeneralComponentHolder.generalComponent.profileRepository(),
                (RemoteSource) DataRepositoryComponentHolder.component.first.get());

        // The data repository (the first binding of DataRepositoryComponentHolder.component) judges the backend's answers for
        // palmistry and the researches; their repositories are single, on the app's databases.
        DefaultProvider data = DataRepositoryComponentHolder.component;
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
                        GeneralComponentHolder.generalComponent.profileRepository(),
                        research.getValue(), (RemoteSource) data.first.get());
            }

            @Override
            public ResearchRepository researchRepository() {
                return research.getValue();
            }
        };

        // The retrograde planets' stories: the pages from the backend, the pictures downloaded by their full
        // address (a plain Retrofit client for the downloads), kept by the app's files.
        Lazy<StoryImageRepository> stories = LazyKt.lazy(() -> new StoryImageRepository(
                NetworkComponentHolder.networkComponent.retrofitService(), (RemoteSource) data.first.get(),
                FilesComponentHolder.filesComponent.fileManager(),
                new Retrofit.Builder().baseUrl(BackendConfig.url("https://backend.example/api/")).build()
                        .create(FileDownloadService.class)));
        RetrogradePlanetComponentHolder.retrogradePlanetComponent = stories::getValue;

        // The expert chats: the wiring keeps their module in ExpertComponentHolder.component (first binding:
        // the profiles; fourth: the one chat notification manager). The chats' service (on the network
        // module's three sources) and the repositories are single, built on first use; the onboarding
        // chat's view model is new on each call.
        ExpertComponentBindings chats = ExpertComponentHolder.component;
        ExpertComponentHolder.expertComponent = new ExpertComponent() {
            private ExpertChatService chatService;
            private ExpertRepository expertRepository;
            private ChatRepository chatRepository;
            private ChatMessageRepository chatMessageRepository;
            private UnlimitedChatRepository unlimitedChatRepository;
            private ChatOpenController chatOpenController;

            private NumerologyApp app() {
                return (NumerologyApp) ContextComponentHolder.contextComponent.context();
            }

            private RemoteSource responses() {
                return (RemoteSource) data.first.get();
            }

            private ChatNotificationManager notifications() {
                return (ChatNotificationManager) ((Provider) chats.fourth).get();
            }

            private AppDatabase database() {
                return DatabaseInjector.INSTANCE.getDatabaseComponent().getDatabase();
            }

            private synchronized ExpertChatService chatService() {
                if (chatService == null) {
                    chatService = new ExpertChatService(app(), ConfigRegistry.readerSource, ConfigRegistry.storeSource, ConfigRegistry.configSource);
                }
                return chatService;
            }

            private synchronized UnlimitedChatRepository unlimitedChatRepository() {
                if (unlimitedChatRepository == null) {
                    unlimitedChatRepository = new UnlimitedChatRepository(app(), chatService(), null, responses(), database(), AppSettings.instance);
                }
                return unlimitedChatRepository;
            }

            @Override
            public synchronized ExpertRepository expertRepository() {
                if (expertRepository == null) {
                    expertRepository = new ExpertRepository(app(), NetworkComponentHolder.networkComponent.retrofitService(), responses(),
                            chatService(), new ExpertCacheStore(app()));
                }
                return expertRepository;
            }

            @Override
            public synchronized ChatRepository chatRepository() {
                if (chatRepository == null) {
                    chatRepository = new ChatRepository(responses(), notifications(), new AppDependencyProvider(ConfigRegistry.configSource,
                            ConfigRegistry.readerSource, ConfigRegistry.storeSource, app()), AppSettings.instance, database());
                }
                return chatRepository;
            }

            @Override
            public synchronized ChatMessageRepository chatMessageRepository() {
                if (chatMessageRepository == null) {
                    chatMessageRepository = new ChatMessageRepository(app(), notifications(), responses(), chatService(), AppSettings.instance,
                            NetworkComponentHolder.networkComponent.retrofitService(), database());
                }
                return chatMessageRepository;
            }

            @Override
            public synchronized ChatOpenController chatOpenController() {
                if (chatOpenController == null) {
                    chatOpenController = new ChatOpenController(chatMessageRepository(), expertRepository(), unlimitedChatRepository(), notifications());
                }
                return chatOpenController;
            }

            @Override
            public OnboardChatViewModel onboardChatViewModel() {
                FileHelper files = FilesComponentHolder.filesComponent.fileManager();
                ImageSizeLoader sizes = new ImageSizeLoader((ComponentContainer) ContextComponentHolder.contextComponent, files,
                        NetworkComponentHolder.networkComponent.retrofitService());
                return new OnboardChatViewModel((BirthProfileRepository) ((Provider) chats.first).get(), chatMessageRepository(),
                        expertRepository(), unlimitedChatRepository(), notifications(), files, sizes, new ImageItemsManager(files, sizes),
                        chatOpenController(), new AppStartupInitializer());
            }
        };
    }
}
