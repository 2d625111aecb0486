/*
 * Action callback bound to a TarotFragment, with kind choosing one of four behaviours. These are
 * obtaining the SessionManager view model, logging a tarot analytics event, wrapping the
 * fragment's refresh timer, and handling a card tap.
 */
package unnamed;

import com.tellenex.numerology2.ui.fragment.tarot.TarotFragment;

public final class TarotFragmentLambda implements ActionFunction {
    public final byte kind;
    public final TarotFragment fragment;

    public TarotFragmentLambda(TarotFragment tarotFragment, byte b) {
        this.kind = b;
        this.fragment = tarotFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ViewModelStoreOwnerAdapter viewModelStoreOwner = this.fragment;
        switch (this.kind) {
            case 0:
                FlipSpec flipSpec = TarotFragment.flipSpec;
                // The view model is scoped to the AppStateHolder instance when one exists, and
                // otherwise to the fragment itself.
                if (AppStateHolder.instance != null) {
                    viewModelStoreOwner = AppStateHolder.getInstance();
                }
                ComponentViewModelFactory componentFactory2 = new ComponentViewModelFactory((byte) 13);
                ViewModelStoreProvider store = viewModelStoreOwner.getStore();
                ViewModelStoreOwnerAdapter viewModelStoreOwner2 = viewModelStoreOwner;
                // Owners that implement HasDescriptor supply their own default factory; all others
                // fall back to DefaultFactoryHolder.DEFAULT.
                DefaultViewModelFactory defaultViewModelProviderFactory = viewModelStoreOwner2 instanceof HasDescriptor ? ((HasDescriptor) viewModelStoreOwner2).getProperties() : DefaultFactoryHolder.DEFAULT;
                store.getClass();
                defaultViewModelProviderFactory.getClass();
                ViewModelProviderImpl viewModelProvider = new ViewModelProviderImpl(store, componentFactory2, defaultViewModelProviderFactory);
                KotlinClassRef kotlinClass = ReflectionHolder.INSTANCE.getOrCreateKotlinClass(SessionManager.class);
                String qualifiedName = kotlinClass.getQualifiedName();
                if (qualifiedName != null) {
                    // The key follows the androidx default-key format of a prefix plus the
                    // qualified class name, so repeated requests on the same store use the same
                    // key.
                    return (SessionManager) viewModelProvider.get(kotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                }
                // A class without a qualified name cannot form the key, so this path fails and
                // returns null.
                ArgumentChecks.fail("Local and anonymous classes can not be ViewModels");
                return null;
            case 1:
                AnalyticsLogger.logEvent("tarot", (SessionManager) this.fragment.analyticsLazy.getValue());
                return unit;
            case 2:
                return new RefreshTimerHolder(this.fragment.refreshTimer);
            // Any kind other than 0, 1 or 2 lands here and forwards the tap to the fragment.
            default:
                FlipSpec flipSpec2 = TarotFragment.flipSpec;
                this.fragment.onCardTapped();
                return unit;
        }
    }
}
