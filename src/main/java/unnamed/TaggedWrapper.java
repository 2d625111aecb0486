package unnamed;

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
public final class TaggedWrapper implements Provider, ee6, ui0, Measurable, FlingController, Refreshable, ce6, zg8, pz6, ly0, ViewCallback {
   // Selects which of the merged behaviours this instance carries.
   public final byte kind;
   public final Object target;

   public TaggedWrapper(cd6 table) {
      kind = 27;
      table.getClass();
      Iterable entries = table.c;
      // Only when bit 0 of table.b is set are entries rebuilt. Otherwise table.c is kept as it is.
      if ((table.b & 1) == 1) {
         int startIndex = table.d;
         entries.getClass();
         ArrayList list = new ArrayList<>(h41.r0(entries, 10));
         int index = 0;
         for (Object item : entries) {
            int next = index + 1;
            // index can go negative only if the count overflows int.
            if (index < 0) {
               dr5.i0();
               throw null;
            }
            wc6 entry = (wc6) item;
            // entries from startIndex on are rebuilt with the flag set
            if (index >= startIndex) {
               entry.getClass();
               vc6 builder = wc6.r(entry);
               builder.d |= 2;
               builder.f = true;
               entry = builder.g();
               // A rebuilt entry for which b() is false aborts the whole constructor with n71.
               if (!entry.b()) {
                  throw new n71();
               }
            }
            list.add(entry);
            index = next;
         }
         entries = list;
      }
      entries.getClass();
      this.target = entries;
   }

   public TaggedWrapper(p85 config) {
      kind = 23;
      this.target = config;
      my targetClassOption = ev7.u0;
      Class targetClass = (Class) config.b(targetClassOption, null);
      // Any target class already configured must be pn7, and nothing else is accepted.
      if (targetClass != null && !targetClass.equals(pn7.class)) {
         Checks.fail("Invalid target class configuration for ", this, ": ", targetClass);
         throw null;
      }
      ch8 captureType = ch8.STREAM_SHARING;
      config.n(ah8.H0, captureType);
      config.n(targetClassOption, pn7.class);
      my targetNameOption = ev7.t0;
      // A generated name of pn7's canonical name, a hyphen and a random UUID is set only when no
      // name exists, so a caller's name is kept.
      if (config.b(targetNameOption, null) == null) {
         config.n(targetNameOption, pn7.class.getCanonicalName() + "-" + UUID.randomUUID());
      }
   }

   public TaggedWrapper(long[] values) {
      kind = 22;
      j85 list;
      if (values != null) {
         // The copy means later writes to the caller's array do not reach the list.
         long[] copy = Arrays.copyOf(values, values.length);
         list = new j85(copy.length);
         int size = list.b;
         if (size < 0) {
            d.b("");
            throw null;
         }

         if (copy.length != 0) {
            int required = copy.length + size;
            long[] content = list.a;
            if (content.length < required) {
               // Capacity grows to the larger of the required size and 1.5 times the current size.
               // For example, a capacity of 10 needing 12 becomes 15.
               content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
               list.a = content;
            }

            int currentSize = list.b;
            if (size != currentSize) {
               op.a0(content, content, copy.length + size, size, currentSize);
            }

            op.a0(copy, content, size, 0, copy.length);
            list.b += copy.length;
         }
      } else {
         // A null array gives a new j85(16) with nothing copied.
         list = new j85(16);
      }

      this.target = list;
   }

