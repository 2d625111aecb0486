/*
 * Text view that applies a theme-driven line height on creation and, for kind 0, whenever
 * setTextAppearance is called. Kind 1 skips all of it and behaves as a plain AppCompatTextView.
 * The constructor first takes a line height from the view's own attributes and falls back to its
 * text appearance style. readLineHeight resolves a candidate attribute either directly as a
 * dimension or through a theme attribute reference.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellenex.numerology2.R;

public final class LineHeightTextView extends AppCompatTextView {
    public final byte type;

    public LineHeightTextView(Context context, AttributeSet attributeSet, byte kind) {
        // Kind 1 keeps the context as given; any other kind wraps it first, with textViewStyle as
        // the default style for the wrap and for super.
        super(kind == 1 ? context : ExpertComponentHolder.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);
        this.type = kind;
        if (kind == 1) {
            return;
        }
        Context context2 = getContext();
        // Line-height handling runs only when this theme boolean resolves true, with true passed
        // as the fallback.
        if (FlowUtils.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context2.getTheme();
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(attributeSet, MaterialStyleables.TEXT_VIEW_ATTRS, android.R.attr.textViewStyle, 0);
            // The view's own attributes at indices 1 then 2 win over anything in its text
            // appearance.
            int lineHeight = readLineHeight(context2, obtainStyledAttributes, 1, 2);
            obtainStyledAttributes.recycle();
            // The appearance is consulted only when neither view attribute gave a size.
            if (lineHeight == -1) {
                TypedArray obtainStyledAttributes2 = theme.obtainStyledAttributes(attributeSet, MaterialStyleables.TEXT_VIEW_ATTRS, android.R.attr.textViewStyle, 0);
                // Index 0 is read as a style resource id; -1 means no appearance is set, and the
                // lookup stops.
                int resourceId = obtainStyledAttributes2.getResourceId(0, -1);
                obtainStyledAttributes2.recycle();
                if (resourceId != -1) {
                    TypedArray obtainStyledAttributes3 = theme.obtainStyledAttributes(resourceId, MaterialStyleables.TEXT_APPEARANCE_ATTRS);
                    int appearanceLineHeight = readLineHeight(getContext(), obtainStyledAttributes3, 2, 4);
                    obtainStyledAttributes3.recycle();
                    // A negative result means unset, so the current line height is left alone.
                    if (appearanceLineHeight >= 0) {
                        setLineHeight(appearanceLineHeight);
                    }
                }
            }
        }
    }

    /**
     * Tries each index in order and stops at the first nonnegative size. Example with indices 1,
     * 2: index 1 unset gives -1, then index 2 holding 24px returns 24. When all are unset the
     * result is -1.
     */
    public static int readLineHeight(Context context, TypedArray typedArray, int... attrIndices) {
        int i = -1;
        for (int i2 = 0; i2 < attrIndices.length && i < 0; i2++) {
            int i3 = attrIndices[i2];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE: the value names a theme attribute, whose
            // dimension is resolved through the current theme.
            if (typedArray.getValue(i3, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                i = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                i = typedArray.getDimensionPixelSize(i3, -1);
            }
        }
        return i;
    }

    public final void setMeasuredSize(int w, int h) {
        // Fixes the size without a layout pass: both specs are EXACTLY, and the bounds place the
        // view at 0,0 to w,h.
        setMeasuredDimension(View.MeasureSpec.makeMeasureSpec(w, 1073741824), View.MeasureSpec.makeMeasureSpec(h, 1073741824));
        setLeft(0);
        setRight(w);
        setTop(0);
        setBottom(h);
    }

    @Override
    public final void setTextAppearance(Context context, int i) {
        // Only kind 0 re-applies line height here, although the constructor applies it for every
        // kind except 1.
        switch (this.type) {
            case 0:
                super.setTextAppearance(context, i);
                if (FlowUtils.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
                    TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, MaterialStyleables.TEXT_APPEARANCE_ATTRS);
                    int lineHeight = readLineHeight(getContext(), obtainStyledAttributes, 2, 4);
                    obtainStyledAttributes.recycle();
                    if (lineHeight >= 0) {
                        setLineHeight(lineHeight);
                        break;
                    }
                }
                break;
            default:
                super.setTextAppearance(context, i);
                break;
        }
    }
}
