/*
 * Holds the views of one of several layouts under a single binding class, with the type byte
 * recording which layout was bound. The constructors fill root, day and dayBg and set type, either
 * as a fixed constant or from the caller. bind builds the type 3 form by finding two text views
 * inside a ConstraintLayout root. getRoot then switches on type to cast and return the view that
 * acts as the layout root.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.KeyValueView;
import com.tellenex.core.view.custom.balls.LoadingLogoView;
import com.tellenex.core.view.custom.containers.NumerologyDialogContainer;
import com.tellenex.core.view.custom.cta.PulsingBillingButtonView;
import com.tellenex.core.view.custom.landingPageViews.SpecialOperationContainerView;
import com.tellenex.core.view.custom.landingPageViews.ZodiacInfoContainerView;
import com.tellenex.core.view.custom.scrolls.OverscrollNestedScrollView;
import com.tellenex.core.view.custom.settings.SettingsItemView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbar;
import com.tellenex.core.view.custom.usercards.ProfileSelectionSingleCardInPairView;
import com.tellenex.core.view.custom.zodiac.ZodiacIndicator;
import com.tellenex.numerology2.R;

public final class DayItemBinding implements ViewBinding {
    // Selects which layout this binding wraps and thus the type of its root view.
    public final byte type;
    public final ViewGroup root;
    public final View day;
    public final View dayBg;

    /**
     * Sets type 1, so getRoot returns root cast to ConstraintLayout; the dayPoint view is the one
     * stored in the dayBg field.
     */
    public DayItemBinding(ConstraintLayout rootView1,
            ImageView dayBg,
            AppCompatTextView day,
            TextView dayPoint) {
        this.type = 1;
        this.root = rootView1;
        this.day = day;
        this.dayBg = dayPoint;
    }

    public DayItemBinding(ViewGroup root, View day, View dayBg, byte type) {
        this.type = type;
        this.root = root;
        this.day = day;
        this.dayBg = dayBg;
    }

    /**
     * Sets type 10, the one case where the root view is held in day: getRoot returns the dialog
     * container, while the ConstraintLayout sits in root and the scroll view in dayBg.
     */
    public DayItemBinding(NumerologyDialogContainer type, OverscrollNestedScrollView rootView1, ConstraintLayout dayBg) {
        this.type = 10;
        this.day = type;
        this.dayBg = rootView1;
        this.root = dayBg;
    }

    /**
     * Works like the four-argument form above but puts the image in dayBg; the caller must pass a
     * type whose getRoot cast matches rootView.
     */
    public DayItemBinding(ViewGroup rootView1, ImageView image, View day, byte type) {
        this.type = type;
        this.root = rootView1;
        this.dayBg = image;
        this.day = day;
    }

    /**
     * Looks up day first and dayBg second, updating id before each lookup so the error names the
     * view that was missing. For example, if day is found but dayBg is not, the report names
     * R.id.dayBg. rootView must be a ConstraintLayout, or the cast throws.
     */
    public static DayItemBinding bind(View rootView) {
        int id = R.id.day;
        TextView day = (TextView)ViewBindings.findChildViewById(rootView, R.id.day);
        if (day != null) {
            id = R.id.dayBg;
            TextView dayBg = (TextView)ViewBindings.findChildViewById(rootView, R.id.dayBg);
            if (dayBg != null) {
                ConstraintLayout layout = (ConstraintLayout)rootView;
                return new DayItemBinding(layout, day, dayBg, (byte) 3);
            }
        }

        // Reports the missing view and returns null instead of throwing, so callers must check the
        // result.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        // Each case casts to the class expected for that layout, so a type that disagrees with the
        // stored view throws ClassCastException. Any value outside 0 to 15, negatives included,
        // falls to the default ZodiacInfoContainerView cast.
        switch (this.type) {
            default:
                return (View)(ZodiacInfoContainerView)this.root;
            case 15:
                return (View)(SpecialOperationContainerView)this.root;
            case 14:
                return (View)(SettingsItemView)this.root;
            case 13:
                return (View)(PulsingBillingButtonView)this.root;
            case 12:
                return (View)(ProfileSelectionSingleCardInPairView)this.root;
            case 11:
                return (View)(GenderSelectorView)this.root;
            case 10:
                return (View)(NumerologyDialogContainer)this.day;
            case 9:
                return (View)(LoadingLogoView)this.root;
            case 8:
                return (View)(KeyValueView)this.root;
            case 7:
                return (View)(ConstraintLayout)this.root;
            case 6:
                return (View)(ZodiacIndicator)this.root;
            case 5:
                return (View)(NumerologyToolbar)this.root;
            case 4:
                return (View)(LinearLayout)this.root;
            case 3:
                return (View)(ConstraintLayout)this.root;
            case 2:
                return (View)(LinearLayout)this.root;
            case 1:
                return (View)(ConstraintLayout)this.root;
            case 0:
                return (View)(ConstraintLayout)this.root;
        }
    }
}
