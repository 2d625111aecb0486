/*
 * Resolves a view model on demand by mode: mode 0 gives the ResultState and mode 3 the
 * OnboardViewModel, and any other mode returns Unit. Both cases build a ViewModelProvider the same
 * way and differ only in the AppViewModelFactory kind (23 or 24) and the class asked for. The
 * store comes from the app-wide holder when it has an instance, otherwise from the profile
 * fragment.
 */
package unnamed;

import com.tellenex.numerology2.viewmodel.OnboardViewModel;
import android.os.Bundle;

import com.tellenex.core.view.custom.form.FormContentFieldView;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.onboard.OnboardChooseDateFragment;
import com.tellenex.numerology2.ui.fragment.settings.ProfileFragment;

import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * ProfileFragmentAction's modes that nothing in the app builds (built: 1, 2, 4-7): 0 (a view model
 * lookup) and 3. Un-merged from ProfileFragmentAction.java (R8 had merged them into that class), lines
 * unchanged; out of the build.
 */
final class ProfileFragmentActionUnbuiltKinds {
    /**
     * Picks the branch in invoke; set it and fragment before calling invoke.
     */
    public byte mode;
    public ProfileFragment fragment;

    public final Object invoke() {
        byte b = this.mode;
        ViewModel viewModel = null;
        Unit unit = Unit.INSTANCE;
        ProfileFragment profileFragment = this.fragment;
        ViewModelStoreOwner viewModelStoreOwnerAdapter = profileFragment;
        switch (b) {
            case 0:
                KProperty[] delegated = ProfileFragment.delegatedProperties;
                // When AppStateHolder has an instance, its owner's store is used instead of the
                // fragment's, so the view model is shared beyond this one fragment.
                if (AppStateHolder.instance != null) {
                    viewModelStoreOwnerAdapter = AppStateHolder.current();
                }
                AppViewModelFactory viewModelFactory2 = new AppViewModelFactory((byte) 23);
                ViewModelStore store = viewModelStoreOwnerAdapter.getViewModelStore();
                // Owners implementing HasDefaultViewModelProviderFactory supply their own creation extras, and
                // all others use CreationExtras.Empty.
                CreationExtras properties = viewModelStoreOwnerAdapter instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerAdapter).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Both calls act as null checks: a null store or null extras throws
                // NullPointerException here, before the provider is built.
                store.getClass();
                properties.getClass();
                ViewModelProvider provider = new ViewModelProvider(store, viewModelFactory2, properties);
                // The key passed below is the default-key prefix plus the class's qualified name,
                // the same key ViewModelProvider.get(Class) uses. A default lookup on the same
                // store therefore returns this instance, and only the first lookup creates it
                // through the factory.
                KClass kClass = Reflection.getOrCreateKotlinClass(ResultState.class);
                String qualifiedName = kClass.getQualifiedName();
                if (qualifiedName != null) {
                    viewModel = (ResultState) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
                } else {
                    // Local and anonymous classes have no qualified name; viewModel stays null, so
                    // if this call returns, invoke returns null.
                    ArgumentChecks.fail("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            // Same steps as mode 0, with factory kind 24 and OnboardViewModel as the class.
            case 3:
                KProperty[] delegated3 = ProfileFragment.delegatedProperties;
                if (AppStateHolder.instance != null) {
                    viewModelStoreOwnerAdapter = AppStateHolder.current();
                }
                AppViewModelFactory viewModelFactory22 = new AppViewModelFactory((byte) 24);
                ViewModelStore store2 = viewModelStoreOwnerAdapter.getViewModelStore();
                CreationExtras properties2 = viewModelStoreOwnerAdapter instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerAdapter).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                store2.getClass();
                properties2.getClass();
                ViewModelProvider provider2 = new ViewModelProvider(store2, viewModelFactory22, properties2);
                KClass kClass2 = Reflection.getOrCreateKotlinClass(OnboardViewModel.class);
                String qualifiedName2 = kClass2.getQualifiedName();
                if (qualifiedName2 != null) {
                    viewModel = (OnboardViewModel) provider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName2), kClass2);
                } else {
                    ArgumentChecks.fail("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
        }
        // Reached only for modes other than 0 and 3, which do nothing.
        return unit;
    }
}
