/*
 * Dispatches one argument to a behaviour picked by the kind number, with the target object holding
 * the state that kind works on. invoke casts target and the argument to the types its case expects
 * and returns that case's result, or Unit where the case has nothing to give back. A kind with no
 * case returns null. The one constructor shown fixes kind at 12, so an instance built through it
 * always takes the case 12 path.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.core.view.custom.KeyValueView;
import com.tellenex.core.view.custom.NoContentPlaceholderView;
import com.tellenex.core.view.custom.calendarview.CalendarView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.core.view.custom.containers.NumerologyContentContainer;
import com.tellenex.core.view.custom.containers.NumerologyDialogContainer;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.containers.NumerologyMasterDetailsContainer;
import com.tellenex.core.view.custom.dotsLoading.LoadingScaly;
import com.tellenex.core.view.custom.landingPageViews.LandingBiorhythmsView;
import com.tellenex.core.view.custom.landingPageViews.LandingElementContainerView;
import com.tellenex.core.view.custom.numerologyMatrix.NumerologyMatrixAlexandrovView;
import com.tellenex.core.view.custom.numerologyMatrix.NumerologyMatrixPythView;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarChat;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.network.model.DataResponse;
import com.tellenex.network.model.HoroscopeTab;
import com.tellenex.network.model.IdName;
import com.tellenex.network.model.ZodiacData;
import com.tellenex.network.model.numerologyPage.NumberPersonalResponse;
import com.tellenex.numerology2.NumerologyApp;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.activity.MainActivity;
import com.tellenex.numerology2.ui.fragment.OnboardFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.MascotsFragment;
import com.tellenex.numerology2.ui.fragment.onboard.OnboardChooseDateFragment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.tellenex.core.databinding.ViewNumiaMasterDetailsContainerBinding;

/**
 * Callback's library kinds: a Coil-style image request builder (0), a regex match-group getter (9, used by kotlin's MatchGroupCollection copy), a coroutine mutex unlock (12).
 * Un-merged from Callback.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class CallbackLibraryKinds {

    /**
     * Final and set once at construction. It picks the case in invoke, and any value without a
     * case falls through to the null return.
     */
    private final int kind;
    /**
     * The object the chosen case casts and acts on. Its runtime type must fit the kind, or the
     * cast in invoke throws ClassCastException.
     */
    private final Object target;
    /**
     * The shared Unit instance, returned by case 12, which has no value of its own to give back.
     */
    private final Unit unit = Unit.INSTANCE;

    // Dead kinds of Callback.java's switch: nothing in the app builds these kinds.
    public final Object invoke(Object p) {
        switch (this.kind) {
                // Case 0 needs a Context argument. The getClass() calls on it and on the set make
                // a null fail with NullPointerException before anything is built.
                case 0: {
                    RequestParams2 p2 = (RequestParams2) this.target;
                    Context context = (Context) p;
                    context.getClass();
                    LinkedHashSet parameters1 = oc7.a;
                    parameters1.getClass();
                    // The url comes from the target's field. Every other argument passed here is
                    // the same on every call.
                    return dr5.M(new nc7(context, p2.url, pc7.a, new cd3(parameters1, null, (byte) 1), new s26(3, null)));
                }

                // Case 9 needs an Integer argument. It passes that argument straight to the
                // target's e method and returns whatever comes back.
                case 9: {
                    bx4 groups = (bx4) this.target;
                    Integer p2 = (Integer) p;
                    return groups.e(p2);
                }

                // Case 12 ignores its argument, calls l on the target with null and returns Unit.
                case 12: {
                    i95 mutex = (i95) this.target;
                    mutex.l(null);
                    return unit;
                }
        }
        // Reached by any kind without a case, for example 3.
        return null;
    }

    /**
     * Sets kind to 12 and keeps the first argument as target, so invoke on this instance always
     * runs case 12 on it.
     */
    public CallbackLibraryKinds(i95 mutex, h95 owner) {
        kind = 12;
        this.target = mutex;
    }
}
