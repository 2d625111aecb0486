/*
 * Runs one of several actions tied to a TarotUnlockedCardFragment, chosen by kind. Kind 0 releases
 * the fragment's binding through DateFormats.bind, and kind 1 logs a "tarot" event with the
 * SessionManager held by the fragment's analyticsLazy. Kind 2 looks up a SessionManager as a view
 * model, and any other kind wraps the fragment's refreshTimer in a new RefreshTimer. Kinds 0 and 1
 * return UnitValue.INSTANCE.
 */
package unnamed;

import com.tellenex.numerology2.ui.fragment.tarot.TarotUnlockedCardFragment;

public final class TarotUnlockedCardProvider implements ActionFunction {
    public final byte kind;
    public final TarotUnlockedCardFragment fragment;

    public TarotUnlockedCardProvider(TarotUnlockedCardFragment tarotUnlockedCardFragment, byte kind) {
        this.kind = kind;
        this.fragment = tarotUnlockedCardFragment;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        TarotUnlockedCardFragment tarotUnlockedCardFragment = this.fragment;
        ViewModelStoreOwnerAdapter viewModelStoreOwnerAdapter = tarotUnlockedCardFragment;

        switch (kind) {
            case 0: {
                PropertyRef[] properties = TarotUnlockedCardFragment.bindingProperties;
                DateFormats.bind(tarotUnlockedCardFragment).release();
                return unit;
            }

            case 1:
                Analytics.logEvent("tarot", (SessionManager) tarotUnlockedCardFragment.analyticsLazy.getValue());
                return unit;

            case 2: {
                PropertyRef[] properties = TarotUnlockedCardFragment.bindingProperties;
                // When AppStateHolder has an instance, the store of AppStateHolder.current() is
                // used in place of the fragment's own.
                if (AppStateHolder.instance != null) {
                    viewModelStoreOwnerAdapter = AppStateHolder.current();
                }
                ViewModelFactory factory = new ViewModelFactory((byte) 15);
                ViewModelStoreProvider store = viewModelStoreOwnerAdapter.getStore();

                ViewModelExtras defaultExtras;
                // Creation extras come from the owner when it is a HasDescriptor, otherwise from
                // DefaultFactoryHolder.DEFAULT.
                if (viewModelStoreOwnerAdapter instanceof HasDescriptor) {
                    defaultExtras = ((HasDescriptor) viewModelStoreOwnerAdapter).getProperties();
                } else {
                    defaultExtras = DefaultFactoryHolder.DEFAULT;
                }
                ViewModelProviderImpl viewModelProviderImpl = new ViewModelProviderImpl(store, factory, defaultExtras);
                ClassRef classRef = ReflectionHolder.FACTORY.classFor(SessionManager.class);
                String qualifiedName = classRef.qualifiedName();
                SessionManager sessionManager;
                if (qualifiedName != null) {
                    // The key is the ViewModelProvider default key prefix plus the class's
                    // qualified name, so this lookup finds the same instance that a default
                    // ViewModelProvider get for SessionManager would find in that store.
                    sessionManager = (SessionManager) viewModelProviderImpl.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                } else {
                    // Local and anonymous classes have no qualified name, so no key can be built.
                    Checks2.fail("Local and anonymous classes can not be ViewModels");
                    sessionManager = null;
                }
                return sessionManager;
            }

            default:
                return new RefreshTimer(tarotUnlockedCardFragment.refreshTimer);
        }
    }
}
