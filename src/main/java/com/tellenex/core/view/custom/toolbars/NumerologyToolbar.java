/*
 * A plain toolbar on a notch-aware layout that inflates item_toolbar into itself and checks for
 * the back button, notch inset space and title. It then sets its title from the
 * NumerologyToolbarIcon attributes. A missing child stops construction with that child's resource
 * name reported.
 */
package com.tellenex.core.view.custom.toolbars;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenex.numerology2.R;

import unnamed.DayItemBinding;
import unnamed.ErrorReporter;
import unnamed.ResourceIds;
import unnamed.ToolbarNotchLayout;
import androidx.viewbinding.ViewBindings;

public final class NumerologyToolbar extends ToolbarNotchLayout {
    public NumerologyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_toolbar, this);

        TextView binding_toolbarTitle;
        ImageView binding_btnBack;
        View view1;

        // Set before each lookup so the report below names the first missing child.
        int id;
        id = R.id.btn_back;
        binding_btnBack = (ImageView) ViewBindings.findChildViewById(this, R.id.btn_back);
        if (binding_btnBack != null) {
            id = R.id.toolbar_notch_inset_space;
            view1 = ViewBindings.findChildViewById(this, R.id.toolbar_notch_inset_space);
            if (view1 != null) {
                id = R.id.toolbarTitle;
                binding_toolbarTitle = (TextView) ViewBindings.findChildViewById(this, R.id.toolbarTitle);
                if (binding_toolbarTitle != null) {
                    // The back button is required but not kept; the binding gets the root, the
                    // inset space and the title view.
                    this.binding = new DayItemBinding(this, view1, binding_toolbarTitle, (byte)5);
                    // Read through the theme, so styled defaults also apply. Index 2 of
                    // R.styleable.NumerologyToolbarIcon is the title, and a missing title becomes ""
                    // because setToolbarTitle rejects null.
                    TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.NumerologyToolbarIcon, 0, 0);
                    // Null check on the TypedArray.
                    a.getClass();
                    String titleString = a.getString(2);
                    if (titleString == null) {
                        titleString = "";
                    }

                    this.setToolbarTitle(titleString);
                    // Recycled only after the title has been read and applied.
                    a.recycle();
                    return;
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }


    /**
     * Set once in the constructor; setToolbarTitle writes the title through its dayBg view.
     */
    public final DayItemBinding binding;

    @Override
    public void setToolbarTitle(String textId) {
        // A null title throws NullPointerException here, before the text changes.
        textId.getClass();
        ((TextView)this.binding.dayBg).setText((CharSequence)textId);
    }
}
