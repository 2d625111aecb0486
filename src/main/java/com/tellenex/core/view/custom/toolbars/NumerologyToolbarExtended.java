/*
 * A toolbar with a menu button, unread-message counter and title that redirects any extra children
 * into an inner customization container. The constructor fills childIds before inflating, because
 * inflating item_toolbar_extended into this view goes through the overridden addView. That
 * override sends children whose IDs are in childIds to the toolbar itself and every other child
 * into toolbar_customization. addChildView bypasses this routing, and the setters forward the
 * message count, menu listener and title to the bound views.
 */
package com.tellenex.core.view.custom.toolbars;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.NewMessagesCounterView;
import com.tellenex.numerology2.R;

import unnamed.AddUserDialogBinding;
import kotlin.collections.ArraysKt;
import unnamed.Callback;
import unnamed.ErrorReporter;
import unnamed.ResourceIds;
import unnamed.ToolbarNotchLayout;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

public final class NumerologyToolbarExtended extends ToolbarNotchLayout {
    public static final int INITIAL_VALUE = 0;
    public NumerologyToolbarExtended(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be assigned before inflate, because the overridden addView reads it for every child
        // the layout adds.
        this.childIds = new Integer[]{R.id.toolbar_notch_inset_space, R.id.toolbar_menu, R.id.toolbar_messages_count, R.id.toolbar_customization, R.id.toolbar_title, R.id.leftBoundBarrier};
        LayoutInflater.from(context).inflate(R.layout.item_toolbar_extended, this);

        int id;
        Barrier binding_leftBoundBarrier;
        id = R.id.leftBoundBarrier;
        binding_leftBoundBarrier = (Barrier) ViewBindings.findChildViewById(this, R.id.leftBoundBarrier);
        if (binding_leftBoundBarrier != null) {
            ConstraintLayout view1;
            id = R.id.toolbar_customization;
            view1 = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.toolbar_customization);
            if (view1 != null) {
                ImageView binding_toolbarMenu;
                id = R.id.toolbar_menu;
                binding_toolbarMenu = (ImageView) ViewBindings.findChildViewById(this, R.id.toolbar_menu);
                if (binding_toolbarMenu != null) {
                    NewMessagesCounterView binding_toolbarMessagesCount;
                    id = R.id.toolbar_messages_count;
                    binding_toolbarMessagesCount = (NewMessagesCounterView) ViewBindings.findChildViewById(this, R.id.toolbar_messages_count);
                    if (binding_toolbarMessagesCount != null) {
                        View view2;
                        id = R.id.toolbar_notch_inset_space;
                        view2 = ViewBindings.findChildViewById(this, R.id.toolbar_notch_inset_space);
                        if (view2 != null) {
                            TextView binding_toolbarTitle;
                            id = R.id.toolbar_title;
                            binding_toolbarTitle = (TextView) ViewBindings.findChildViewById(this, R.id.toolbar_title);
                            if (binding_toolbarTitle != null) {
                                // The left barrier and customization container are only checked
                                // for presence. The methods below use line as the counter,
                                // lineSecond as the menu button, and cancelButton as the title.
                                this.binding = new AddUserDialogBinding(this, binding_toolbarMenu, binding_toolbarMessagesCount, view2, binding_toolbarTitle, (byte)7);
                                Callback callback = new Callback(this, (byte) 24);
                                ViewClicks.withAttributes(this, attrs, R.styleable.NumerologyToolbarIcon, 0, callback);

                                return;
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }



    public final AddUserDialogBinding binding;

    private final ConstraintLayout getCustomizationContainer() {
        // Looked up by ID on each call rather than cached.
        return (ConstraintLayout)this.findViewById(R.id.toolbar_customization);
    }

    // Views that are not part of the toolbar layout go into the customization container.
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A child whose ID is one of the six layout IDs goes to the toolbar itself, and a null
        // child is tested as a null ID. Any other child, such as one declared inside this toolbar
        // in XML, goes into the customization container, which is made visible. The index is not
        // passed on, so the child is appended there.
        if (ArraysKt.contains(this.childIds, child != null ? child.getId() : null)) {
            super.addView(child, index, params);
        } else {
            // If the container is not found, the child is not added anywhere.
            View customizationContainer = this.getCustomizationContainer();
            if (customizationContainer != null) {
                customizationContainer.setVisibility(View.VISIBLE);
            }

            ViewGroup customizationContainer1;
            if ((customizationContainer1 = this.getCustomizationContainer()) != null) {
                customizationContainer1.addView(child, params);
            }

        }
    }

    @Override
    public final void addChildView(ImageView child, ConstraintLayout.LayoutParams params) {
        // Index -1 appends the image as a direct child, skipping the childIds routing in addView.
        super.addView((View)child, -1, (ViewGroup.LayoutParams)params);
    }

    public final void setMessagesCount(int count) {
        ((NewMessagesCounterView)this.binding.line).setCount(count);
    }

    public final void setOnMenuClick(View.OnClickListener listener) {
        // A null listener throws NullPointerException here.
        listener.getClass();
        ViewClicks.setClickListener((View)((ImageView)this.binding.lineSecond), listener);
    }

    public final void setToolbarTitle(int stringResId) {
        // Resolves the resource to a string and reuses the String overload.
        String title = getContext().getResources().getString(stringResId);
        title.getClass();
        this.setToolbarTitle(title);
    }

    @Override
    public void setToolbarTitle(String textId) {
        textId.getClass();
        ((TextView)this.binding.cancelButton).setText((CharSequence)textId);
    }

    
    /**
     * IDs of the layout's own children, compared by value through ArraysKt.contains.
     */
    public final Integer[] childIds;


}
