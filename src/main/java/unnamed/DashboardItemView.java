/*
 * Custom dashboard card view that inflates its layout, binds the required children and sizes
 * itself from the display width. The constructor looks up each child in turn and fails with the
 * missing ID's resource name if any is absent. onMeasure splits the display width by the span
 * count and derives the height from a lazily loaded width-to-height ratio. The setters write
 * content, text, click handling and price visibility through the binding built in the constructor,
 * so they need a fully constructed view.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.tellenex.core.databinding.VhDashboardBinding;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;
import com.tellenex.core.model.DashboardItemContent;

import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class DashboardItemView extends ConstraintLayout {
    public final VhDashboardBinding binding;
    public final Lazy ratioWH;

    public DashboardItemView(Context context) {
        super(context, null, 0);
        // The layout is inflated without attaching, then added explicitly as a child of this
        // layout.
        View inflated = LayoutInflater.from(context).inflate(R.layout.vh_dashboard, this, false);
        addView(inflated);

        int errorId = 0;
        View view;

        // Children are checked in a fixed order; the first missing one records its ID and skips
        // all later lookups, falling through to the failure after the chain.
        TextView itemDescription = (TextView) ViewBindings.findChildViewById(inflated, R.id.dashboard_item_description);
        if (itemDescription == null) {
            errorId = R.id.dashboard_item_description;
            view = inflated;
        } else {
            ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(inflated, R.id.dashboard_item_icon);
            if (itemIcon == null) {
                errorId = R.id.dashboard_item_icon;
                view = inflated;
            } else {
                ImageView itemNewImage = (ImageView) ViewBindings.findChildViewById(inflated, R.id.dashboard_item_newImg);
                if (itemNewImage == null) {
                    errorId = R.id.dashboard_item_newImg;
                    view = inflated;
                } else {
                    AppCompatTextView itemNumber = (AppCompatTextView) ViewBindings.findChildViewById(inflated, R.id.dashboard_item_number);
                    if (itemNumber == null) {
                        errorId = R.id.dashboard_item_number;
                        view = inflated;
                    } else {
                        AppCompatTextView itemNumiaClubText = (AppCompatTextView) ViewBindings.findChildViewById(inflated, R.id.dashboard_item_numiaClubText);
                        if (itemNumiaClubText == null) {
                            errorId = R.id.dashboard_item_numiaClubText;
                            view = inflated;
                        } else {
                            AppCompatTextView itemTitle = (AppCompatTextView) ViewBindings.findChildViewById(inflated, R.id.dashboard_item_title);
                            if (itemTitle == null) {
                                errorId = R.id.dashboard_item_title;
                                view = inflated;
                            } else {
                                Barrier itemTopBarrier = (Barrier) ViewBindings.findChildViewById(inflated, R.id.dashboard_item_topBarrier);
                                if (itemTopBarrier == null) {
                                    errorId = R.id.dashboard_item_topBarrier;
                                    view = inflated;
                                } else {
                                    ConstraintLayout root = (ConstraintLayout) inflated;
                                    // The inflated root is passed twice, as the binding's root and
                                    // as its last view argument.
                                    binding = new VhDashboardBinding(root, itemDescription, itemIcon, itemNumber, itemNumiaClubText, itemTitle, root);
                                    // The ratio pair is resolved on first use in onMeasure, not
                                    // during construction.
                                    ratioWH = LazyKt.lazy(new ResourceProvider(context, (byte) 2));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message carries the resource name of the first missing ID.
        String s = view.getResources().getResourceName(errorId);
        ErrorReporter.fail("Missing required view with ID: ".concat(s));
        throw null;
    }

    private final Pair getRatioWH() {
        return (Pair) ratioWH.getValue();
    }

    private final int getSpansCount() {
        // The count is read from resources on each call, so it can differ by configuration.
        return getContext().getResources().getInteger(R.integer.dashboard_spans_count);
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // Width is the display width divided by the spans, and height keeps the ratio as second
        // over first, both truncated by integer division. For example, 1080 px over 3 spans gives
        // 360, and a (4, 5) ratio gives 360*5/4 = 450. A first value of 0 throws
        // ArithmeticException. Both sizes are forced EXACTLY, ignoring the parent's specs.
        int width = getContext().getResources().getDisplayMetrics().widthPixels / getSpansCount();
        int height = width * ((Number) getRatioWH().getSecond()).intValue() / ((Number) getRatioWH().getFirst()).intValue();
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setContent(DashboardItemContent content) {

        // Icon shows its drawable and hides the number; Number swaps in the yellow circle and
        // shows the number as text; None changes nothing; any other subtype goes to unreachable.
        if (content instanceof DashboardItemContent.Icon) {
            ImageView image = binding.icon;
            // The drawable is resolved with a null theme.
            image.setImageDrawable(getResources().getDrawable(((DashboardItemContent.Icon) content).getImage(), null));
            AppCompatTextView number = binding.number;
            number.setVisibility(View.GONE);
        } else if (content instanceof DashboardItemContent.Number) {
            ImageView image = binding.icon;
            image.setImageResource(R.drawable.ic_circle_yellow_neon);
            AppCompatTextView number = binding.number;
            number.setVisibility(View.VISIBLE);
            number.setText(String.valueOf(((DashboardItemContent.Number) content).getNumber()));
        } else if (content.equals(DashboardItemContent.None.INSTANCE)) {
            return;
        } else Checks.unreachable();
    }

    public void setDescription(CharSequence value) {
        TextView view = binding.description;
        view.setText(value);
    }

    public void setOnCardClick(ActionFunction value) {
        ConstraintLayout card = binding.rootLayout;
        // The callback is wrapped in a kind-18 ClickAction before being set on the root layout.
        ViewClicks.setOnClick(card, new ClickAction(value, (byte) 18));
    }

    public void setPrice(PriceModePresentModel price) {
        AppCompatTextView priceTv = binding.numiaClubText;
        // The club text is hidden on every call.
        ViewClicks.setVisible(priceTv, false);
    }

    public void setTitle(CharSequence value) {
        AppCompatTextView titleHtml = binding.title;
        titleHtml.setText(value);
    }
}
