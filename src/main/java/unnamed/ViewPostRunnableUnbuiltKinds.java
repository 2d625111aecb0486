/*
 * Runs one deferred action, picked by the byte type and applied to the object in target; both are
 * set when the runnable is made. run() switches on type and casts target to the class that kind
 * expects. It then calls into that object: scrolling a pager or list, one star animation step,
 * cancelling a coroutine scope, launching a biorhythm load on a view-model scope, or handing off
 * to updaters, handles and trackers. type and target must agree, because a target of another class
 * makes the cast throw ClassCastException. Any type without its own case falls to the default,
 * which treats target as a StateTracker.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.Paint;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.kizitonwose.calendarview.ui.CalendarLayoutManager;
import com.tellenex.core.ext.ViewPagerExt;
import com.tellenex.core.view.custom.stars.AnimatedStarsView;
import com.tellenex.core.view.spinners.DatePickerView;
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.BiorythmsFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.DailyHoroscopeFragment;
import com.tellenex.numerology2.ui.fragment.settings.ChooseUserFragment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

/**
 * ViewPostRunnable's app kinds that nothing in the app builds (built: 11, the fragments' notch on resume; 23, the daily horoscope's, and 24,
 * the date picker's; 9 is the article screen's): old star-view, scope-cancel, calendar, chat, deferred-work
 * and state-tracker runnables. Un-merged from ViewPostRunnable.java (R8 had merged them into that class),
 * lines unchanged; out of the build. The library kinds are in ViewPostRunnableLibraryKinds.
 */
final class ViewPostRunnableUnbuiltKinds {
    /**
     * Selects the branch of run(). Values 0, 1, 3, 6, 10, 12, 19, 22, 26, 27 and 28 have their own
     * cases; every other byte value goes to the default.
     */
    public byte type;
    /**
     * The object the chosen branch casts and acts on; its runtime class must match what that
     * type's case expects.
     */
    public Object target;

