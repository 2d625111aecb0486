package unnamed;

import dagger.internal.Provider;

/**
 * A Dagger component with one binding (several of the app's one-binding components: the gallery's
 * chat messages, the AppServices component, ...).
 */
public final class ProviderMap {
    public Provider provider;
}