   public TaggedWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
      this.kind = 3;
      // From API 25 the content is wrapped in yv3. Older versions use ClipDataProvider.
      if (Build.VERSION.SDK_INT >= 25) {
         this.target = new yv3(contentUri, description, linkUri);
      } else {
         this.target = new ClipDataProvider(contentUri, description, linkUri, (byte)14);
      }

   }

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
         ArrayList list = new ArrayList<>(h41.r0(entries, 10));
         for (RegistryEntry entry : (Iterable<RegistryEntry>) entries) {
            ((NoOpImpl) entry).getClass();
            list.add(new TypedObject());
         }
         return;
      }
   }

   public TaggedWrapper(ItemConfig config, Measurable delegate) {
      kind = 8;
      this.target = delegate;
   }

   /**
    * No threads stay idle for long: idle threads die after 60 s. SynchronousQueue stores no tasks,
    * so each submit needs a free or new thread, and rejected tasks go to handler.
    */
   public TaggedWrapper(RejectHandler handler) {
      kind = 26;
      SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
      TimeUnit unit = TimeUnit.SECONDS;
      this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, handler);
   }

   public TaggedWrapper(fr7 driver) {
      kind = 24;
      driver.getClass();
      this.target = driver;
   }

   public TaggedWrapper(ag6 quirks) {
      kind = 5;
      this.target = (IncorrectJpegMetadataQuirk) quirks.b(IncorrectJpegMetadataQuirk.class);
   }

   public TaggedWrapper(e44 job) {
      kind = 20;
      d44 key = d44.a;
      this.target = job;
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
   public void a(ls7 request) {
      // When em.M() is false the whole request is reposted through the executor from db0.o, and
      // the rest runs only when em.M() is true.
      if (!em.M()) {
         db0.o(((PreviewView) this.target).getContext()).execute(new PreviewSurfaceProvider(this, request, (byte) 25));
         return;
      }
      vp1.d("PreviewView", "Surface requested by Preview.");
      jo0 camera = request.d;
      ((PreviewView) this.target).i = camera.r();
      x76 previewTransformation = ((PreviewView) this.target).h;
      Rect rect = camera.r().g();
      previewTransformation.getClass();
      new Rational(rect.width(), rect.height());
      // The rect is written under the x76 lock so readers holding that lock see it.
      synchronized (previewTransformation) {
         previewTransformation.b = rect;
      }
      request.b(db0.o(((PreviewView) this.target).getContext()), new OnModelBoundListener(this, camera, request, (byte) 9));
      PreviewView view1 = (PreviewView) this.target;
      w76 implementation = view1.b;
      t76 mode = view1.a;
      // The implementation is replaced unless it is already ps7 and PreviewView.b reports false
      // for this request and mode.
      if (!(implementation instanceof ps7) || PreviewView.b(request, mode)) {
         PreviewView view2 = (PreviewView) this.target;
         boolean useTextureView = PreviewView.b(request, view2.a);
         PreviewView view3 = (PreviewView) this.target;
         o76 streamState = view3.d;
         w76 newImplementation;
         if (useTextureView) {
            jz7 textureImplementation = new jz7(view3, streamState);
            newImplementation = textureImplementation;
            textureImplementation.i = false;
            textureImplementation.k = new AtomicReference<>();
         } else {
            newImplementation = new ps7(view3, streamState);
         }

         view2.b = newImplementation;
      }

      PreviewView view4 = (PreviewView) this.target;
      n76 streamObserver = new n76(camera.r(), view4.f, view4.b);
      ((PreviewView) this.target).g.set(streamObserver);
      camera.a().a(db0.o(((PreviewView) this.target).getContext()), streamObserver);
      ((PreviewView) this.target).b.h(request, new OnModelBoundListener(this, streamObserver, camera, (byte) 10));
      PreviewView view5 = (PreviewView) this.target;
      // The view c is added only if it is not already a child, so repeated requests never add it
      // twice.
      if (view5.indexOfChild(view5.c) == -1) {
         PreviewView view6 = (PreviewView) this.target;
         view6.addView(view6.c);
      }
   }

   @Override
   public int measureItem(Object item) {
      MeasureRequest request = (MeasureRequest) item;
      return ((Measurable) target).measureItem(request.target.value());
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
      TaggedDispatcher companion = UnlimitedChatFragment.companion;
      return ((List) fragment.getMessagesController().getMessages().getValue()).size();
   }

   @Override
   public p85 g() {
      return (p85) target;
   }

   /**
    * Kinds 1, 13 and 19 build a new object on every call. Kind 4 returns target as it is, and kind
    * 11 returns a new Placeholder. Every other kind treats target as a ce6 and wraps what it
    * supplies.
    */
   @Override
   public Object get() {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 1: {
            ClipDataProvider provider = (ClipDataProvider) target;
            ServiceHolder2 services = (ServiceHolder2) provider.third;
            return new DatabaseClearer(AppStateHolder.provide((AppModule) services.appModule), services.createBillingDatabase(), services.createComputationsDatabase());
         }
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
            ItemSource source = (ItemSource) ((ce6) target).get();
            return new WrappedItem(source);
         }
      }

      return target;
   }

   @Override
   public void refreshData() {
      UnlimitedChatFragment fragment = (UnlimitedChatFragment) this.target;
      // Nothing happens unless the fragment state is at least 7.
      if (fragment.mState >= 7) {
         Repository repository = fragment.getMessagesController();
         int unreadCount = fragment.getUnreadCount();
         ChatNotificationManager notificationManager = repository.notificationManager;
         notificationManager.getClass();
         SyncTask syncTask = new SyncTask(notificationManager, unreadCount, null, (byte) 1);
         BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, syncTask);
         BuildersKt.launch(rn8.a(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadChatTask(repository, unreadCount, null, (byte) 6));
      }

   }

   @Override
   public SQLiteConnection i(String name) {
      name.getClass();
      fr7 driver = (fr7) this.target;
      String configuredName = driver.getDatabaseName();
      // A null configured name means an in-memory driver, which accepts only ":memory:". Otherwise
      // the names must match exactly or after mo7.w0 with '/', and any other name throws
      // IllegalArgumentException.
      if (configuredName == null) {
         if (!name.equals(":memory:")) {
            ArgumentChecks.fail(StringHelper.concat("This driver is configured to open an in-memory database but a file-based named '", name,
                  "' was requested."));
            return null;
         }
      } else if (!configuredName.equals(name) && !mo7.w0(configuredName, '/').equals(mo7.w0(name, '/'))) {
         String message = "This driver is configured to open a database named '" + driver.getDatabaseName() + "' but '" + name + "' was requested.";
         throw new IllegalArgumentException(message.toString());
      }
      return new cr7(driver.M());
   }

   public wc6 getItemAt(int pos) {
      return (wc6) ((List) this.target).get(pos);
   }

   @Override
   public ah8 k() {
      return new qn7(kr5.d((p85) target));
   }

   public void removeListener(ListenerHandle handle) {
      // Only inactive handles are removed, and removal holds the listeners lock.
      if (!handle.active) {
         ListenerRegistry registry = (ListenerRegistry) this.target;
         synchronized ((ArrayList) registry.listeners) {
            ((ArrayList) registry.listeners).remove(handle);
         }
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
      return (View) g41.H0(list);
   }

   @Override
   public Object n(ti0 completer) {
      un4 future = (un4) this.target;
      // The completer may be set only once, so a second call fails this check.
      e59.k("The result can only set once!", future.f == null);
      future.f = completer;
      return "ListFuture[" + this + "]";
   }

   @Override
   public boolean isImmediate() {
      return true;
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
      Router.start((Router) ((Function0) target).invoke(), HoroscopeScreenType.WEB_VIEW, bundle, 4);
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
   public void onNestedFling(float velocityX, float velocityY) {
      ((ViewPager2) target).dispatchNestedFling(velocityX, velocityY, false);
   }

   public void removeItemAt(int index) {
      RecyclerView recyclerView = (RecyclerView) this.target;
      View child = recyclerView.getChildAt(index);
      // A null child skips detaching it, but removeViewAt still runs.
      if (child != null) {
         recyclerView.o(child);
         child.clearAnimation();
      }

      recyclerView.removeViewAt(index);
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
                  EventCount.track(AppScope.get(), new OpenChatAction(index));
               } else {
                  EventCount.track(AppScope.get(), new OpenWebAction(index, url, "chat"));
               }
            } else {
               EventCount.track(AppScope.get(), new OpenLinkAction(index, url));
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
            EventCount.track(AppScope.get(), new OpenWebAction(index, url, "chat"));
            this.openWebView(url);
         }
      }
   }

   public void openResearchInstant(int id) {
      Router router = (Router) ((Function0) target).invoke();
      Integer researchId = id;
      Pair[] pairs = new Pair[] { new Pair("researchId", researchId) };
      Bundle bundle = m95.e(pairs);
      Router.start(router, HoroscopeScreenType.RESEARCH_RESULTS_INSTANT, bundle, 4);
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
         Router router = (Router) ((Function0) target).invoke();
         HoroscopeScreenType horoscopeType = destinationId == 14 ? HoroscopeScreenType.RESEARCH_RESULTS_NATAL : HoroscopeScreenType.RESEARCH_RESULTS;
         Integer researchId = id;
         Pair[] pairs = new Pair[]{new Pair("researchId", researchId)};
         Router.start(router, horoscopeType, m95.e(pairs), 4);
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
