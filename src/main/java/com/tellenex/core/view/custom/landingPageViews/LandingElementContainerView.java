/*
 * Provides the shared frame for landing cards: a title, an about icon and a CTA inflated from one
 * layout, with click and styled-attribute handling attached at construction. Subclasses and
 * enclosing layouts add their own content into this frame. addView keeps the frame's three views
 * in place and sends every other child to index 0, so that content is drawn beneath them. When
 * fullWidth is set, onMeasure widens the view past the screen and pads its left edge. Title and
 * CTA text are read and written through the binding.
 */
package com.tellenex.core.view.custom.landingPageViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.AppScope;
import kotlin.collections.ArraysKt;
import com.tellenex.core.databinding.ViewLandingElementContainerBinding;
import unnamed.ElementContainerAction;
import unnamed.ErrorReporter;
import unnamed.ResourceIds;
import unnamed.TaskRunner2;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

public class LandingElementContainerView extends ConstraintLayout {
    public final ViewLandingElementContainerBinding binding;
    /**
     * Field initialisers run before the constructor body, so this list is ready when inflate calls
     * the overridden addView.
     */
    public final Integer[] childIds = {R.id.landing_element_title, R.id.landing_element_about_icon, R.id.landing_element_cta};
    public boolean fullWidth;
    public TaskRunner2 element;
    public static final int INITIAL_VALUE = 0;

    public LandingElementContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_landing_element_container, this);

        // On failure, id names the view whose lookup returned null; each else branch below sets it
        // before reaching the error report.
        int id = R.id.landing_element_title;
        ImageView alesSkyImg = (ImageView) ViewBindings.findChildViewById(this, R.id.landing_element_about_icon);
        if (alesSkyImg != null) {
            TextView cta = (TextView) ViewBindings.findChildViewById(this, R.id.landing_element_cta);
            if (cta != null) {
                id = R.id.landing_element_title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.landing_element_title);
                if (title != null) {
                    binding = new ViewLandingElementContainerBinding(this, alesSkyImg, cta, title);
                    // Variant 0 of the action becomes the about icon's click handler.
                    ElementContainerAction clickListener = new ElementContainerAction(this, (byte) 0);
                    ViewClicks.onClick(alesSkyImg, clickListener);

                    final ElementContainerAction config = new ElementContainerAction(this, (byte) 1);

                    // Reads this view's styleable attributes from attrs, with no default style,
                    // and hands them to the variant 1 action.
                    ViewClicks.withStyledAttributes(this, attrs, R.styleable.LandingElementContainerView, 0, config);

                    AppScope.applyAutoSize(title, 20, 12);
                    return;
                }
            } else {
                id = R.id.landing_element_cta;
            }
        } else {
            id = R.id.landing_element_about_icon;
        }

        ErrorReporter.fail("Missing required view with ID: ".concat(
                getResources().getResourceName(id)));
        throw null;
    }

    // Children from the layout keep their index, any other child is put behind them.
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A null child, or one whose id (including View.NO_ID) is not in childIds, goes to index
        // 0. inflate adds the frame's own children with index -1, which appends them.
        Integer valueOf = child != null ? Integer.valueOf(child.getId()) : null;
        if (ArraysKt.contains(this.childIds, valueOf)) {
            super.addView(child, index, params);
        } else {
            super.addView(child, 0, params);
        }
    }

    public final CharSequence getCtaText() {
        CharSequence text = this.binding.cta.getText();
        return text;
    }

    public final CharSequence getTitle() {
        CharSequence text = this.binding.title.getText();
        return text;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first, so getMeasuredHeight returns the height that is kept below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.fullWidth) {
            // The width becomes one and a half screen widths whatever the spec says; on a 1080 px
            // screen it is 1620. The left padding is 2.1 times the default landing margin,
            // truncated, so a 40 px margin gives 84 px; the other paddings stay as they were.
            setMeasuredDimension(getResources().getDisplayMetrics().widthPixels * 3 / 2, getMeasuredHeight());
            float dimensionPixelSize = (float) getResources().getDimensionPixelSize(R.dimen.landing_horizontal_margin_default);
            setPadding(
                    (int) (dimensionPixelSize * 2.1f), getPaddingTop(), getPaddingRight(),
                    getPaddingBottom());
            return;
        }
    }

    public final void setCtaText(CharSequence charSequence) {
        TextView textView = this.binding.cta;
        AppScope.setText(textView, charSequence);
    }

    /**
     * Resolves the string resource here; an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    public final void setTitle(int i) {
        this.binding.title.setText(getResources().getString(i));
    }

    public final void setTitle(CharSequence charSequence) {
        AppCompatTextView appCompatTextView = this.binding.title;
        AppScope.setText(appCompatTextView, charSequence);
    }

    /**
     * Code-only constructor with no attributes, so no styled values reach the variant 1 action
     * beyond the defaults.
     */
    public LandingElementContainerView(Context context) {
        this(context, null);
    }
}
