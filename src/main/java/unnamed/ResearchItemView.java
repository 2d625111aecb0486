/*
 * Card view for one research item. The constructor inflates the list-item layout into this view
 * and binds six required child views. Setters then fill the title, description, logo and click
 * action through that binding. applyState maps a state string to the status badge's text, colors
 * and visibility, turns the logo grey or back to full color for some states, and sets the logo
 * container's aspect ratio. Content setters and applyState touch separate views, so they can be
 * called independently and in any order.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.numerology2.R;
import com.tellenex.core.databinding.VhResearchListItemBinding;

import java.util.Locale;
import androidx.viewbinding.ViewBindings;
import kotlin.Pair;

public final class ResearchItemView extends ConstraintLayout {
    public final VhResearchListItemBinding binding;

    public ResearchItemView(Context context) {
        super(context, null, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with attachToRoot false and then added explicitly, so the layout
        // root becomes this view's single child.
        View root = inflater.inflate(R.layout.vh_research_list_item, this, false);
        addView(root);
        // i always holds the id of the view being looked up, so when a lookup returns null the
        // failure message below names that exact view.
        int i = R.id.research_item_description;
        AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.research_item_description);
        if (description != null) {
            i = R.id.research_item_full_bg;
            View fullBg = ViewBindings.findChildViewById(root, R.id.research_item_full_bg);
            if (fullBg != null) {
                i = R.id.research_item_logo;
                SimpleDraweeView logo = (SimpleDraweeView) ViewBindings.findChildViewById(root, R.id.research_item_logo);
                if (logo != null) {
                    i = R.id.research_item_logo_container;
                    CardView logoContainer = (CardView) ViewBindings.findChildViewById(root, R.id.research_item_logo_container);
                    if (logoContainer != null) {
                        i = R.id.research_item_status;
                        TextView status = (TextView) ViewBindings.findChildViewById(root, R.id.research_item_status);
                        if (status != null) {
                            i = R.id.research_item_title;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.research_item_title);
                            if (title != null) {

                                // The binding is built only when all six lookups succeed; this is
                                // the one path that returns normally.
                                this.binding = new VhResearchListItemBinding((ConstraintLayout) root, description, fullBg, logo, logoContainer, status, title);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup failed. For example, a missing status view leaves i at
        // research_item_status, and the message includes that resource name.
        Checks.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        throw null;
    }

    public final void applyState(int timer, String state) {
        // A null state throws NullPointerException before any view is changed.
        state.getClass();
        VhResearchListItemBinding binding = this.binding;
        switch (state) {
            case "ready": {
                final TextView status = binding.status;

                // A saturation of 1.0 brings the logo back to full color if an earlier call left
                // it grey, because the color filter stays on the ImageView between calls.
                status.setVisibility(View.VISIBLE);
                status.setText(R.string.done);
                status.setTextColor(AppHelpers.getViewColor(status, android.R.color.black));
                ViewClicks.setBackgroundTint(status, R.color.research_ticket_ready);
                ImageView logo = binding.logo;
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(1.0f);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
                logo.setColorFilter(filter);
                break;
            }
            // Both unpaid states share one badge and turn the logo grey with saturation 0.
            case "unpaid_fail":
            case "unpaid_wait": {
                final TextView status = binding.status;

                status.setVisibility(View.VISIBLE);
                status.setText(R.string.waiting_payment);
                status.setTextColor(AppHelpers.getViewColor(status, android.R.color.white));
                ViewClicks.setBackgroundTint(status, R.color.research_ticket_unpaid);
                ImageView logo = binding.logo;
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0.0f);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
                logo.setColorFilter(filter);
                break;
            }
            case "waiting": {
                final TextView status = binding.status;

                status.setVisibility(View.VISIBLE);
                // timer is in seconds; multiplying by 1000L gives milliseconds as a long, so 90
                // becomes 90000 and large timers cannot overflow int.
                if (timer > 0) {
                    CountdownFormatter formatter = new CountdownFormatter(timer * 1000L);
                    CharSequence charSequence = formatter.toString();
                    status.setText(charSequence);
                    status.setTextColor(AppHelpers.getViewColor(status, android.R.color.white));
                    ViewClicks.setBackgroundTint(status, R.color.research_ticket_waiting);
                } else {
                    status.setText(R.string.waiting);
                    status.setTextColor(AppHelpers.getViewColor(status, android.R.color.white));
                    ViewClicks.setBackgroundTint(status, R.color.research_ticket_deadline_failed);
                }
                ImageView logo = binding.logo;
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0.0f);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
                logo.setColorFilter(filter);
                break;
            }
            case "isNew": {
                final TextView status = binding.status;

                status.setVisibility(View.VISIBLE);
                String string = status.getContext().getString(R.string.research_is_new);
                string.getClass();
                // Locale.ROOT keeps the upper-casing independent of the device locale, so letters
                // are not mapped by locale-specific case rules.
                string = string.toUpperCase(Locale.ROOT);
                string.getClass();
                CharSequence charSequence = string;
                status.setText(charSequence);
                status.setTextColor(AppHelpers.getViewColor(status, R.color.research_status_text_color_new));
                ViewClicks.setBackgroundTint(status, R.color.research_ticket_new);
                ImageView logo = binding.logo;
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(1.0f);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);
                logo.setColorFilter(filter);
                break;
            }
            // Unlike the other visible states, instant leaves the logo's color filter as the
            // previous call set it.
            case "instant": {
                final TextView status = binding.status;

                status.setVisibility(View.VISIBLE);
                status.setText(R.string.instant_research_state);
                status.setTextColor(AppHelpers.getViewColor(status, android.R.color.white));
                ViewClicks.setBackgroundTint(status, R.color.research_ticket_unpaid);
                break;
            }
            // Any other state, including an empty string, hides the badge and also leaves the logo
            // filter unchanged.
            default: {
                TextView status = binding.status;

                status.setVisibility(View.GONE);
                break;
            }
        }
        ConstraintLayout root = binding.rootView;

        root.getClass();
        // Instant research cards use a wider logo aspect ratio
        ConstraintSet set = new ConstraintSet();
        // Cloning copies the root's current constraints, so applying the set changes only the logo
        // container's ratio.
        set.clone(root);
        String dimensionRatio = state.equals("instant") ? "826:447" : "275:165";
        set.getConstraint(binding.logoContainer.getId()).layout.dimensionRatio = dimensionRatio;
        // The ratio is written on every call, so a card moving out of the instant state goes back
        // to 275:165.
        set.applyTo(root);
    }

    public final void setDescription(CharSequence charSequence) {
        VhResearchListItemBinding binding = this.binding;

        AppCompatTextView description = binding.description;
        description.setText(charSequence);
    }

    public final void setLogoImage(Pair pair) {
        // The pair holds a string source and a drawable resource id; the string decides which of
        // the two is shown.
        pair.getClass();
        String first = (String) pair.getFirst();
        int n = ((Number) pair.getSecond()).intValue();
        // An empty string shows the resource id directly; the corner radius set by an earlier
        // non-empty call is not reset here.
        if (first.length() == 0) {
            VhResearchListItemBinding binding = this.binding;

            SimpleDraweeView logo = binding.logo;
            logo.setActualImageResource(n);
        } else {
            VhResearchListItemBinding binding = this.binding;

            SimpleDraweeView logo = binding.logo;
            // A non-empty source gets a corner radius of 20 and is loaded with research_magic_img
            // as the placeholder.
            DraweeViewUtils.setRadius(logo, 20);
            SimpleDraweeView logo2 = binding.logo;
            DraweeViewUtils.setImageWithPlaceholder(logo2, R.drawable.research_magic_img, first);
        }
    }

    public final void setOnCardClick(ActionFunction actionFunction) {
        VhResearchListItemBinding binding = this.binding;

        ConstraintLayout root = binding.rootView;
        root.getClass();
        // A tap anywhere on the card root runs actionFunction through ClickAction.
        ViewClicks.setClickAction(root, new ClickAction(actionFunction, (byte) 26));
    }

    public final void setTitle(CharSequence charSequence) {
        VhResearchListItemBinding binding = this.binding;

        AppCompatTextView title = binding.title;
        title.setText(charSequence);
    }
}
