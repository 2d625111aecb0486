/*
 * Static helpers that correct image orientation from EXIF metadata. readExifRotation and
 * fixExifOrientation both turn the EXIF Orientation tag into a rotation angle. fixExifOrientation
 * then decodes the image through a caller-supplied function, rotates it with rotateBitmap and
 * re-encodes it into a caller-supplied stream. I/O errors are printed or mapped to 0 rather than
 * passed to the caller.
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

public abstract class AppUtils {
   public static SharedHolder sharedHolder;
   /**
    * The cast to T is erased at runtime, so the given throwable, checked or not, is thrown as it
    * is without being wrapped or declared.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Returns a new bitmap rotated by the given degrees, using filtered scaling. It returns null
    * for 0 degrees, which fixExifOrientation treats as nothing to write.
    */
   public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
      // Throws NullPointerException at once if bitmap is null.
      bitmap.getClass();
      if (degrees == 0) {
         return null;
      }
      try {
         if (false) {
            throw (IOException) null;
         }
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         Matrix matrix = new Matrix();
         matrix.postRotate(degrees);
         return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * decoder receives the BitmapFactory options and returns the decoded bitmap or null.
    * outputProvider is called only once a rotated bitmap exists, so an upright image never opens
    * or overwrites the output.
    */
   public static void fixExifOrientation(ExifInterface exif, Function1 decoder, Function0 outputProvider, Bitmap.CompressFormat format) {
      try {
         int orientation = exif.getAttributeInt("Orientation", 1);
         // EXIF orientation codes 3, 6 and 8 map to 180, 90 and 270 degrees
         int degrees;
         if (orientation != 3) {
            if (orientation != 6) {
               if (orientation != 8) {
                  degrees = 0;
               } else {
                  degrees = 270;
               }
            } else {
               degrees = 90;
            }
         } else {
            degrees = 180;
         }
         if (degrees != 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // ARGB_8888 keeps full colour and alpha through the rotate-and-recompress round trip.
            Bitmap bitmap = (Bitmap) decoder.invoke(options);
            if (bitmap != null) {
               Bitmap rotated = rotateBitmap(bitmap, degrees);
               if (rotated != null) {
                  OutputStream output = (OutputStream) outputProvider.invoke();
                  // Quality 100 keeps re-encoding loss as low as the format allows.
                  rotated.compress(format, 100, output);
                  // The stream is closed here because it was obtained here. It stays open if
                  // compress throws first.
                  output.close();
               }
            }
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   /**
    * Returns the clockwise angle for the stream's EXIF orientation. For example, tag 6 gives 90. A
    * missing tag defaults to 1 and so gives 0, and any read failure also gives 0.
    */
   public static int readExifRotation(InputStream stream) {
      int orientation;
      try {
         orientation = new ExifInterface(stream).getAttributeInt("Orientation", 1);
      } catch (IOException e) {
         return 0;
      }
      if (orientation != 3) {
         if (orientation != 6) {
            if (orientation != 8) {
               return 0;
            }
            return 270;
         }
         return 90;
      }
      return 180;
   }


}
