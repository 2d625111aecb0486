/*
 * Animates a ViewPager2's height during a swipe, so the pager moves between the measured heights
 * of the page it leaves and the page it heads for. Scroll-state changes fix the current page and
 * measure it. Each onPageScrolled frame then picks a target page and reads both heights from a
 * position-keyed cache, measuring the target when it is absent. It sets the layout height to a
 * value interpolated by the swipe fraction. updateCurrentPage and measurePageHeight feed the cache
 * that onPageScrolled reads.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import java.util.LinkedHashMap;

import com.tellenex.core.ext.ViewPagerExt;

/**
 * PagerHeightAdjuster's own page callback (fields, constructor, scroll handling): nothing in the app builds
 * one; the screens attach a ViewPagerHeightCallback through PagerHeightAdjuster.attach. Moved here unchanged;
 * out of the build.
 */
final class PagerHeightAdjusterUnbuilt extends ViewPager2.OnPageChangeCallback {
   /**
    * Page the running swipe heads for; null until the first onPageScrolled after
    * updateCurrentPage, which then keeps it for the rest of the swipe.
    */
   public Integer pendingPosition;
   /**
    * Position to measured pixel height; only non-zero measurements are stored and entries are
    * never removed, so a page keeps its last measured height.
    */
   public final LinkedHashMap measuredHeights;
   public final ViewPager2 viewPager;
   public int currentPosition;
   public final PagerHeightConfig pageState;

   public PagerHeightAdjusterUnbuilt(ViewPager2 viewPager, PagerHeightConfig pageState) {
      this.viewPager = viewPager;
      this.pageState = pageState;
      this.measuredHeights = new LinkedHashMap();
   }

   /**
    * State 1 is ViewPager2's dragging state and 2 its settling state; dragging always re-anchors
    * on the current item, settling only when pageState.ignoreSettling is false.
    */
   @Override
   public final void onPageScrollStateChanged(int state) {
      if (state == 1) {
         this.updateCurrentPage(this.viewPager.getCurrentItem());
      }

      if (state == 2 && !this.pageState.ignoreSettling) {
         this.updateCurrentPage(this.viewPager.getCurrentItem());
      }

   }

   @Override
   public final void onPageScrolled(int positionOffset, float positionOffsetPixels, int pixelOffset) {
      Integer pendingPosition = this.pendingPosition;
      int targetPosition;
      if (pendingPosition != null) {
         targetPosition = pendingPosition;
      } else {
         // Without a kept target, a position below currentPosition means a swipe back to that
         // page, otherwise a swipe forward to the next one: current 2 and position 1 give target
         // 1, current 2 and position 2 give target 3.
         targetPosition = this.currentPosition;
         if (targetPosition > positionOffset) {
            pendingPosition = positionOffset;
         } else {
            pendingPosition = positionOffset + 1;
         }

         targetPosition = pendingPosition;
      }

      LinkedHashMap measuredHeights = this.measuredHeights;
      int startDistance = Math.abs(targetPosition - this.currentPosition);
      int measuredHeight;
      Integer cachedHeight;
      // For a jump of more than one page, the starting height comes from the page at position
      // rather than the current page, so the animation starts from the page on screen.
      if (startDistance > 1) {
         cachedHeight = positionOffset;
      } else {
         cachedHeight = this.currentPosition;
      }

      cachedHeight = (Integer)measuredHeights.get(cachedHeight);
      // Without a cached starting height this frame leaves the layout unchanged.
      if (cachedHeight != null) {
         measuredHeight = cachedHeight;
         LinkedHashMap heights = this.measuredHeights;
         cachedHeight = (Integer)heights.get(targetPosition);
         int targetHeight;
         if (cachedHeight != null) {
            targetHeight = cachedHeight;
         } else {
            targetHeight = this.measurePageHeight(targetPosition, ((Boolean)this.pageState.fullscreenCheck.invoke(targetPosition)).booleanValue());
         }

         int heightDelta = targetHeight - measuredHeight;
         ViewPager2 viewPager = this.viewPager;
         Resources res = viewPager.getContext().getResources();
         int screenHeight = res.getDisplayMetrics().heightPixels / 2;
         // Going back, the offset falls from 1 toward 0, so it is flipped into progress toward the
         // target: an offset of 0.8 while moving back becomes 0.2.
         if (targetPosition <= positionOffset) {
            positionOffsetPixels = 1.0F - positionOffsetPixels;
         }

         // Deltas above 10000 px use a DistanceInterpolator built from half the display height,
         // others a LuckyLogTag of kind 20; both get start height, progress and target height.
         int height = (Math.abs(heightDelta) > 10000 ? new DistanceInterpolator(screenHeight) : new LuckyLogTag((byte)20))
                 .evaluate(measuredHeight, positionOffsetPixels, targetHeight);
         ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
         if (layoutParams != null) {
            layoutParams.height = height;
         } else {
            layoutParams = null;
         }

         viewPager.setLayoutParams(layoutParams);
      }

   }

   /**
    * Clearing pendingPosition makes the next scroll frame choose its target again; measuring
    * refreshes the current page's cache entry.
    */
   public final void updateCurrentPage(int position) {
      this.currentPosition = position;
      this.pendingPosition = null;
      this.measurePageHeight(position, ((Boolean)this.pageState.fullscreenCheck.invoke(position)).booleanValue());
   }

   /**
    * Measures with an exact spec of the page's current width and an unspecified height, so the
    * result is the content's height; fullscreen pages are raised to at least the y of
    * CursorUtils.getScreenSize. A missing page view or a zero height returns 0 and leaves the
    * cache alone.
    */
   public final int measurePageHeight(int position, boolean isFullscreenPage) {
      View view = ViewPagerExt.findPageView(this.viewPager, position);
      int measuredHeight;
      if (view != null) {
         int width = view.getWidth();
         int height = 0;
         int measureSpec1 = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
         int measureSpec2 = 0;
         view.measure(measureSpec1, View.MeasureSpec.makeMeasureSpec(0, 0));
         if (isFullscreenPage) {
            height = view.getMeasuredHeight();
            Context context = view.getContext();
            measuredHeight = Math.max(height, CursorUtils.getScreenSize(context).y);
         } else {
            measuredHeight = view.getMeasuredHeight();
         }

         if (measuredHeight != 0) {
            this.measuredHeights.put(position, measuredHeight);
            measureSpec2 = measuredHeight;
         }

         measuredHeight = measureSpec2;
      } else {
         measuredHeight = 0;
      }

      return measuredHeight;
   }
}
