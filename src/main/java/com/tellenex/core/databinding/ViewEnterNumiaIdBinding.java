/*
 * Binds a merge layout holding title, subtitle and error texts, a FormEditableFieldView and an
 * EpoxyRecyclerView. inflate adds the children to a parent, and bind finds all five under that
 * parent and keeps them. The lookups run error text, field, options, subtitle, then title, and the
 * first one that is absent stops the chain and is named in the NullPointerException.
 */
package com.tellenex.core.databinding;

import androidx.viewbinding.ViewBindings;

import com.tellenex.core.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tellenex.core.view.custom.form.FormEditableFieldView;

import androidx.viewbinding.ViewBinding;

public final class ViewEnterNumiaIdBinding implements ViewBinding {
    public final View rootView;
    public final TextView errorText;
    public final FormEditableFieldView emailField;
    public final EpoxyRecyclerView emailOptions;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Three arguments are TextViews: textView is the error text, textView2 the subtitle and
     * textView3 the title, matching the lookup order in bind; swapping them still compiles but
     * binds the wrong labels.
     */
    public ViewEnterNumiaIdBinding(View view, TextView textView, FormEditableFieldView formEditableFieldView, EpoxyRecyclerView epoxyRecyclerView, TextView textView2, TextView textView3) {
        this.rootView = view;
        this.errorText = textView;
        this.emailField = formEditableFieldView;
        this.emailOptions = epoxyRecyclerView;
        this.subtitle = textView2;
        this.title = textView3;
    }

    /** Inflates the merge layout into parent, as the custom view does with itself. */
    @NonNull
    public static ViewEnterNumiaIdBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This inflate attaches the children to parent, so the binding's root is parent and bind
        // searches under it.
        inflater.inflate(R.layout.view_enter_numia_id, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewEnterNumiaIdBinding bind(@NonNull View view) {
        // The error text id is tried first, so a parent with none of these children reports
        // dialog_enter_email_error.
        int id = R.id.dialog_enter_email_error;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.dialog_enter_email_field;
            FormEditableFieldView formEditableFieldView = (FormEditableFieldView) ViewBindings.findChildViewById(view, id);
            if (formEditableFieldView != null) {
                id = R.id.dialog_enter_email_options;
                EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
                if (epoxyRecyclerView != null) {
                    id = R.id.dialog_enter_email_subtitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.dialog_enter_email_title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            return new ViewEnterNumiaIdBinding(view, textView, formEditableFieldView, epoxyRecyclerView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // For example, if the error text, field and options exist but the subtitle does not, id
        // holds dialog_enter_email_subtitle when control reaches here, and that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
