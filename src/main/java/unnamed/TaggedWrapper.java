/*
 * Wraps one target object whose expected type depends on the method called: refreshData casts it
 * to UnlimitedChatFragment, findChildViewUnder and fling to ViewPager2, openWebView to a Function0
 * that supplies a RequestCallback. Calling a method on the wrong kind of target fails with
 * ClassCastException. Two static helpers fade a view and open a URI through the application
 * context.
 */
package unnamed;

import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.ViewModelKt;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tellenex.core.ext.ViewPagerExt;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.WebViewFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import dagger.internal.Provider;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedWrapper implements FlingController, Refreshable {
   // Selects which of the merged behaviours this instance carries.
   public final byte kind;
   public final Object target;

   /**
    * Animates alpha to alphaTo over 600 ms; a null view or any null step in the animator chain
    * skips the fade silently.
    */
   public static void fadeView(View view, float alphaTo) {
      if (view != null) {
         ViewPropertyAnimator viewAnimate = view.animate();
         if (viewAnimate != null) {
            ViewPropertyAnimator alphaAnimator = viewAnimate.alpha(alphaTo);
            if (alphaAnimator != null) {
               ViewPropertyAnimator duration = alphaAnimator.setDuration(600L);
               if (duration != null) {
                  duration.start();
               }
            }
         }
      }
   }

   /**
    * Returns true only after starting an ACTION_VIEW activity for uri, false when no installed
    * activity can handle it.
    */
   public static boolean tryOpenUri(Uri uri) {
      // Throws NullPointerException for a null uri before any intent is built.
      uri.getClass();
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData(uri);
      Context context = AppContextProvider.getContext();
      context.getClass();
      if (intent.resolveActivity(context.getPackageManager()) != null) {
         // Required because the activity is started from the application context rather than an
         // Activity.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         AppContextProvider.getContext().startActivity(intent);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void refreshData() {
      UnlimitedChatFragment fragment = (UnlimitedChatFragment) this.target;
      // Nothing happens unless the fragment is resumed (state 7).
      if (fragment.isResumed()) {
         fragment.getViewModel().loadExpert("chat");
      }

   }

   /**
    * Tries a hit test on the pager's inner RecyclerView first; if none is found or nothing lies
    * under the point, falls back to the pager's RecyclerView descendants.
    */
   @Override
   public View findChildViewUnder(float x, float y) {
      ViewPager2 pager = (ViewPager2) this.target;
      RecyclerView recyclerView = ViewPagerExt.getRecyclerView(pager);
      View child = null;
      if (recyclerView != null) {
         child = recyclerView.findChildViewUnder(x, y);
         if (child != null) return child;
      }
      Class<RecyclerView> type = RecyclerView.class;
      ArrayList list = new ArrayList<>();
      CollectionsKt.addAll(list, SequencesKt.filterIsInstance(ViewGroupKt.getDescendants(pager), type));
      // Returns the lone RecyclerView itself, not a child under the point, and null when there are
      // zero or several.
      return (View) CollectionsKt.singleOrNull(list);
   }

   /**
    * Throws for a null url, then opens a full-screen, non-desktop web view titled with the
    * unlimited chat tab string, tagged with request code 4545000.
    */
   public void openWebView(String url) {
      url.getClass();
      String title = AppContextProvider.getContext().getString(R.string.tab_unlimited_chat);
      title.getClass();
      WebViewFragment.Companion.getClass();
      Bundle bundle = new Bundle();
      bundle.putString("wv_link", url);
      bundle.putString("wv_title", title);
      bundle.putInt("wv_req_code", 4545000);
      bundle.putBoolean("wv_desktop", false);
      bundle.putBoolean("wv_fullscreen", true);
      // target is invoked on each call to obtain the RequestCallback that starts the WEB_VIEW
      // screen.
      RequestCallback.start((RequestCallback) ((Function0) target).invoke(), HoroscopeScreenType.WEB_VIEW, bundle, 4);
   }

   /**
    * Passes consumed as false, so nested-scroll parents see the fling as unconsumed.
    */
   @Override
   public void fling(float velocityX, float velocityY) {
      ((ViewPager2) target).dispatchNestedFling(velocityX, velocityY, false);
   }

   public TaggedWrapper(Object object, byte kind) {
      this.kind = kind;
      target = object;
   }
}
