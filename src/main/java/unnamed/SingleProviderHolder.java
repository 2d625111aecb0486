package unnamed;

import dagger.internal.Provider;

/**
 * A Dagger component with one binding (the app-sources component); built with the tarot module and
 * its card repository it is the factory of the tarot view model.
 */
public final class SingleProviderHolder implements Provider<Object> {
    public Provider provider;

    public SingleProviderHolder() {
    }

    public SingleProviderHolder(Object module, Provider cardRepository) {
        this.provider = cardRepository;
    }

    @Override
    public Object get() {
        return new TarotViewModel((TarotCardRepository) provider.get());
    }
}
