/*
 * Sums the elevations of all View ancestors of a view and, when the shape drawable's elevation
 * overlay is enabled, stores that sum in the drawable's shared state. It keeps no state of its
 * own; everything it changes lives in the drawable's state.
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
import kotlin.collections.CollectionsKt;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jdk7.AutoCloseableKt;

/**
 * Library internals nobody in the app calls: Material Components' parent elevation update for a
 * shape drawable, from the R8-merged unnamed.AppUtils. Lines unchanged; out of the build.
 */
public class MaterialElevationOverlay {

   public static void updateParentElevation(View view, ElevatedShapeDrawable drawable) {
      ElevationOverlay overlay = drawable.state.overlay;
      // With no overlay, or a disabled one, nothing is measured and the stored parentElevation
      // keeps its last value.
      if (overlay != null && overlay.enabled) {
         ViewParent parent = view.getParent();
         float elevation = 0.0F;
         // The walk stops at the first parent that is not a View, which is above the root view; a
         // view with no parent leaves the sum at 0.
         for (; parent instanceof View; parent = parent.getParent()) {
            elevation += ((View) parent).getElevation();
         }
         ShapeDrawableState state = drawable.state;
         // The exact float comparison means updateZ runs only on a real change: parents at 2 and 4
         // store 6, and a repeat call with the same hierarchy does nothing.
         if (state.parentElevation != elevation) {
            state.parentElevation = elevation;
            drawable.updateZ();
         }
      }
   }
}
