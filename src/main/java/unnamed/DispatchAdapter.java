/*
 * Attaches click handling to Epoxy views. The adapter holds a data item and a fragment. When Epoxy
 * reports a model bound, it casts the view to the type that matches the kind and installs a
 * card-click action built from those two objects. Kind 8 pairs a dashboard item with the
 * horoscopes dashboard fragment. Kind 0 pairs an alternative horoscope item with its fragment and
 * adds the bound position. Every other kind throws at bind time.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.tellenex.chats.model.ExpertReview;
import com.tellenex.network.model.researchPage.InstantResearchResponse;
import com.tellenex.network.model.researchPage.Research;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.NumerologyFragment;
import com.tellenex.numerology2.util.newslinecontrollers.ArticleListController;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.airbnb.epoxy.EpoxyModel;
import com.tellenex.core.model.AlternativeHoroscopeModel;
import com.airbnb.epoxy.OnModelBoundListener;

// One callback object for many call sites; "kind" selects the behaviour where a method is shared.
public final class DispatchAdapter implements OnModelBoundListener {
    /**
     * Fixed at construction; onModelBound handles only 0 and 8, so any other value fails on the
     * first bind.
     */
    public final byte kind;
    /**
     * The item and the fragment are stored untyped and cast per kind on bind, so objects that do
     * not match the kind throw ClassCastException at bind time, not here.
     */
    public final Object first;
    public final Object second;

    public DispatchAdapter(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    @Override
    public void onModelBound(final EpoxyModel model, final Object view, final int position) {
        switch (this.kind) {
            case 8: {
                // The item is the core model type, named in full because the Epoxy model cast
                // below uses a different DashboardItemModel.
                final com.tellenex.core.model.DashboardItemModel dashboardItem2 = (com.tellenex.core.model.DashboardItemModel) this.first;
                final HoroscopesDashboardFragment horoscopesDashboardFragment = (HoroscopesDashboardFragment) this.second;
                final DashboardItemModel dashboardItemModel2 = (DashboardItemModel) model;
                final DashboardItemView dashboardItemView2 = (DashboardItemView) view;
                // Kind 15 selects FragmentClickAction's behaviour, and a new action is built on
                // every bind from the objects captured at construction.
                dashboardItemView2.setOnCardClick(new FragmentClickAction(dashboardItem2, horoscopesDashboardFragment, (byte) 15));
                break;
            }
            case 0: {
                final AlternativeHoroscopeModel horoscopeItem = (AlternativeHoroscopeModel) this.first;
                final AlternativeHoroscopesFragment alternativeHoroscopesFragment = (AlternativeHoroscopesFragment) this.second;
                final AlternativeHoroscopesModel alternativeHoroscopesModel = (AlternativeHoroscopesModel) model;
                final AlternativeHoroscopesView alternativeHoroscopesView = (AlternativeHoroscopesView) view;
                // The position reported for this bind is captured in the action, so a click uses
                // the position the view had when it was bound.
                alternativeHoroscopesView.setOnCardClick(new SwitchedInvoker(horoscopeItem, alternativeHoroscopesFragment, position, (byte) 0));
                break;
            }
            default:
                throw new IllegalArgumentException("no model bind of kind " + this.kind);
        }
    }

}
