/*
 * Holds a kind number and two captured objects, and each entry point casts those objects to
 * whatever types its kind expects before acting on them. onBind and onBindUnbuilt attach fresh
 * click or options actions to the item view they are given. onEvent, onResult and onChanged pass a
 * call on to the captured listeners, and onItemClick turns an album picture index into an image id
 * for a callback. A kind that does not match the stored objects fails with a ClassCastException
 * when the method runs, not when the fields are set.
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

/**
 * Parts of the R8-merged unnamed.DispatchAdapter that nothing in the app builds: onBind kinds 20/21 (the older
 * my-researches list's card binds), 13, 15 and the default, onItemClick (album pictures), and the EventCallback (magic ball), ResultListener (a pair of result
 * listeners) and ChangeListener (22: a library state change; default: a status change) sides, whose kinds
 * nothing constructs. Lines moved unchanged; out of the build.
 */
final class DispatchAdapterUnbuiltKinds implements OnItemClickListener {

    /**
     * Picks the branch in every switch below. Any value a switch does not list falls to its
     * default, or does nothing in onBind.
     */
    private int kind;
    /**
     * First captured object. Its type depends on kind: a fragment, controller, listener, change or
     * album view.
     */
    private Object first;
    /**
     * Second captured object, typed by kind in the same way: a model item, callback or listener.
     */
    private Object second;

    /**
     * Runs each time a card view is bound. Kinds other than 20 and 21 do nothing, and position is
     * never read here.
     */
    void onBind(final ListItemModel model, final Object view, final int position) {
        switch (kind) {
            case 21: {
                // These casts throw ClassCastException if the captured objects or the bound model
                // and view are not of the types kind 21 expects.
                final MyResearchesTabFragment myResearchesTabFragment = (MyResearchesTabFragment) this.first;
                final Research research = (Research) this.second;
                final ResearchListItemModel researchListItemModel = (ResearchListItemModel) model;
                final ResearchItemView researchItemView = (ResearchItemView) view;
                KProperty[] delegatedProperties = MyResearchesTabFragment.delegatedProperties;
                // The click action captures the research and the fragment, so a click is handled
                // with the data of the latest bind.
                researchItemView.setOnCardClick(new ResearchCardClickAction(research, myResearchesTabFragment));
                final LinkedHashMap cachedItems = myResearchesTabFragment.cachedItems;
                // Called with the view before it is stored under the new id, so the view is not
                // left under the id of an earlier research.
                MapUtils.removeValue(cachedItems, researchItemView);
                final Integer id = research.getId();
                // Throws NullPointerException when the research has no id, before cachedItems is
                // changed.
                id.getClass();
                cachedItems.put(id, researchItemView);
                // A view that is not on screen is taken back out of cachedItems, and no attach
                // listener is added for it.
                if (!researchItemView.isAttachedToWindow()) {
                    MapUtils.removeValue(cachedItems, researchItemView);
                    break;
                }
                // Only attached views get this listener. The same view is passed twice, once as
                // the source and once as the item.
                researchItemView.addOnAttachStateChangeListener(new ResearchItemDetachListener(researchItemView, myResearchesTabFragment, researchItemView));
                break;
            }
            case 20: {
                final MyResearchesTabFragment myResearchesTabFragment2 = (MyResearchesTabFragment) this.first;
                final InstantResearchResponse instantResearchResponse = (InstantResearchResponse) this.second;
                final ResearchListItemModel researchListItemModel2 = (ResearchListItemModel) model;
                final ResearchItemView researchItemView2 = (ResearchItemView) view;
                KProperty[] delegatedProperties = MyResearchesTabFragment.delegatedProperties;
                // The response comes after the fragment here, the reverse of kind 21, because the
                // two constructor calls take different argument types.
                researchItemView2.setOnCardClick(new ResearchCardClickAction(myResearchesTabFragment2, instantResearchResponse));
                break;
            }
        }
    }

    /**
     * Does not run the callback right away. It queues a CallbackRunnable, built from the callback
     * and the selector 12, on the controller's handler.
     */
    @Override
    public void onEvent() {
        final MagicBallController magicBallController = (MagicBallController) this.first;
        final EventCallback callback = (EventCallback) this.second;
        magicBallController.handler.post(new CallbackRunnable(callback, (byte) 12));
    }

    /**
     * Both listeners receive the same result, first then second. If the first listener throws, the
     * second is never called.
     */
    @Override
    public void onResult(final ResultData result) {
        final ResultListener firstListener = (ResultListener) this.first;
        final ResultListener secondListener = (ResultListener) this.second;
        firstListener.onResult(result);
        secondListener.onResult(result);
    }

