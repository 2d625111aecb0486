package unnamed

import dagger.internal.Provider

/**
 * The DI component of the articles. The comment repositories take its state and source lazily
 * (DoubleCheck.lazy over these providers).
 */
interface ArticleComponent {
    fun stateProvider(): Provider<*>

    fun sourceProvider(): Provider<*>
}
