/*
 * Produces on demand one of two objects, chosen by a type byte. For 12 it obtains an
 * OnboardChatViewModel through a ViewModelProvider scoped to either the captured
 * HoroscopeTabFragment or the app-wide store owner. For 18 it starts an endless rotation of a
 * LoadingLogoView's day background. Each branch casts the captured object, so the object must
 * match the type, and any other type throws.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Geocoder;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.view.custom.balls.LoadingLogoView;
import com.tellenex.network.model.researchPage.InstantResearchResponse;
import com.tellenex.network.model.researchPage.Research;
import com.tellenex.numerology2.NumerologyApp;
import com.tellenex.numerology2.R;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.os.BundleKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DeferredProvider implements ActionFunction {
    /**
     * Branch selector read by invoke; only 12 and 18 are handled.
     */
    public final byte $$type;
    public final Object captured;

    @Override
    public final Object invoke() {
        int i = this.$$type;
        int i2 = 4;
        switch (i) {
            case 12: {
                ViewModelStoreOwner activity = (HoroscopeTabFragment) this.captured;
                HoroscopeTabFragment.Companion tab = HoroscopeTabFragment.Companion;

                // When AppStateHolder.instance is set, the store owner it returns replaces the
                // fragment, so the view model is looked up in that owner's store and extras
                // instead.
                if (AppStateHolder.instance != null) {
                    activity = AppStateHolder.storeOwner();
                }

                ComponentProvider factory = new ComponentProvider((byte) 28);
                ViewModelStore store = activity.getViewModelStore();
                CreationExtras extras;
                // Owners that supply default creation extras pass them on to the factory; other
                // owners get the empty extras.
                if (activity instanceof HasDefaultViewModelProviderFactory) {
                    extras = ((HasDefaultViewModelProviderFactory) activity).getDefaultViewModelCreationExtras();
                } else {
                    extras = CreationExtras.Empty.INSTANCE;
                }
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(OnboardChatViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                OnboardChatViewModel viewModel;
                // The key matches the one ViewModelProvider.get(Class) builds by default, so this
                // returns the same instance that a plain class lookup on this provider would.
                if (qualifiedName != null) {
                    viewModel = provider.get(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), OnboardChatViewModel.class);
                } else {
                    // Local and anonymous classes have no qualified name; if fail returns, invoke
                    // yields null.
                    ArgumentChecks.fail("Local and anonymous classes can not be ViewModels");
                    viewModel = null;
                }
                return viewModel;
            }
            case 18: {
                // Here captured must be a LoadingLogoView; its binding's dayBg view is the one
                // rotated, with 14000L and false passed on to ViewRotation.endless.
                ImageView view = (ImageView) ((LoadingLogoView) this.captured).binding.dayBg;
                return ViewRotation.endless(view, 14000L, false);
            }
            default: {
                // Nothing in the app builds another kind (the default was NavHostFragment's NavController, a library copy).
                throw new IllegalStateException("DeferredProvider kind " + i);
            }
        }
    }

    /**
     * Pairs the captured object with the kind: 12 needs a HoroscopeTabFragment and 18 a
     * LoadingLogoView, or invoke fails with a ClassCastException.
     */
    public DeferredProvider(Object captured, byte type) {
        $$type = type;
        this.captured = captured;
    }
}
