package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * WidgetIntentHandler's view models, looked up when first read in its activity's store, which the
 * screens share (the main activity is their store owner): kind 0 the home's horoscope view model,
 * 1 the dashboard's (lucky days, personal number), any other the tarot one.
 */
public final class LazyViewModelInitializer implements Function0<ViewModel> {
    public final WidgetIntentHandler handler;
    public final byte kind;

    public LazyViewModelInitializer(WidgetIntentHandler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public ViewModel invoke() {
        ViewModelStoreOwner owner = handler.source;
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        switch (kind) {
            case 0:
                return new ViewModelProvider(owner.getViewModelStore(), new AppViewModelFactory((byte) 1), extras).get(SessionManager.class);
            case 1:
                return new ViewModelProvider(owner.getViewModelStore(), new AppViewModelFactory((byte) 0), extras).get(HoroscopeDashboardViewModel.class);
            default:
                return new ViewModelProvider(owner.getViewModelStore(), new AppViewModelFactory((byte) 2), extras).get(TarotViewModel.class);
        }
    }
}
