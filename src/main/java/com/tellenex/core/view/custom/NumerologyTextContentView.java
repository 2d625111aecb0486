/*
 * A vertical block made of a title and a body TextView, inflated from view_numerology_text_content
 * into this layout. The title setter passes through AppScope.setTextOrGone, while the body text is
 * set directly. getTextHeight reports the body's height whether or not it has been laid out yet.
 * The constructor binds both children or reports the missing id and throws, then applies the
 * NumerologyTextContentView styled attributes through an ActionInvoker given this view and the
 * context.
 */
package com.tellenex.core.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenex.numerology2.R;

import unnamed.ActionInvoker;
import unnamed.AppScope;
import unnamed.ErrorReporter;
import unnamed.ResourceIds;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;
import com.tellenex.core.databinding.ViewNumerologyTextContentBinding;

public final class NumerologyTextContentView extends LinearLayout {

    public final ViewNumerologyTextContentBinding binding;

    public static final int defaultValue = 0;

    public final ViewNumerologyTextContentBinding getBinding() {
        return this.binding;
    }

    public final CharSequence getTitle() {
        return this.binding.title.getText();
    }

    public final void setTitle(CharSequence value) {
        TextView titleView = this.binding.title;
        // The title goes through AppScope.setTextOrGone, unlike setText below, which writes the
        // body view directly.
        AppScope.setTextOrGone(titleView, value);
    }

    public final CharSequence getText() {
        CharSequence text = this.binding.content.getText();

        return text;
    }

    public final void setText(CharSequence value) {
        TextView contentView = this.binding.content;
        contentView.setText(value);
    }

    public final int getTextHeight() {
        ViewNumerologyTextContentBinding binding = this.binding;
        // Before layout, getHeight is 0, so the measured height wins: measured 240 with height 0
        // gives 240. After layout, the larger of the two is returned.
        return Math.max(binding.content.getMeasuredHeight(), binding.content.getHeight());
    }

    public NumerologyTextContentView(Context context) {
        this(context, null);
    }

    public NumerologyTextContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_numerology_text_content, this);
        // The content child is looked up first, so it is the id reported when both are missing.
        int missingId = R.id.tc_content;
        View contentView = ViewBindings.findChildViewById(this, R.id.tc_content);
        if (contentView != null) {
            missingId = R.id.tc_title;
            View titleView = ViewBindings.findChildViewById(this, R.id.tc_title);
            if (titleView != null) {
                this.binding = new ViewNumerologyTextContentBinding(this, (TextView) contentView, (TextView) titleView);
                // The super constructor has already read any XML orientation, so this forces
                // vertical regardless.
                this.setOrientation(LinearLayout.VERTICAL);
                ActionInvoker function = new ActionInvoker(this, context, (byte) 8);
                // Styled attributes are applied only after binding and orientation are set.
                ViewClicks.applyStyledAttributes(this, attrs, R.styleable.NumerologyTextContentView, 0, function);
                return;
            }
        }

        ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
        throw null;
    }
}
