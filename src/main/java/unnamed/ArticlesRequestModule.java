package unnamed;

import com.tellenex.database.di.DatabaseInjector;
import com.tellenex.newsline.service.NewslineService;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The articles' request modules of NumerologyApp's graph (the article list's and the comments'; R8
 * gave them one class, each with its own argument order): the articles repository (PostsRepository),
 * the articles API module and the expert module. As the article component (ProviderFactory's
 * comment view models): the app database and the news service built from the articles API module.
 */
public final class ArticlesRequestModule implements ArticleComponent {
    public final Object posts;
    public final ArticlesApiModule api;
    public final ServiceConfigPair expertModule;
    private final Provider<Object> database;
    private final Provider<Object> newsService;

    public ArticlesRequestModule(Object posts, ArticlesApiModule api, ServiceConfigPair expertModule) {
        this.posts = posts;
        this.api = api;
        this.expertModule = expertModule;
        this.database = DoubleCheck.provider((Provider<Object>) () -> DatabaseInjector.INSTANCE.getDatabaseComponent().getDatabase());
        this.newsService = DoubleCheck.provider(
                (Provider<Object>) () -> new NewslineService(api.app, api.token, api.settings, api.platform));
    }

    public ArticlesRequestModule(ArticlesApiModule api, Object posts, ServiceConfigPair expertModule) {
        this(posts, api, expertModule);
    }

    @Override
    public Provider<?> stateProvider() {
        return database;
    }

    @Override
    public Provider<?> sourceProvider() {
        return newsService;
    }
}
