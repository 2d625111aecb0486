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
 */
final class TaggedWrapperUnbuiltKinds {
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

}
