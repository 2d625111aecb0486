/*
 * Dagger provider that wraps another provider. Each get() call takes a TarotCardRepository from
 * the inner provider and returns a new SharedStateHolder around it. getValue instead casts the
 * inner provider's result to ContentUrlBuilder.
 */
package unnamed;

import dagger.internal.Provider;

public final class ProviderWrapper implements Provider {
    public Provider provider;

    public ProviderWrapper(BindingModule module, Provider provider) {
        this.provider = provider;
    }

    public ContentUrlBuilder getValue() {
        return (ContentUrlBuilder) provider.get();
    }

    @Override
    public Object get() {
        TarotCardRepository repo = (TarotCardRepository) provider.get();
        // Null check, so a null repository fails before a holder is built.
        repo.getClass();
        return new SharedStateHolder(repo);
    }

    public ProviderWrapper() {}
}
