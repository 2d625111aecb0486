/*
 * Acts as a provider whose get() picks by kind what to build from target: a database clearer, the
 * palmistry or research repository over their databases, target itself, a placeholder, or a
 * wrapper around another provider's item. The byte constructor gives kind 16 a time-seeded Random
 * as target, which the Gaussian and range helpers draw from, and any other kind an empty list. The
 * remaining methods cast target to a pager holder, a chat fragment or a router supplier, so each
 * works only on an instance whose target has that type.
 */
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
 * The Provider side of the R8-merged unnamed.TaggedWrapper (get(): kinds 1 a database clearer, 4 identity,
 * 11 a dropdown placeholder, 13 the palmistry repository, 19 the research repository, default a wrapped item
 * source): nothing in the app builds these kinds. Lines moved unchanged; out of the build.
 * Below get(), moved the same way (jfin5): the (byte) constructor (kind 16, a clock-seeded Random, and the default,
 * a kotlin-reflect registry list built only by KotlinClassHeaderReader) with kind 16's Gaussian/range draws, and the
 * members nothing in the main version calls: advancePage (a pager holder), getCurrentState/getItemCount (kind 28's
 * lost interface), openUrl (kind 10's chat-button link opening with its analytics) and openResearchInstant/
 * openResearchResults (called only by SwitchTask, out of the build).
 */
final class TaggedWrapperUnbuiltKinds implements Provider {
   /**
    * Chooses the branch in get() and in the constructor; nothing here changes it after
    * construction.
    */
   byte kind;
   Object target;

   @Override
   public Object get() {
      // Local copies let case 11 replace the result without touching the field, so later calls
      // still see the original target.
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 1: {
            ClipDataProvider provider = (ClipDataProvider) target;
            ServiceHolder2 services = (ServiceHolder2) provider.third;
            // Each call builds a new clearer from the app module's value and the billing and
            // computations databases of the services holder.
            return new DatabaseClearer(AppStateHolder.provide((AppModule) services.appModule), services.createBillingDatabase(), services.createComputationsDatabase());
         }
         // Kind 4 leaves the switch and returns target unchanged.
         case 4:
            break;
         case 11:
            ((DropdownListStyle) target).getClass();
            target = new Placeholder();
            break;
         case 13: {
            DualHolder holder = (DualHolder) target;
            return new PalmistryRepository(holder.first.getDatabase(), holder.second.createComputationsDatabase());
         }
         case 19: {
            DualHolder holder = (DualHolder) target;
            ServiceHolder2 services = holder.second;
            return new ResearchRepository(holder.first.getDatabase(), services.createComputationsDatabase(), services.createBillingDatabase());
         }
         default: {
            // Every kind not listed treats target as another provider and wraps what it yields in
            // a new item on each call.
            ItemSource source = (ItemSource) ((ce6) target).get();
            return new WrappedItem(source);
         }
      }

      return target;
   }

   public TaggedWrapperUnbuiltKinds(byte kind) {
      this.kind = kind;
      switch(kind) {
      case 16:
         // Seeding with the current time gives a different sequence per construction, though two
         // instances built in the same millisecond draw the same values.
         this.target = new Random(System.currentTimeMillis());
         return;
      default:
         // Every kind other than 16 keeps an empty list as target.
         this.target = new ArrayList<>();
         new ArrayList<>();
         RegistryEntry.INSTANCE.getClass();
         Iterable entries = RegistryEntries.entries();
         // collectionSizeOrDefault sizes the list from the entries when they form a Collection,
         // and uses 10 otherwise.
         ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
         for (RegistryEntry entry : (Iterable<RegistryEntry>) entries) {
            ((NoOpImpl) entry).getClass();
            list.add(new TypedObject());
         }
         return;
      }
   }

   @Override
   public void advancePage(View view) {
      ViewPager2 pager = (ViewPager2) view;
      PagerHolder holder = (PagerHolder) this.target;
      // The next page is one past the clicked pager's current item, 2 when page 1 is shown, and it
      // is applied to the holder's pager.
      int next = pager.getCurrentItem() + 1;
      ViewPager2 targetPager = (ViewPager2) holder.pager;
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
      // The count is the size of the message list currently held by the fragment's messages
      // controller.
      return ((List) fragment.getMessagesController().getMessages().getValue()).size();
   }

   public double nextGaussianInRange() {
      // Dividing a standard normal draw by 3 puts about 99.7% of values inside (-1, 1); anything
      // outside is redrawn by recursion, so the result always lies strictly within that range.
      double value = ((Random) target).nextGaussian() / 3.0;
      return value > -1.0 && value < 1.0 ? value : this.nextGaussianInRange();
   }

   public int randomInRange(int min, int max, boolean gaussian) {
      int range = max - min;
      int randomInt = 0;
      if (gaussian) {
         // The absolute value folds the draw into [0, 1), so values near min are most likely and
         // max is still reachable: min 5 and max 9 give range 4, and a draw of 0.3 yields 5 +
         // (int)(0.3 * 5) = 6.
         double abs = Math.abs(nextGaussianInRange());
         randomInt = (int) (abs * (range + 1));
      } else {
         Random random = (Random) target;
         // nextInt(range + 1) is uniform over 0..range, so max is included; min above max makes
         // the bound non-positive and nextInt throws IllegalArgumentException.
         randomInt = random.nextInt(range + 1);
      }
      return min + randomInt;
   }

   public void openUrl(int index, String url) {
      // A null url does nothing and tracks nothing.
      if (url != null) {
         try {
            Uri uri = Uri.parse(url);
            // Links with the numia scheme go to the app's own URI handler; success is tracked as a
            // chat open and failure only as a web open.
            if (Intrinsics.areEqual(uri.getScheme(), "numia")) {
               boolean result = tryOpenUri(uri);
               if (result) {
                  MetricsComponentHolder.metricsComponent.metrics().track(new OpenChatAction(index));
               } else {
                  MetricsComponentHolder.metricsComponent.metrics().track(new OpenWebAction(index, url, "chat"));
               }
            } else {
               MetricsComponentHolder.metricsComponent.metrics().track(new OpenLinkAction(index, url));
               // Other links are tracked first; a wv query parameter equal to "true" forces the
               // in-app web view, otherwise the link is tried as a URI with the web view as
               // fallback.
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
            int level = TimberSetup.LOG_LEVEL;
            zr4 tree = g08.a;
            tree.d("OpenUrl");
            // Any throw from parsing or opening is logged with the url, tracked as a web open and
            // followed by opening the web view.
            tree.b(e, "cannot open <" + url + "> by button in chat");
            MetricsComponentHolder.metricsComponent.metrics().track(new OpenWebAction(index, url, "chat"));
            this.openWebView(url);
         }
      }
   }

   public void openResearchInstant(int id) {
      // target supplies the router anew on each call.
      RequestCallback router = (RequestCallback) ((Function0) target).invoke();
      Integer researchId = id;
      // The research id travels in the bundle under the key researchId.
      Pair[] pairs = new Pair[] { new Pair("researchId", researchId) };
      Bundle bundle = BundleKt.bundleOf(pairs);
      RequestCallback.start(router, HoroscopeScreenType.RESEARCH_RESULTS_INSTANT, bundle, 4);
   }

   public void openResearchResults(int id, int destinationId) {
      ResearchComponent component = ResearchComponentHolder.researchComponent;
      // Without an initialised research component this throws
      // UninitializedPropertyAccessException, and nothing is marked viewed.
      if (component == null) {
         Intrinsics.throwUninitializedPropertyAccessException("researchComponent");
         throw null;
      } else {
         // The research is marked viewed before navigating, so it stays marked even if opening the
         // screen then fails.
         component.researchInteractor().repository().setViewed(id, true);
         RequestCallback router = (RequestCallback) ((Function0) target).invoke();
         // Destination 14 picks the natal results screen; any other value opens the general
         // results screen.
         HoroscopeScreenType horoscopeType = destinationId == 14 ? HoroscopeScreenType.RESEARCH_RESULTS_NATAL : HoroscopeScreenType.RESEARCH_RESULTS;
         Integer researchId = id;
         Pair[] pairs = new Pair[]{new Pair("researchId", researchId)};
         RequestCallback.start(router, horoscopeType, BundleKt.bundleOf(pairs), 4);
      }
   }
}
