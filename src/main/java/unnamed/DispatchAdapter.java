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

// One callback object for many call sites; "kind" selects the behaviour where a method is shared.
public final class DispatchAdapter implements ChangeListener2, OnItemClickListener, ModelBindListener {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchAdapter(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onItemClick(int index) {
        switch (this.kind) {
            default: {
                final ChatMessageAlbumView albumView = (ChatMessageAlbumView) this.first;
                final ValueFunction callback = (ValueFunction) this.second;
                final int id = ((AlbumImage) albumView.images.get(index)).id;
                if (callback != null) {
                    callback.invoke(id);
                }
                break;
            }
            case 4: {
                final ChatMessageAlbumPreview albumPreview = (ChatMessageAlbumPreview) this.first;
                final ValueFunction callback = (ValueFunction) this.second;
                final int id = ((AlbumImage) albumPreview.images.get(index)).id;
                if (callback != null) {
                    callback.invoke(id);
                }
                break;
            }
        }
    }

    @Override
    public void onBind(final ListItemModel model, final Object view, final int position) {
        switch (this.kind) {
            default: {
                final NumerologyFragment numerologyFragment = (NumerologyFragment) this.first;
                final DashboardItem dashboardItem = (DashboardItem) this.second;
                final DashboardItemModel dashboardItemModel = (DashboardItemModel) model;
                final DashboardItemView dashboardItemView = (DashboardItemView) view;
                KProperty[] delegatedProperties = NumerologyFragment.delegatedProperties;
                dashboardItemView.setOnCardClick(new NumerologyCardClickAction(numerologyFragment, dashboardItem, (byte) 6));
                break;
            }
            case 8: {
                final DashboardItem dashboardItem2 = (DashboardItem) this.first;
                final HoroscopesDashboardFragment horoscopesDashboardFragment = (HoroscopesDashboardFragment) this.second;
                final DashboardItemModel dashboardItemModel2 = (DashboardItemModel) model;
                final DashboardItemView dashboardItemView2 = (DashboardItemView) view;
                KProperty[] delegatedProperties = HoroscopesDashboardFragment.delegatedProperties;
                dashboardItemView2.setOnCardClick(new FragmentClickAction(dashboardItem2, horoscopesDashboardFragment, (byte) 15));
                break;
            }
            case 15: {
                final CalendarModel calendarModel = (CalendarModel) this.first;
                final HoroscopeFragment horoscopeFragment = (HoroscopeFragment) this.second;
                final CalendarCardModel calendarCardModel = (CalendarCardModel) model;
                final CalendarCardView calendarCardView = (CalendarCardView) view;
                LuckyLogTag companion = HoroscopeFragment.INSTANCE;
                calendarCardView.setOnCardClick(new FragmentClickAction(calendarModel, horoscopeFragment, (byte) 21));
                break;
            }
            case 0: {
                final HoroscopeItem horoscopeItem = (HoroscopeItem) this.first;
                final AlternativeHoroscopesFragment alternativeHoroscopesFragment = (AlternativeHoroscopesFragment) this.second;
                final AlternativeHoroscopesModel alternativeHoroscopesModel = (AlternativeHoroscopesModel) model;
                final AlternativeHoroscopesView alternativeHoroscopesView = (AlternativeHoroscopesView) view;
                KProperty[] delegatedProperties = AlternativeHoroscopesFragment.delegatedProperties;
                alternativeHoroscopesView.setOnCardClick(new HoroscopeCardClickAction(horoscopeItem, alternativeHoroscopesFragment, position, (byte) 0));
                break;
            }
            case 13: {
                final ExpertReviewsTabFragment expertReviewsTabFragment = (ExpertReviewsTabFragment) this.first;
                final ExpertReview expertReview = (ExpertReview) this.second;
                final ExpertReviewModel expertReviewModel = (ExpertReviewModel) model;
                final ExpertReviewView expertReviewView = (ExpertReviewView) view;
                ((PagePrefetcher) expertReviewsTabFragment.viewModel2.getValue()).requestPrefetch(position - 2);
                final View viewById = expertReviewView.findViewById(R.id.options);
                viewById.getClass();
                // Open the options menu below the anchor when it sits in the upper half of the screen.
                int gravity = 48;
                if (ViewClicks.screenBounds(viewById).bottom < viewById.getContext().getResources().getDisplayMetrics().heightPixels / 2) {
                    gravity = 80;
                }
                expertReviewView.setOnOptionsClickListener(new ReviewOptionsClickListener(gravity, viewById, expertReviewsTabFragment, expertReview));
                break;
            }
        }
    }

}
