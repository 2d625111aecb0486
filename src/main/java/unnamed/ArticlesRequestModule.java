package unnamed;

/**
 * The articles' request modules of NumerologyApp's graph (the article list's and the comments'; R8
 * gave them one class, each with its own argument order): the articles repository (PostsRepository),
 * the articles API module and the expert module.
 */
public final class ArticlesRequestModule {
    public final Object posts;
    public final ArticlesApiModule api;
    public final ServiceConfigPair expertModule;

    public ArticlesRequestModule(Object posts, ArticlesApiModule api, ServiceConfigPair expertModule) {
        this.posts = posts;
        this.api = api;
        this.expertModule = expertModule;
    }

    public ArticlesRequestModule(ArticlesApiModule api, Object posts, ServiceConfigPair expertModule) {
        this(posts, api, expertModule);
    }
}
