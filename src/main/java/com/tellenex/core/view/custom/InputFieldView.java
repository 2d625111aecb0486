/*
 * A message input row inflated from item_input_field, whose send button and message EditText are
 * held in a binding. The text accessors read and write the EditText. The constructor looks up each
 * child in turn, and if one is absent it reports the missing id's resource name and throws, so no
 * instance exists without a full binding.
 */
package com.tellenex.core.view.custom;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import com.tellenex.core.databinding.ItemInputFieldBinding;
import androidx.viewbinding.ViewBindings;

public final class InputFieldView extends ConstraintLayout {

    public final ItemInputFieldBinding binding;

    public final ItemInputFieldBinding getBinding() {
        return this.binding;
    }

    public final CharSequence getMessageText() {
        // Returns the EditText's own Editable, so later typing changes the returned object.
        Editable text = this.binding.messageET.getText();

        return text;
    }

    public final void setMessageText(CharSequence text) {
        this.binding.messageET.setText(text);
    }

    public InputFieldView(Context context) {
        this(context, null);
    }

    public InputFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated views as direct children, where the id
        // lookups below search.
        LayoutInflater.from(context).inflate(R.layout.item_input_field, this);
        // missingId is advanced before each lookup, so the report names the first child that was
        // not found.
        int missingId = R.id.btn_send;
        View viewById = ViewBindings.findChildViewById(this, R.id.btn_send);
        if (viewById != null) {
            missingId = R.id.messageET;
            View messageView = ViewBindings.findChildViewById(this, R.id.messageET);
            if (messageView != null) {
                this.binding = new ItemInputFieldBinding(this, (ImageView) viewById, (EditText) messageView);
                return;
            }
        }

        ErrorReporter.report("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
        // Throwing null raises a NullPointerException after the report, ending construction.
        throw null;
    }
}
