/*
 * A square cell with two lines of text. The constructor inflates the cell layout into itself,
 * binds the top and bottom TextViews and fills them from XML attributes. After that, either setter
 * rewrites one line through the stored binding. Measuring forces the height to equal the width, so
 * the cell is always reported as a square.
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
import com.tellenex.core.databinding.ItemNumerologyMatrixCellBinding;
import androidx.viewbinding.ViewBindings;

public final class MatrixCell extends ConstraintLayout {
    
    public final ItemNumerologyMatrixCellBinding binding;
    
    public MatrixCell(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_numerology_matrix_cell, this);
        // missingId is moved forward before each lookup, so the error below names the first view
        // the layout lacks. For example, if bottomText is found but topText is not, the message
        // carries topText's resource name.
        int missingId = R.id.bottomText;
        final TextView bottomText = (TextView) ViewBindings.findChildViewById(this, R.id.bottomText);
        if (bottomText != null) {
            missingId = R.id.topText;
            final TextView topText = (TextView) ViewBindings.findChildViewById(this, R.id.topText);
            if (topText != null) {
                binding = new ItemNumerologyMatrixCellBinding(this, bottomText, topText);
                // binding must be assigned before the setters run, because they dereference it.
                // When an attribute is absent, getString returns null, which is mapped to an empty
                // string for the @NonNull setters.
                final TypedArray a = getContext().getTheme()
                                                 .obtainStyledAttributes(attrs, R.styleable.MatrixCell, 0, 0);
                // attribute index 1 is the top text, index 0 the bottom text
                final String top = a.getString(1);
                setTopText(top == null ? "" : top);
                final String bottom = a.getString(0);
                setBottomText(bottom != null ? bottom : "");
                // Recycling hands the TypedArray back, so it must not be read after this line.
                a.recycle();
                return;
            }
        }
        ErrorReporter.throwError("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        // throw null makes sure the constructor never completes on this path, even if throwError
        // returns. Java also needs this, because the final binding is unassigned here.
        throw null;
    }
    
    public final void setTopText(@NonNull final String text) {
        binding.topText.setText(text);
    }
    
    public final void setBottomText(@NonNull final String text) {
        binding.bottomText.setText(text);
    }
    
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super measures the children first. The height is then replaced by the measured width, so
        // 240x90 becomes 240x240.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
    
    public final ItemNumerologyMatrixCellBinding getBinding() {
        return binding;
    }
}
