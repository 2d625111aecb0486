package com.tellenex.core.view.custom.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A horizontal pager whose neighbouring pages peek in at both sides, shrunk by the preview scale
 * factor: the page in the middle is full size, a page one step away is (1 - factor) of it.
 */
public class CarouselView extends FrameLayout {
    private final ViewPager2 viewPager2;
    private float previewScaleFactor;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        viewPager2.setOffscreenPageLimit(1);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        RecyclerView list = (RecyclerView) viewPager2.getChildAt(0);
        list.setClipToPadding(false);
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager2.setPageTransformer((page, position) -> {
            float scale = scaleFor(position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager2.setAdapter(adapter);
    }

    /** How far, in pixels, the previous and next pages show at the sides. */
    public void setPreviewOffset(int offset) {
        viewPager2.getChildAt(0).setPadding(offset, 0, offset, 0);
    }

    public void setPreviewScaleFactor(float factor) {
        previewScaleFactor = factor;
        viewPager2.requestTransform();
    }

    /** Scale of a page at the given distance from the middle (0 = current page, ±1 = neighbours). */
    public float scaleFor(float position) {
        float distance = Math.min(1f, Math.abs(position));
        return 1f - previewScaleFactor * distance;
    }
}
