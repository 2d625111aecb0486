/*
 * Packs one of several small UI actions into a Runnable so it can be run later, choosing the
 * action by a byte tag fixed at construction. Calling run casts the stored target to the type that
 * tag expects and performs that one action.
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

public final class ViewPostRunnable implements Runnable
{
    /**
     * Only 11, 23 and 24 select an action; any other value makes run do nothing.
     */
    public final byte type;
    /**
     * Must be the type the tag expects, otherwise the cast in run throws ClassCastException.
     */
    public final Object target;

    public ViewPostRunnable(Object target, byte type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run()
    {

        switch (type)
        {
            case 11:
            {
                ViewBindingFragment fragment = (ViewBindingFragment) target;
                fragment.applyNotchToToolbar();

                break;
            }
            case 23:
            {
                DailyHoroscopeFragment dailyHoroscopeFragment = (DailyHoroscopeFragment) target;
                int selectedTabIndex;

                // A missing bundle or a missing "selected_tab" key both fall back to page 0. For
                // example, arguments holding selected_tab = 2 open the pager on its third page.
                BaseBundle state = dailyHoroscopeFragment.getArguments();
                if (state != null)
                {
                    selectedTabIndex = state.getInt("selected_tab", 0);

                } else
                {
                    selectedTabIndex = 0;
                }
                // The binding must already exist when this runs, because the page is set through
                // it.
                dailyHoroscopeFragment.getBinding().dailyHorosPager.setCurrentItem(selectedTabIndex);

                break;
            }
            case 24:
            {
                DatePickerView datePicker = (DatePickerView) target;
                // Passes the view to a static method rather than calling a method on the instance.
                DatePickerView.checkView(datePicker);

                break;
            }
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Because of erasure, the cast to T is never checked, so any Throwable passes through. The
        // RuntimeException return type lets a caller write it as a throw statement.
        throw (T) thrown;
    }
}
