package unnamed;

import dagger.internal.Provider;

/**
 * The child-name component's factory of its view model, from the child-name loader: the view model asks the
 * app's backend (baby names and their descriptions) through the dashboard content source.
 */
public final class ZodiacSignFactory implements Provider<Object> {
    public final Object module;

    public ZodiacSignFactory(Object module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new ChildNameViewModel(DashboardContentSource.fromHolders());
    }
}
