package unnamed;

import dagger.internal.Provider;

/**
 * Modules and factories R8 merged under one name in NumerologyApp: with a kind it is a module
 * (22: the database holder) or a factory (11: the billing module's runtime config; 29: not yet
 * identified); with the
 * context component, the network and database holders and the data component it is the module
 * of the core service client.
 */
public final class TypedDispatcher implements Provider<Object>, YearSource {
    public final byte kind;
    public final Object module;
    public final Object[] deps;

    public TypedDispatcher(Object module, byte kind) {
        this.kind = kind;
        this.module = module;
        this.deps = null;
    }

    public TypedDispatcher(Object contextComponent, Object serviceHolder, Object databaseHolder, Object dataComponent) {
        this.kind = -1;
        this.module = contextComponent;
        this.deps = new Object[]{serviceHolder, databaseHolder, dataComponent};
    }

    @Override
    public Object get() {
        if (kind == 11) {
            // The billing module's source of the product table's configured names (ServiceHolder2 kind 7 asks for
            // it before it builds the table): the app's runtime config, the stored "dynamic_" values
            return ConfigStore.values;
        }
        throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
    }

    /** Kind 24: the date picker's month wheel owner; rows past the picker's current maximum are not selectable. */
    @Override
    public boolean validateYear(WheelPicker picker, int position, String item) {
        DateLimits view = (DateLimits) module;
        return position <= view.getMaxMonth();
    }

    @Override
    public int getYear(WheelPicker picker) {
        DateLimits view = (DateLimits) module;
        return view.getMaxMonth();
    }
}
