/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated lookups. The same class serves several layouts. Each constructor fills the five view
 * fields from a different set of widgets and records a viewType tag, either fixed or passed in.
 * getRoot reads that tag to decide which field is the root and which class it is cast to, so the
 * tag and the constructor's arguments must agree. inflate builds an instance for
 * R.layout.item_delete_account_dialog after checking that each required child exists.
 */
package unnamed;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.core.helper.biorhythm.LimitedLineChart;
import com.tellenex.core.view.custom.SuggestionBannerView;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.form.FormEditableFieldView;
import com.tellenex.core.view.custom.landingPageViews.LandingBiorhythmsView;
import com.tellenex.core.view.custom.landingPageViews.LandingChatView;
import com.tellenex.core.view.custom.profile.ProfilePersonView;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarChat;
import com.tellenex.core.view.custom.toolbars.NumerologyToolbarExtended;
import com.tellenex.core.view.custom.zodiac.ZodiacIndicator;
import com.tellenex.core.view.custom.zodiac.ZodiacWheelView;
import com.tellenex.numerology2.R;

public final class AddUserDialogBinding implements ViewBinding {
    /**
     * Tag set at construction that getRoot switches on; it fixes both which field is returned and
     * the class that field is cast to.
     */
    public final byte viewType;
    /**
     * Root for every viewType except 8, for which getRoot returns line instead.
     */
    public final ViewGroup rootLayout;
    public final View lineSecond;
    public final View line;
    public final View cancelButton;
    public final View okButton;

    // Constructor 1: View, View, ConstraintLayout, ImageView, View
    public AddUserDialogBinding(ZodiacWheelView line, View cancelButton, ConstraintLayout rootLayout,
                                ImageView lineSecond, ZodiacIndicator okButton) {
        // Fixed tag 8 makes getRoot return the ZodiacWheelView stored in line rather than
        // rootLayout.
        this.viewType = 8;
        this.line = line;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.lineSecond = lineSecond;
        this.okButton = okButton;
    }

    // Constructor 2: View, View, TextView, ImageView, View
    public AddUserDialogBinding(ConstraintLayout rootLayout, View line, TextView cancelButton,
                                ImageView lineSecond, View okButton, byte viewType) {
        // The caller supplies the tag, and it must select a ConstraintLayout cast in getRoot (0,
        // 2, 3 or 4), or getRoot throws ClassCastException.
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.line = line;
        this.cancelButton = cancelButton;
        this.lineSecond = lineSecond;
        this.okButton = okButton;
    }

    // Constructor 3: ConstraintLayout, ImageView, ViewGroup, View, TextView
    public AddUserDialogBinding(ConstraintLayout rootLayout, ImageView lineSecond, ViewGroup line,
                                View okButton, TextView cancelButton, byte viewType) {
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.lineSecond = lineSecond;
        this.line = line;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }

    // Constructor 4: NumerologyToolbarChat, SimpleDraweeView, ImageView, View, TextView
    public AddUserDialogBinding(NumerologyToolbarChat rootLayout, SimpleDraweeView line,
                                ImageView lineSecond, View okButton, TextView cancelButton) {
        // Tag 6 matches the NumerologyToolbarChat cast in getRoot.
        this.viewType = 6;
        this.rootLayout = rootLayout;
        this.line = line;
        this.lineSecond = lineSecond;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }

    // Constructor 5: ViewGroup, View, View, View, View
    public AddUserDialogBinding(ViewGroup rootLayout, View lineSecond, View line, View cancelButton,
                                View okButton, byte viewType) {
        // rootLayout is typed only as ViewGroup here, so the caller's tag alone decides the cast
        // in getRoot. A tag that names a class other than the real root's makes getRoot throw
        // ClassCastException.
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.lineSecond = lineSecond;
        this.line = line;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }

    // Constructor 6: ChatMessageView, TextView, TextView, TextView, SimpleDraweeView
    public AddUserDialogBinding(ChatMessageView rootLayout, TextView cancelButton, TextView okButton,
                                TextView lineSecond, SimpleDraweeView line) {
        // Tag 9 pairs with the ChatMessageView cast in getRoot.
        this.viewType = 9;
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.lineSecond = lineSecond;
        this.line = line;
    }

    // Constructor 7: ConstraintLayout, TextView, View, View, TextView
    public AddUserDialogBinding(ConstraintLayout rootLayout, TextView cancelButton, View lineSecond,
                                View line, TextView okButton) {
        // Tag 4 makes getRoot cast rootLayout to ConstraintLayout; inflate builds its instance
        // through this constructor.
        this.viewType = 4;
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.lineSecond = lineSecond;
        this.line = line;
        this.okButton = okButton;
    }

    // Constructor 8: LandingBiorhythmsView, LimitedLineChart, TextView, AppCompatTextView, AppCompatTextView
    public AddUserDialogBinding(LandingBiorhythmsView rootLayout, LimitedLineChart lineSecond,
                                TextView cancelButton, AppCompatTextView line, AppCompatTextView okButton) {
        // Tag 5 pairs with the LandingBiorhythmsView cast in getRoot; the chart goes into
        // lineSecond.
        this.viewType = 5;
        this.rootLayout = rootLayout;
        this.lineSecond = lineSecond;
        this.cancelButton = cancelButton;
        this.line = line;
        this.okButton = okButton;
    }

    @Override
    public View getRoot() {
        // Each cast is checked at run time, so a root whose class differs from the one its tag
        // names fails with ClassCastException. Tags outside 0 to 13 reach the default branch.
        switch (this.viewType) {
            case 0: return (ConstraintLayout) this.rootLayout;
            case 1: return (ChatAlbumMessageView) this.rootLayout;
            case 2: return (ConstraintLayout) this.rootLayout;
            case 3: return (ConstraintLayout) this.rootLayout;
            case 4: return (ConstraintLayout) this.rootLayout;
            case 5: return (LandingBiorhythmsView) this.rootLayout;
            case 6: return (NumerologyToolbarChat) this.rootLayout;
            case 7: return (NumerologyToolbarExtended) this.rootLayout;
            case 8: return (ZodiacWheelView) this.line;
            case 9: return (ChatMessageView) this.rootLayout;
            case 10: return (LandingChatView) this.rootLayout;
            case 11: return (FormEditableFieldView) this.rootLayout;
            case 12: return (NumerologyFragmentContainer) this.rootLayout;
            case 13: return (ProfilePersonView) this.rootLayout;
            default: return (SuggestionBannerView) this.rootLayout;
        }
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a hierarchy. The binding is built only when all five children are
     * found.
     */
    public static AddUserDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.item_delete_account_dialog, (ViewGroup) null, false);
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // child's id. For example, if cancelButton and line exist but lineSecond does not, the
        // error names lineSecond's resource.
        int id = R.id.cancelButton;
        TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(view, id);
            if (line != null) {
                id = R.id.lineSecond;
                View lineSecond = ViewBindings.findChildViewById(view, id);
                if (lineSecond != null) {
                    id = R.id.message;
                    // message must exist for inflation to succeed, though the binding does not
                    // keep it.
                    TextView message = (TextView) ViewBindings.findChildViewById(view, id);
                    if (message != null) {
                        id = R.id.okButton;
                        TextView okButton = (TextView) ViewBindings.findChildViewById(view, id);
                        if (okButton != null) {
                            // The root is cast to ConstraintLayout, which matches tag 4 set by
                            // this constructor.
                            return new AddUserDialogBinding((ConstraintLayout) view, cancelButton, line, lineSecond, okButton);
                        }
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
