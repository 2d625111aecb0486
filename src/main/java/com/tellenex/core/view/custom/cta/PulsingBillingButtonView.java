/*
 * Inflates a layout holding a text button inside a PulsatorLayout, binds both children, and sets
 * the button's label from a styled attribute. setAction, setButtonText and bindProduct all reach
 * the button through binding, so they depend on the constructor having found both children.
 * bindProduct also shows or hides the whole view depending on a purchase state.
 */
package com.tellenex.core.view.custom.cta;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.custom.PulsatorLayout;
import com.tellenex.numerology2.R;

import com.tellenex.core.databinding.ViewPulsingBillingButtonBinding;
import unnamed.ErrorReporter;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

public final class PulsingBillingButtonView extends ConstraintLayout {
    /**
     * Set only when both required children are found; otherwise the constructor ends by reporting
     * the missing id.
     */
    public final ViewPulsingBillingButtonBinding binding;

    public PulsingBillingButtonView(@NonNull Context context) {
        this(context, null);
    }

    public PulsingBillingButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_pulsing_billing_button, this);
        // id always holds the view looked up last, so the failure message names the one that was
        // absent. For example, if btn_next is found but the container is not, it names
        // btn_next_container.
        int id = R.id.btn_next;
        TextView buttonNext = (TextView) ViewBindings.findChildViewById(this, R.id.btn_next);
        if (buttonNext != null) {
            id = R.id.btn_next_container;
            PulsatorLayout container = (PulsatorLayout) ViewBindings.findChildViewById(this, R.id.btn_next_container);
            if (container != null) {
                this.binding = new ViewPulsingBillingButtonBinding(this, buttonNext, container);
                TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PulsingBillingButtonView, 0, 0);
                // Index 0 of the PulsingBillingButtonView styleable is read as the label; a
                // missing attribute gives null, which becomes an empty label.
                String string = typedArray.getString(0);
                setButtonText(string == null ? "" : string);
                typedArray.recycle();
                return;
            }
        }
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }

    public final void setAction(OnClickListener onClickListener) {
        // A null listener detaches any click handler from the button directly instead of being
        // passed to ViewClicks.
        if (onClickListener == null) {
            this.binding.nextButton.setOnClickListener(null);
        } else {
            ViewClicks.setClickListener(this.binding.nextButton, onClickListener);
        }
    }

    public final void setButtonText(CharSequence charSequence) {
        this.binding.nextButton.setText(charSequence);
    }

    /**
     * Shows an offer: the product's text (as the store gives it) when there is one, and the button
     * only while the product is not bought (purchaseState null).
     */
    public final void bindProduct(Object product, Object purchaseState) {
        if (product != null) {
            setButtonText(product.toString());
        }
        setVisibility(purchaseState == null ? VISIBLE : GONE);
    }
}
