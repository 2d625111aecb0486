/*
 * A captured-value function whose invoke, for kind 0, fills an Epoxy controller from a dashboard
 * state. It adds one row per alternative horoscope, or 13 shimmer placeholders when the list is
 * empty. The constructor stores four objects and a kind byte, and invoke reads them back as the
 * state, the fragment, the current zodiac sign and an image padding. Each row gets an id, a sign,
 * a name, a description, an image picked by matching its title against fragment strings, and a
 * click binder. Any throwable from the body is rethrown unchecked.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.airbnb.epoxy.EpoxyController;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.Triple;
import com.tellenex.core.model.AlternativeHoroscopeModel;

public final class DelegateFunction implements ValueFunction {
    /**
     * Only 0 selects the model-building branch; any other value makes invoke return null.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Used as the image padding for rows that show a local drawable; remote-image rows get 0
     * instead.
     */
    public final int index;
    public final Object third;


    /**
     * The fourth argument is stored as third, and case 0 reads it as the ZodiacSign whose ordinal
     * indexes the zodiac image array.
     */
    public DelegateFunction(Object value, Object second, int index, Object bookmarkViewEntity, byte kind) {
        this.kind = kind;
        this.first = value;
        this.second = second;
        this.index = index;
        this.third = bookmarkViewEntity;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object argument) {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            // Used only as the shimmer counter in the empty-list path.
            int index = 0;
            Object third = this.third;
            int position = this.index;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    DashboardState horoscopesState = (DashboardState) first;
                    AlternativeHoroscopesFragment fragment = (AlternativeHoroscopesFragment) second;
                    ZodiacSign horoscopeType = (ZodiacSign) third;
                    EpoxyController setup = (EpoxyController) argument;
                    KProperty[] kPropertyArr = null;
                    // A non-empty list builds real rows and returns early, so shimmers appear only
                    // when there is nothing to show.
                    if (!horoscopesState.alternativeHoroscopesList.isEmpty()) {
                        for (AlternativeHoroscopeModel horoscopeItem : (List<AlternativeHoroscopeModel>) horoscopesState.alternativeHoroscopesList) {
                            String title = horoscopeItem.getHoroscopeName();
                            AlternativeHoroscopesModel alternativeHoroscopesModel = new AlternativeHoroscopesModel();
                            // The horoscope name is the model id, so two items with the same name
                            // share an id.
                            alternativeHoroscopesModel.id(title);

                            alternativeHoroscopesModel.assignedAttributes.set(2);
                            // A null sign value stops the build through ArgumentChecks.fail and
                            // returns null, leaving the rows added so far in the controller.
                            if (horoscopeItem.getSignValue() != null) {
                                alternativeHoroscopesModel.signName(horoscopeItem.getSignValue());

                                alternativeHoroscopesModel.assignedAttributes.set(3);
                                alternativeHoroscopesModel.horoscopeName(title);

                                String description = horoscopeItem.getHoroscopeDescription();

                                alternativeHoroscopesModel.assignedAttributes.set(4);
                                alternativeHoroscopesModel.horoscopeDescription(description);

                                // Titles are compared with localized resource strings, so the
                                // image choice follows the text of the current locale.
                                if (title.equals(fragment.getString(R.string.alternative_viking))) {
                                    // A local drawable with an empty first element and a false
                                    // flag, padded by the captured index.
                                    alternativeHoroscopesModel.setImage(new Triple("", Integer.valueOf(R.drawable.viking_purple_neon), false));

                                    alternativeHoroscopesModel.imagePadding(position);
                                } else if (title.equals(fragment.getString(R.string.alternative_zodiac))) {
                                    // The component must already be set; an unset holder throws
                                    // UninitializedPropertyAccessException below, and throw null
                                    // is never reached.
                                    ContextComponent component = ContextComponentHolder.contextComponent;
                                    if (component != null) {
                                        AppCompatActivity activityContext = component.activity();
                                        TypedArray obtainTypedArray = activityContext.getResources().obtainTypedArray(R.array.zodiac_purple_neon);
                                        // The sign's ordinal picks the entry in the array, and a
                                        // missing resource at that index yields 0.
                                        Integer valueOf = Integer.valueOf(obtainTypedArray.getResourceId(horoscopeType.ordinal(), 0));
                                        // Recycled right after the single read, because the
                                        // TypedArray is not used again.
                                        obtainTypedArray.recycle();

                                        alternativeHoroscopesModel.setImage(new Triple("", valueOf, false));
                                        alternativeHoroscopesModel.imagePadding(position);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                                        throw null;
                                    }
                                } else {
                                    // Any other title uses the item's own image, with -1 where a
                                    // drawable id would go and a true flag, and zero padding.
                                    alternativeHoroscopesModel.setImage(new Triple(horoscopeItem.getImage(), -1, true));

                                    alternativeHoroscopesModel.imagePadding(0);
                                }
                                // Each row gets its own click binder that captures the item and
                                // the fragment, with kind 0.
                                DispatchAdapter clickListener = new DispatchAdapter(horoscopeItem, fragment, (byte) 0);

                                alternativeHoroscopesModel.onBind(clickListener);
                                setup.add(alternativeHoroscopesModel);
                            } else {
                                ArgumentChecks.fail("signName cannot be null");
                                return null;
                            }
                        }
                        // Registered only on the non-empty path, after every row has been added.
                        setup.addModelBuildListener(new FragmentBuildListener(fragment, (byte) 0));
                        return unit;
                    }
                    // Adds 13 placeholders, with ids from shimmer-0 to shimmer-12, so each id is
                    // unique.
                    while (index < 13) {
                        ShimmerModel shimmerModel = new ShimmerModel();
                        shimmerModel.id("shimmer-" + index);

                        setup.add(shimmerModel);
                        index++;
                    }
                    return unit;
            }
            return null;
        } catch (Throwable thrown) {
            // The whole body sits inside this try, so checked exceptions escape without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original object is thrown with its own type; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
