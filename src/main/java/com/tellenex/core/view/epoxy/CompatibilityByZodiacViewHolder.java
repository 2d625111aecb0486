/*
 * A FrameLayout card inflated from compatibility_by_zodiac_vh that shows two zodiac signs with
 * their names, a title and a description. It keeps no binding: every setter finds its child with
 * findViewById on each call. setSignsImages maps each sign ID in a pair to a drawable from the
 * zodiac_white_neon array.
 */
package com.tellenex.core.view.epoxy;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenex.numerology2.R;

import kotlin.Pair;
import unnamed.ZodiacSign;

public final class CompatibilityByZodiacViewHolder extends FrameLayout {

    public CompatibilityByZodiacViewHolder(Context context, AttributeSet attrs, int defStyle) {
        // bit 2 of defStyle means attrs were not supplied
        super(context, (defStyle & 2) != 0 ? null : attrs, 0);
        // View.inflate with this as root attaches the layout directly, so the setters'
        // findViewById calls search it.
        inflate(context, R.layout.compatibility_by_zodiac_vh, this);
    }

    public CompatibilityByZodiacViewHolder(Context context) {
        // 6 & 2 is 2, so the superclass receives null attrs.
        this(context, null, 6);
    }

    public CompatibilityByZodiacViewHolder(Context context, AttributeSet attrs) {
        // 4 & 2 is 0, so the given attrs are kept.
        this(context, attrs, 4);
    }

    public final void setDescriptionText(CharSequence text) {
        ((TextView) findViewById(R.id.descriptionText)).setText(text);
    }

    public final void setFirstSignText(CharSequence text) {
        ((TextView) findViewById(R.id.firstSignName)).setText(text);
    }

    public final void setSecondSignText(CharSequence text) {
        ((TextView) findViewById(R.id.secondSignName)).setText(text);
    }

    /**
     * Both pair elements must be Numbers holding sign IDs; each becomes a ZodiacSign through
     * fromId, and its ordinal picks an entry of zodiac_white_neon, so an ordinal of 3 selects the
     * fourth drawable.
     */
    public final void setSignsImages(Pair<?, ?> signs) {
        int x;
        Context ctx = getContext();
        int fs = ((Number) signs.getFirst()).intValue();
        ZodiacSign firstSign = ZodiacSign.fromId(fs);
        Resources resources = ctx.getResources();
        TypedArray drawables = resources.obtainTypedArray(R.array.zodiac_white_neon);
        // getResourceId returns the default 0 when that entry has no resource ID.
        x = drawables.getResourceId(firstSign.ordinal(), 0);
        // recycle returns the TypedArray for reuse, and it must not be read afterwards, so the
        // second sign obtains a fresh one.
        drawables.recycle();
        Context ctx1 = getContext();
        int ss = ((Number) signs.getSecond()).intValue();
        ZodiacSign secondSign = ZodiacSign.fromId(ss);
        resources = ctx1.getResources();
        drawables = resources.obtainTypedArray(R.array.zodiac_white_neon);
        int y = drawables.getResourceId(secondSign.ordinal(), 0);
        drawables.recycle();

        ((ImageView) findViewById(R.id.firstSignImgValue)).setImageDrawable(getResources().getDrawable(x, null));
        ((ImageView) findViewById(R.id.secondSignImgValue)).setImageDrawable(getResources().getDrawable(y, null));
    }

    public final void setTitle(CharSequence text) {
        ((TextView) findViewById(R.id.title)).setText(text);
    }
}