    // Unbuilt kinds of ViewPostRunnable.java's run switch: nothing in the app builds these kinds.
    public final void run() {
        switch (type) {
            case 0:
            {
                ActionHolder holder = ((ActionHolder) target);
                holder.perform();

                break;
            }
            case 1:
            {
                RequestBuilder2 builder = (RequestBuilder2) target;
                builder.start();

                break;
            }
            case 3:
            {
                AlternativeHoroscopesFragment fragment = (AlternativeHoroscopesFragment) target;
                final int selectedIndex = fragment.selectedIndex;
                // Index 0 is shown through the pager's own selectPage with no animation. Any other
                // index is reached by scrolling the pager's inner RecyclerView by a computed pixel
                // offset.
                if (selectedIndex == 0)
                {
                    fragment.getBinding2().pager.selectPage(0, false);
                } else
                {
                    final int screenWidth = AppContext.get().getResources().getDisplayMetrics().widthPixels;

                    final int ITEM_WIDTH_PERCENT = 75;
                    final int PARALLAX_EFFECT = 25;

                    // Each page is taken as 75% of the screen width, less half of the remaining
                    // 25%. Example: width 1080 and index 2 give 1080*2*0.75 = 1620, minus
                    // 1080*0.25/2 = 135, so 1485 pixels.
                    double scrollX = (screenWidth * selectedIndex * ((double) ITEM_WIDTH_PERCENT / 100)) - (screenWidth * ((double) PARALLAX_EFFECT / 100) / 2);
                    RecyclerView recyclerView = ViewPagerExt.getRecyclerView(fragment.getBinding2().pager);
                    // If the pager exposes no inner RecyclerView, nothing scrolls and the pager
                    // stays where it is.
                    if (recyclerView != null)
                    {

                        // scrollBy moves relative to the list's current offset and only
                        // horizontally; the double offset is rounded to whole pixels first.
                        recyclerView.scrollBy(SharedUtils.roundDoubleToInt(scrollX), 0);
                    }
                }

                break;
            }
            case 6:
            {
                final AnimatedStarsView view = (AnimatedStarsView) target;
                final int viewWidth = view.viewWidth;
                final int viewHeight = view.viewHeight;

                // One animation step for every star: opacity moves by speed in the current
                // direction and bounces between 0 and 1.
                for (Starflake starflake : (ArrayList<Starflake>)view.stars)
                {
                    final int height = viewWidth;
                    final int width = viewHeight;
                    final Paint paint = starflake.strokePaint;

                    // The direction flips when opacity has reached or passed either end, before
                    // this step is applied. So an overshoot such as 1.02 is walked back on this
                    // same call.
                    if ((starflake.opacity >= 1.0d) || (starflake.opacity <= 0.0d))
                        starflake.direction = -(starflake.direction);

                    starflake.opacity = (starflake.opacity + (starflake.speed * starflake.direction));
                    // Alpha is opacity scaled to 0..255 and truncated by the int cast, so opacity
                    // 0.5 gives 127.
                    starflake.alpha = (int) (starflake.opacity * 255.0d);

                    // Alpha is capped at 255. At 0 or below the star has faded out, so it is
                    // respawned and recoloured.
                    if (starflake.alpha > 255)
                        starflake.alpha = 255;
                    else if (starflake.alpha <= 0)
                    {
                        starflake.alpha = 0;
                        starflake.respawn(height, width);

                        // The faded star takes a new colour from colorProvider, applied to both
                        // its fill and stroke paints. The stroke width is a quarter of size, so
                        // size 8 gives a width of 2.
                        starflake.color = ((Number) starflake.colorProvider.invoke()).intValue();
                        starflake.fillPaint.setColor(starflake.color);
                        paint.setColor(starflake.color);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth((float) starflake.size / 4.0f);
                    }
                }

                // Unlike invalidate, postInvalidate may be called off the UI thread; it asks for
                // one redraw after every star has moved.
                view.postInvalidate();

                break;
            }
            case 10:
            {
                final ScopeOwner scopeOwner = ((ScopeOwner) target);
                // Cancels the owner's coroutine scope without passing a cancellation cause.
                ScopeUtils.cancel(scopeOwner.scope, null);

                break;
            }
            case 12:
            {
                BiorythmsFragment fragment = (BiorythmsFragment) target;
                // Without loaded biorhythm values nothing is launched, and the branch ends here.
                if (fragment.bioValues == null) break;
                SessionManager viewModel = (SessionManager) fragment.getViewModel();

                BioValues res = null;
                if (fragment.bioValues != null)
                {
                    res = fragment.bioValues;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("res");
                    throw null;
                }
                // The load runs as a coroutine in the view model's scope and is scheduled at once
                // in the default start mode. The three values are cast to int, which truncates
                // toward zero, so 42.9 becomes 42.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBiorhythmsTask(viewModel, (int) res.physical, (int) res.emotional, (int) res.intellectual, null));

                break;
            }
            case 19:
            {
                ChooseUserFragment chooseUserFragment = (ChooseUserFragment) target;
                // Returns the user list to its first entry.
                chooseUserFragment.getBinding2().usersList.scrollToItem(0);

                break;
            }
            case 22:
            {
                DeferredUpdater updater = (DeferredUpdater) target;
                // Hands the instance to the static runUpdate rather than calling a method on it.
                DeferredUpdater.runUpdate(updater);

                break;
            }
            case 26:
            {
                final CloseableHandle handle = ((CloseableHandle) target);
                handle.close();

                break;
            }
            case 27:
            {
                final DirtyTracker tracker = (DirtyTracker) target;
                // dirty is raised before update() is called, so it already reads true when update
                // runs.
                tracker.dirty = true;
                tracker.update();

                break;
            }
            case 28:
            {
                final DeferredWork work = (DeferredWork) target;
                work.runWork();

                break;
            }
            default:
            {
                // Reached by every type value without a case of its own, so target must be a
                // StateTracker here.
                final StateTracker tracker = (StateTracker) target;
                // changed is set first, so update() already sees it as true.
                tracker.changed = true;
                tracker.update();

                break;
            }
        }
    }
}
