package unnamed;

import dagger.internal.Provider;

/** The child-name component's factory of its view model, from the child-name loader (open: see /work/tools/di-map.md). */
public final class ZodiacSignFactory implements Provider<Object> {
    public final Object module;

    public ZodiacSignFactory(Object module) {
        this.module = module;
    }

    @Override
    public Object get() {
        throw new IllegalArgumentException("The child name view model's constructor is not identified yet");
    }
}
