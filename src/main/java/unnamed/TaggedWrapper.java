package unnamed;

import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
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

/**
 * kind decides the runtime type of target. Each method casts target to the type its kind expects,
 * so calling a method meant for another kind throws ClassCastException.
 */
public final class TaggedWrapper implements FlingController, Refreshable {
   // Selects which of the merged behaviours this instance carries.
   public final byte kind;
   public final Object target;

   public TaggedWrapper(byte kind) {
      this.kind = kind;
      switch(kind) {
      case 16:
         // The seed comes from the clock, so two instances made in the same millisecond yield the
         // same sequence.
         this.target = new Random(System.currentTimeMillis());
         return;
      default:
         this.target = new ArrayList<>();
         new ArrayList<>();
         RegistryEntry.INSTANCE.getClass();
         Iterable entries = RegistryEntries.entries();
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
         for (RegistryEntry entry : (Iterable<RegistryEntry>) entries) {
            ((NoOpImpl) entry).getClass();
            list.add(new TypedObject());
         }
         return;
      }
   }

   /**
    * A null view or any null builder step skips the fade. Otherwise alpha animates over 600 ms.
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

   public static boolean tryOpenUri(Uri uri) {
      uri.getClass();
      List links = LinkRegistry.items;
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData(uri);
      Context context = AppContextProvider.getContext();
      context.getClass();
      // startActivity runs only when some activity resolves the VIEW intent, which avoids
      // ActivityNotFoundException. The method returns false when none does.
      if (intent.resolveActivity(context.getPackageManager()) != null) {
         AppContextProvider.getContext().startActivity(intent);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void advancePage(View view) {
      ViewPager2 pager = (ViewPager2) view;
      PagerHolder holder = (PagerHolder) this.target;
      int next = pager.getCurrentItem() + 1;
      ViewPager2 targetPager = (ViewPager2) holder.pager;
      // The page moves only when the flag r is set on holder's pager. That pager may differ from
      // the view passed in.
      if (targetPager.r) {
         targetPager.e(next, true);
      }
   }

   @Override
   public vl7 getCurrentState() {
      return ((OnboardChatViewModel) ((UnlimitedChatFragment) target).getViewModel()).welcomeMessage;
   }

   @Override
   public int getItemCount() {
      UnlimitedChatFragment fragment = (UnlimitedChatFragment) this.target;
      UnlimitedChatFragment.Companion companion = UnlimitedChatFragment.Companion;
      return ((List) fragment.getMessagesController().getMessages().getValue()).size();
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
    * The pager's own RecyclerView is asked first. Failing that, g41.H0 picks from all RecyclerView
    * descendants.
    */
   @Override
   public View findChildViewUnder(float x, float y) {
      ViewPager2 pager = (ViewPager2) this.target;
      RecyclerView recyclerView = ViewPagerExt.getRecyclerView(pager);
      View child = null;
      if (recyclerView != null) {
         child = recyclerView.B(x, y);
         if (child != null) return child;
      }
      Class<RecyclerView> type = RecyclerView.class;
      ArrayList list = new ArrayList<>();
      ViewTreeUtils.collectDescendants(pager, type, list);
      return (View) CollectionsKt.singleOrNull(list);
   }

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
      RequestCallback.start((RequestCallback) ((Function0) target).invoke(), HoroscopeScreenType.WEB_VIEW, bundle, 4);
   }

   public double nextGaussianInRange() {
      // Dividing by 3 keeps about 99.7% of draws inside (-1, 1). Draws outside that range are
      // redrawn by recursion.
      double value = ((Random) target).nextGaussian() / 3.0;
      return value > -1.0 && value < 1.0 ? value : this.nextGaussianInRange();
   }

   public int randomInRange(int min, int max, boolean gaussian) {
      // Both branches return a value from min to max. max < min makes nextInt throw, and a span
      // over Integer.MAX_VALUE overflows.
      int range = max - min;
      int randomInt = 0;
      if (gaussian) {
         double abs = Math.abs(nextGaussianInRange());
         // Gaussian draws favour min. For min 1 and max 6, |0.5| × 6 = 3 gives 4.
         randomInt = (int) (abs * (range + 1));
      } else {
         Random random = (Random) target;
         randomInt = random.nextInt(range + 1);
      }
      return min + randomInt;
   }

   @Override
   public void fling(float velocityX, float velocityY) {
      ((ViewPager2) target).dispatchNestedFling(velocityX, velocityY, false);
   }

   /**
    * A null url does nothing. The numia scheme is opened in-app. Other links open a web view when
    * wv=true, and otherwise use an external handler with the web view as fallback.
    */
   public void openUrl(int index, String url) {
      if (url != null) {
         try {
            Uri uri = Uri.parse(url);
            if (Intrinsics.areEqual(uri.getScheme(), "numia")) {
               boolean result = tryOpenUri(uri);
               if (result) {
                  MetricsComponentHolder.metricsComponent.metrics().track(new OpenChatAction(index));
               } else {
                  MetricsComponentHolder.metricsComponent.metrics().track(new OpenWebAction(index, url, "chat"));
               }
            } else {
               MetricsComponentHolder.metricsComponent.metrics().track(new OpenLinkAction(index, url));
               if (Intrinsics.areEqual(uri.getQueryParameter("wv"), "true")) {
                  openWebView(url);
               } else {
                  boolean opened = tryOpenUri(uri);
                  if (!opened) {
                     openWebView(url);
                  }
               }
            }
         } catch (Throwable e) {
            // Any failure is logged and tracked, then falls back to the web view.
            int level = TimberSetup.LOG_LEVEL;
            zr4 tree = g08.a;
            tree.d("OpenUrl");
            tree.b(e, "cannot open <" + url + "> by button in chat");
            MetricsComponentHolder.metricsComponent.metrics().track(new OpenWebAction(index, url, "chat"));
            this.openWebView(url);
         }
      }
   }

   public void openResearchInstant(int id) {
      RequestCallback router = (RequestCallback) ((Function0) target).invoke();
      Integer researchId = id;
      Pair[] pairs = new Pair[] { new Pair("researchId", researchId) };
      Bundle bundle = BundleKt.bundleOf(pairs);
      RequestCallback.start(router, HoroscopeScreenType.RESEARCH_RESULTS_INSTANT, bundle, 4);
   }

   public void openResearchResults(int id, int destinationId) {
      ResearchComponent component = ResearchComponentHolder.researchComponent;
      if (component == null) {
         Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
         throw null;
      } else {
         // The research is marked viewed before navigating. destinationId 14 picks the natal
         // screen.
         component.researchInteractor().repository().setViewed(id, true);
         RequestCallback router = (RequestCallback) ((Function0) target).invoke();
         HoroscopeScreenType horoscopeType = destinationId == 14 ? HoroscopeScreenType.RESEARCH_RESULTS_NATAL : HoroscopeScreenType.RESEARCH_RESULTS;
         Integer researchId = id;
         Pair[] pairs = new Pair[]{new Pair("researchId", researchId)};
         RequestCallback.start(router, horoscopeType, BundleKt.bundleOf(pairs), 4);
      }
   }

   /**
    * The caller must pair kind with a target of the type that kind's methods cast to.
    */
   public TaggedWrapper(Object object, byte kind) {
      this.kind = kind;
      target = object;
   }
}
