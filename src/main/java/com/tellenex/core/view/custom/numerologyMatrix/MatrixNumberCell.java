/*
 * A square cell showing one number. The constructor inflates its layout, binds the single
 * numberText view and fills it from the first attribute of its styleable, after which setNumber
 * replaces the text. It follows the same order as the two-line cell: inflate, bind, read
 * attributes, recycle. It also measures itself as a square from its width.
 */
package com.tellenex.core.view.custom.numerologyMatrix;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.R;

import unnamed.ErrorReporter;
import com.tellenex.core.databinding.ItemNumerologyNumberCellBinding;
import androidx.viewbinding.ViewBindings;

public final class MatrixNumberCell extends ConstraintLayout {
    
    public final ItemNumerologyNumberCellBinding binding;
    
    public MatrixNumberCell(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_numerology_number_cell, this);
        final TextView numberText = (TextView) ViewBindings.findChildViewById(this, R.id.numberText);
        // Only one child is required, so no missing-ID tracking is needed. The throw null after
        // the report keeps the constructor from finishing with binding unassigned.
        if (numberText == null) {
            ErrorReporter.throwError("Missing required view with ID: ".concat(getResources().getResourceName(R.id.numberText)));
            throw null;
        }
        binding = new ItemNumerologyNumberCellBinding(this, numberText);
        final TypedArray a = getContext().getTheme()
                                         .obtainStyledAttributes(attrs, R.styleable.MatrixNumberCell, 0, 0);
        // Only index 0 is read. An absent value yields null and is shown as an empty string.
        // binding is set above because setNumber uses it.
        final String number = a.getString(0);
        setNumber(number == null ? "" : number);
        a.recycle();
    }
    
    public final void setNumber(@NonNull final String text) {
        binding.numberText.setText(text);
    }
    
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is overwritten with the measured width after the children are measured, so a
        // cell 180 pixels wide is reported as 180 by 180.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
    
    public final ItemNumerologyNumberCellBinding getBinding() {
        return binding;
    }
}