    /**
     * The event argument is ignored. The object stored in first is what gets passed on to the
     * listener in second.
     */
    @Override
    public void onChanged(final ChangeEvent event) {
        switch (this.kind) {
            // Kind 22 treats first as a StateChange. Every other kind treats it as a StatusChange.
            case 22: {
                final StateChange change = (StateChange) this.first;
                ((ChangeListener) this.second).onChanged(change);
                return;
            }
            default: {
                final StatusChange change = (StatusChange) this.first;
                ((ChangeListener) this.second).onChanged(change);
                return;
            }
        }
    }

    // onItemClick: kinds 4 (ChatMessageAlbumView) and 5 (ChatAlbumMessageView), the older chat's album
    // pictures, built only by those views, which only the out-of-build chat attachment models use.
    @Override
    public void onItemClick(int index) {
        // Kind 4 reads from a ChatMessageAlbumPreview. Every other kind reads from a
        // ChatMessageAlbumView.
        switch (this.kind) {
            default: {
                final ChatMessageAlbumView albumView = (ChatMessageAlbumView) this.first;
                final ValueFunction callback = (ValueFunction) this.second;
                // The image is looked up before the null check, so an index outside images throws
                // even when there is no callback.
                final int id = ((AlbumImage) albumView.images.get(index)).id;
                // With no callback the click is dropped. With one, the callback receives the
                // image's id, not its index.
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

    // onBind kinds 15 (the older landing's calendar cards: UiActionTask 9, moved out), 13 (expert reviews:
    // LambdaDispatcher 13, unbuilt) and the default (24: NumerologyModelsBuilder, outside the closure).
    Object onBindUnbuilt(Object model, Object view, int position) {
        // Always returns null. Each branch only attaches a click or options handler to the view.
        switch (this.kind) {
            default: {
                final NumerologyFragment numerologyFragment = (NumerologyFragment) this.first;
                final DashboardItem dashboardItem = (DashboardItem) this.second;
                final DashboardItemModel dashboardItemModel = (DashboardItemModel) model;
                final DashboardItemView dashboardItemView = (DashboardItemView) view;
                KProperty[] delegatedProperties = NumerologyFragment.delegatedProperties;
                // The numerology card click action captures the fragment, the dashboard item and
                // the selector 6.
                dashboardItemView.setOnCardClick(new NumerologyCardClickAction(numerologyFragment, dashboardItem, (byte) 6));
                break;
            }
            case 15: {
                final CalendarModel calendarModel = (CalendarModel) this.first;
                final HoroscopeFragment horoscopeFragment = (HoroscopeFragment) this.second;
                final CalendarCardModel calendarCardModel = (CalendarCardModel) model;
                final CalendarCardView calendarCardView = (CalendarCardView) view;
                LuckyLogTag companion = HoroscopeFragment.INSTANCE;
                // The calendar card click action captures the calendar model, the fragment and the
                // selector 21.
                calendarCardView.setOnCardClick(new FragmentClickAction(calendarModel, horoscopeFragment, (byte) 21));
                break;
            }
            case 13: {
                final ExpertReviewsTabFragment expertReviewsTabFragment = (ExpertReviewsTabFragment) this.first;
                final ExpertReview expertReview = (ExpertReview) this.second;
                final ExpertReviewModel expertReviewModel = (ExpertReviewModel) model;
                final ExpertReviewView expertReviewView = (ExpertReviewView) view;
                ((PagePrefetcher) expertReviewsTabFragment.viewModel2.getValue()).requestPrefetch(position - 2);
                final View viewById = expertReviewView.findViewById(R.id.options);
                // Throws NullPointerException if the review view has no options view, before a
                // listener is set.
                viewById.getClass();
                // Open the options menu below the anchor when it sits in the upper half of the screen.
                int gravity = 48;
                // Compares the anchor's bottom edge on screen with half the display height. On a
                // 2000-pixel-high display, a bottom edge at 900 is below 1000, so gravity becomes
                // 80.
                if (ViewClicks.screenBounds(viewById).bottom < viewById.getContext().getResources().getDisplayMetrics().heightPixels / 2) {
                    gravity = 80;
                }
                // The listener captures the gravity worked out for this bind, together with the
                // anchor, the fragment and the review.
                expertReviewView.setOnOptionsClickListener(new ReviewOptionsClickListener(gravity, viewById, expertReviewsTabFragment, expertReview));
                break;
            }
        }
        return null;
    }
}
