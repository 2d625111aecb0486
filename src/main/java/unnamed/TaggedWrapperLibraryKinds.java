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
 * TaggedWrapper's library kinds: CameraX (PreviewView surface request, stream-sharing config, JPEG quirk), Room's SQLite driver, protobuf entry tables, a long list, clip-data content, a cached thread pool, a coroutine job key, a listener registry, a list future's completer, RecyclerView child removal, a measurable delegate.
 * Un-merged from TaggedWrapper.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class TaggedWrapperLibraryKinds {
   int kind;
   Object target;

   public TaggedWrapperLibraryKinds(cd6 table) {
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

   public TaggedWrapperLibraryKinds(p85 config) {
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

   public TaggedWrapperLibraryKinds(long[] values) {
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

   public TaggedWrapperLibraryKinds(Uri contentUri, ClipDescription description, Uri linkUri) {
      this.kind = 3;
      // From API 25 the content is wrapped in yv3. Older versions use ClipDataProvider.
      if (Build.VERSION.SDK_INT >= 25) {
         this.target = new yv3(contentUri, description, linkUri);
      } else {
         this.target = new ClipDataProvider(contentUri, description, linkUri, (byte)14);
      }

   }

   public TaggedWrapperLibraryKinds(ItemConfig config, Measurable delegate) {
      kind = 8;
      this.target = delegate;
   }

   /**
    * No threads stay idle for long: idle threads die after 60 s. SynchronousQueue stores no tasks,
    * so each submit needs a free or new thread, and rejected tasks go to handler.
    */
   public TaggedWrapperLibraryKinds(RejectHandler handler) {
      kind = 26;
      SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
      TimeUnit unit = TimeUnit.SECONDS;
      this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, handler);
   }

   public TaggedWrapperLibraryKinds(fr7 driver) {
      kind = 24;
      driver.getClass();
      this.target = driver;
   }

   public TaggedWrapperLibraryKinds(ag6 quirks) {
      kind = 5;
      this.target = (IncorrectJpegMetadataQuirk) quirks.b(IncorrectJpegMetadataQuirk.class);
   }

   public TaggedWrapperLibraryKinds(e44 job) {
      kind = 20;
      d44 key = d44.a;
      this.target = job;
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
   public p85 g() {
      return (p85) target;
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
}
