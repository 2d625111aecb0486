/*
 * ActionFunction whose invoke reads the stored target in a way chosen by the kind byte. Kind 4
 * returns a chat message's text, and kind 10 sends a palmistry result screen home. Kind 17 builds
 * a ChatNotificationManager from a dependency array, kind 22 runs a Runnable, and kind 25 returns
 * the target itself. Any other kind throws IllegalArgumentException. Every throwable raised inside
 * invoke, checked or not, leaves through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.airbnb.epoxy.paging3.PagingDataEpoxyController;
import com.tellenex.core.model.PalmistryOrder;
import com.tellenex.core.view.custom.calendarview.simple.SimpleMonthView;
import com.tellenex.core.view.custom.calendarview.simple.SimpleWeekView;
import com.tellenex.core.view.custom.retroplanets.menu.RetroPlanetsMenuWebView;
import com.tellenex.database.AppDatabase;
import com.tellenex.numerology2.NumerologyApp;
import com.tellenex.numerology2.ui.fragment.PrivacyAndTermsFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryResultFragment;
import com.tellenex.numerology2.util.newslinecontrollers.ArticleListController;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlin.Lazy;

public final class DispatchCallable implements ActionFunction {
    /**
     * Selects the branch in invoke. The target must be of the type that branch casts to, or invoke
     * fails with ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public DispatchCallable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            // Read into locals once, so the switch and the return below see the same values.
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (kind) {
                case 4:
                    return ((ChatMessage) target).text;
                case 10:
                    {
                        PalmistryResultFragment palmistryResultFragment = (PalmistryResultFragment) target;
                        PalmistryResultFragment.Companion companion = PalmistryResultFragment.Companion;
                        palmistryResultFragment.navigateToHome();
                        return unit;
                    }
                case 17:
                    {
                        ViewModelProviderImpl viewModelProviderImpl = (ViewModelProviderImpl) target;
                        // The deps array must hold the app at index 0 and the repository's second
                        // argument at index 2.
                        NumerologyApp app = (NumerologyApp) viewModelProviderImpl.deps[0];
                        AppRepository repository = new AppRepository(app, viewModelProviderImpl.deps[2], null, null);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(repository);
                        AppSettings settings = AppSettings.instance;
                        // Index 1 must be a ServiceHolder2 whose holder field is the database
                        // module.
                        AppDatabase database = ((com.tellenex.database.di.DatabaseModule) ((ServiceHolder2) viewModelProviderImpl.deps[1]).holder).database();
                        // A new manager and repository are built on every call, so results are
                        // never shared between calls.
                        return new ChatNotificationManager(app, repository, settings, database);
                    }
                case 22:
                    ((Runnable) target).run();
                    return unit;
                case 25:
                    // Breaking out reaches the final return of the target unchanged, so kind 25
                    // acts as an identity supplier.
                    break;
                // No kind the app builds ends here (the calendar library's week drawer, 11, is in DispatchCallableUnbuiltKinds).
                default:
                    throw new IllegalArgumentException("kind " + kind);
            }
            return target;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
