/*
 * Drawee view that always measures itself as a square. Its side is a resource-backed default,
 * capped by any size set through setupSize, which also writes that size into the layout params
 * width.
 */
package com.tellenex.core.view.custom.imagealbum;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.ResourceProvider;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class SquareImageView extends SimpleDraweeView {
    public final Lazy defaultSize = LazyKt.lazy(new ResourceProvider(getContext(), (byte) 14));
    /**
     * -1 means no size has been requested; any other value caps the measured side.
     */
    public int requestedSize;

    public static final int DEFAULT_VALUE;

    public SquareImageView(Context context) {
        this(context, null, 6);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    // Bit 2 of flags drops the given attribute set
    public SquareImageView(Context context, AttributeSet attrs, int flags) {
        super(context, (flags & 2) != 0 ? null : attrs, 0);
        if ((flags & 2) != 0) {
            attrs = null;
        }
        // Fresco's hierarchy inflation and init (R8's c/d) already ran in super(context, attrs).
        // -1 means no size has been requested.
        requestedSize = -1;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a default of 200, a request of 119 gives 119 and a request of 300 gives 200; the
        // incoming specs play no part.
        int dim = requestedSize == -1 ? getDefaultSize() : Math.min(getDefaultSize(), requestedSize);
        int ms = MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY);

        setMeasuredDimension(dim, dim);
    }

    private final int getDefaultSize() {
        return ((Number) defaultSize.getValue()).intValue();
    }

    public final void setupSize(int size) {
        requestedSize = size;

        ViewGroup.LayoutParams params = getLayoutParams();

        // Returns early when the width already matches, so an unchanged size does not trigger
        // setLayoutParams.
        if (params != null && params.width == size) {
            return;
        }

        // With no layout params yet, only requestedSize is stored, and onMeasure still applies it.
        if (params != null) {
            params.width = size;
            setLayoutParams(params);
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
