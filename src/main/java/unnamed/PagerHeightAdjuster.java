package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import java.util.LinkedHashMap;

import com.tellenex.core.ext.ViewPagerExt;

/**
 * Resizes the pager's height during a swipe by interpolating between the measured heights of the
 * start page and the target page. Heights are cached by position, and zero heights are never
 * cached.
 */
public final class PagerHeightAdjuster extends ViewPager2.OnPageChangeCallback {
   /**
    * The pager's page-height callback: a ViewPagerHeightCallback measuring with sizer, registered
    * on the pager and kept in its tags until detach.
    */
   public static ViewPagerHeightCallback attach(ViewPager2 pager, HeightSizer sizer) {
      detach(pager);
      ViewPagerHeightCallback callback = new ViewPagerHeightCallback(pager, sizer);
      callback.register();
      pager.setTag(com.tellenex.numerology2.R.id.kchat_pager_height_callback, callback);
      return callback;
   }

   /** Unregisters the callback attach put on the pager, if any. */
   public static void detach(ViewPager2 pager) {
      Object callback = pager.getTag(com.tellenex.numerology2.R.id.kchat_pager_height_callback);
      if (callback instanceof ViewPagerHeightCallback) {
         ((ViewPagerHeightCallback) callback).unregister();
      }
      pager.setTag(com.tellenex.numerology2.R.id.kchat_pager_height_callback, null);
   }
}
