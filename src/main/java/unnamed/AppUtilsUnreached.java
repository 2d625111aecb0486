/*
 * Provides three static setup routines: createStrategy maps a type code to a strategy,
 * initComponents builds the context component for an activity, and initBilling resolves and starts
 * the billing component. initComponents keeps the holder it builds in sharedHolder and compares
 * the current component's activity with the one passed in, so it rebuilds only for a new activity.
 * initBilling needs BillingComponentHolder.billingComponent set beforehand, or it throws.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import com.tellenex.numerology2.ui.activity.MainActivity;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.exifinterface.media.ExifInterface;
import kotlin.collections.CollectionsKt;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jdk7.AutoCloseableKt;
import dagger.internal.DoubleCheck;

/**
 * Statics of the R8-merged unnamed.AppUtils that nothing in the tree calls: createStrategy (a strategy
 * factory), initComponents (an older per-activity context-component setup; NumerologyApp wires the context
 * component itself) and initBilling (an older billing start). Lines moved unchanged; out of the build.
 */
final class AppUtilsUnreached {
   /**
    * Holder behind the last context component built by initComponents; null until the first build,
    * and while it is null the same-activity check is skipped and a rebuild always follows.
    */
   public static SharedHolder sharedHolder;

   /**
    * Only type 1 gives AlternateStrategy; 0 and every other value, for example 2 or -1, give
    * DefaultStrategy.
    */
   public static Strategy createStrategy(int type) {
      if (type != 0) {
         if (type != 1) {
            return new DefaultStrategy();
         }
         return new AlternateStrategy();
      }
      return new DefaultStrategy();
   }

   public static void initComponents(MainActivity activity) {
      // Any failure, including a null application, is swallowed; one after sharedHolder is
      // reassigned but before the component is published leaves a new holder beside the old
      // component.
      try {
         if (sharedHolder != null) {
            boolean sameActivity;
            // An unset context component makes the check throw, and the catch turns that into a
            // rebuild rather than a failure.
            try {
               ContextComponent current = ContextComponentHolder.contextComponent;
               if (current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                  throw null;
               }
               sameActivity = Intrinsics.areEqual(current.activity(), activity);
            } catch (Throwable e) {
               sameActivity = false;
            }
            // The same activity keeps the current component, so the instances its providers have
            // cached survive.
            if (sameActivity) {
               return;
            }
         }
         Application application = activity.getApplication();
         SharedHolder holder = new SharedHolder(Objects.requireNonNull(application));
         sharedHolder = holder;
         holder.activity = activity;
         ComponentContainer component = new ComponentContainer((byte) 2);
         // DoubleCheck caches the first get, so each binding yields one instance per component;
         // kind 15 returns the holder's value.
         component.first = DoubleCheck.provider(new ApplicationProvider(holder, (byte) 15));
         component.second = DoubleCheck.provider(new ContextProvider(holder, (byte) 18));
         // Published before CommonUtils.initialize, so anything that call reads through
         // ContextComponentHolder sees the new component.
         ContextComponentHolder.contextComponent = component;
         CommonUtils.initialize(application);
      } catch (Throwable e) {
         // Initialization failures are ignored
      }
   }

   public static void initBilling() {
      int logFlags = LogSetup.FLAGS;
      LogTree tree = Logger.tree;
      tree.tag("BILLING_CLIENT");
      tree.debug("init in DaggerInit");
      // Each read of the holder throws when it was never set; nothing here catches that, so the
      // caller receives the error.
      BillingComponent component = BillingComponentHolder.billingComponent;
      if (component == null) {
         Intrinsics.throwUninitializedPropertyAccessException("billingComponent");
         throw null;
      }
      // The client holder and the manager are resolved from their providers before start is
      // called.
      BillingClientHolder clientHolder = (BillingClientHolder) component.clientProvider.get();
      BillingComponent component1 = BillingComponentHolder.billingComponent;
      if (component1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("billingComponent");
         throw null;
      }
      BillingManager manager = (BillingManager) component1.managerProvider.get();
      BillingComponent component2 = BillingComponentHolder.billingComponent;
      if (component2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("billingComponent");
         throw null;
      }
      // start runs last, after both providers have been resolved.
      component2.start();
      tree.tag("BILLING_CLIENT");
      tree.debug("init in DaggerInit done");
   }
}
