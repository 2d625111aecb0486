/*
 * Inflates the comment input layout into this FrameLayout and binds its nested CommentActionsView
 * and InputFieldView into a CommentsInputFiledLayoutBinding, which getBinding() exposes. Inflation
 * builds the nested CommentActionsView through its (Context, AttributeSet) constructor, so that
 * child already holds its own binding by the time it is found here.
 */
package com.tellenex.core.view.custom.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tellenex.core.view.custom.InputFieldView;
import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.CommentsInputFiledLayoutBinding;
import unnamed.ErrorReporter;
import androidx.viewbinding.ViewBindings;

public final class CommentInputFieldView extends FrameLayout {
    public static final int defaultValue = 0;

    public final CommentsInputFiledLayoutBinding binding;

    public CommentInputFieldView(Context context) {
        this(context, null);
    }

    public CommentInputFieldView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.comments_input_filed_layout, this);
        // The lookups run in the order commentActionsView, inputFieldLayout, inputFiled, and i is
        // advanced before each one so that a failed lookup reports that ID. inputFieldLayout must
        // be present even though only the other two views go into the binding.
        int i = R.id.commentActionsView;
        CommentActionsView commentActionsView = (CommentActionsView) ViewBindings.findChildViewById(this, R.id.commentActionsView);
        if (commentActionsView != null) {
            i = R.id.inputFieldLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(this, R.id.inputFieldLayout);
            if (linearLayout != null) {
                i = R.id.inputFiled;
                InputFieldView inputFieldView = (InputFieldView) ViewBindings.findChildViewById(this, R.id.inputFiled);
                if (inputFieldView != null) {
                    this.binding = new CommentsInputFiledLayoutBinding(this, commentActionsView, inputFieldView);
                    return;
                }
            }
        }
        // Names the first missing view. throw null then ends construction in every case, since the
        // final binding was never assigned.
        ErrorReporter.throwNullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        throw null;
    }

    public final CommentsInputFiledLayoutBinding getBinding() {
        return this.binding;
    }
}
