/*
 * Base for factories that produce a ComponentHandler through createHandler; canHandle accepts
 * every context and request unless overridden. Each instance builds a Kotlin lazy value from a
 * DeferredProvider bound to itself, and class initialisation constructs four feature objects.
 */
package unnamed;

import kotlin.LazyKt;

public abstract class ComponentFactory {
    public ComponentFactory() {
        DeferredProvider provider = new DeferredProvider(this, (byte) 11);
        LazyKt.lazy(provider);
    }

    public abstract ComponentHandler createHandler();

    public boolean canHandle(ComponentContext context, ComponentRequest request) {
        return true;
    }

    static {
        CacheFeature cacheFeature = new CacheFeature();
        LoggingFeature loggingFeature = new LoggingFeature();
        ThreadFeature threadFeature = new ThreadFeature();
        ImageFormatFeature imageFormatFeature = new ImageFormatFeature();
    }
}
