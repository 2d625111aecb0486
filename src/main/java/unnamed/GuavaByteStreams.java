/*
 * Reads a ByteSourceStream fully into one byte array. toByteArray fills a queue of ever larger
 * chunks until the stream ends or 2147483639 bytes are read. combineBuffers then joins the chunks
 * in queue order into an array of exactly the length read. Both methods depend on the chunks
 * staying in the order they were filled.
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
 * Library internals nobody in the app calls: Guava's ByteStreams.toByteArray and buffer
 * combining, from the R8-merged unnamed.AppUtils. Lines unchanged; out of the build.
 */
public class GuavaByteStreams {

   public static byte[] toByteArray(ByteSourceStream stream) throws IOException {
      ArrayDeque<byte[]> buffers = new ArrayDeque<>(20);
      // Integer.highestOneBit(0) is 0, so the first chunk is clamped up to 128 bytes.
      int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
      int totalLength = 0;
      while (totalLength < 2147483639) {
         // Near the cap the chunk shrinks so that totalLength never goes past 2147483639.
         int chunkSize = Math.min(bufferSize, 2147483639 - totalLength);
         byte[] buffer = new byte[chunkSize];
         buffers.add(buffer);
         int offset = 0;
         while (offset < chunkSize) {
            int read = stream.read(buffer, offset, chunkSize - offset);
            // At end of stream the last chunk may be only partly filled; only totalLength bytes
            // are kept.
            if (read == -1) {
               return combineBuffers(buffers, totalLength);
            }
            offset += read;
            totalLength += read;
         }
         // Grow the next buffer, saturated to the int range
         long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
         // Chunks grow ×4 while under 4096 bytes and ×2 after that: 128, 512, 2048, 8192, 16384
         // and so on. The bounds checks saturate the long product into the int range.
         if (nextSize > 2147483647L) {
            bufferSize = Integer.MAX_VALUE;
         } else if (nextSize < -2147483648L) {
            bufferSize = Integer.MIN_VALUE;
         } else {
            bufferSize = (int) nextSize;
         }
      }
      // At the cap, one more byte from the stream means the input cannot fit in a single array.
      if (stream.read() != -1) {
         throw new OutOfMemoryError("input is too large to fit in a byte array");
      }
      return combineBuffers(buffers, 2147483639);
   }

   public static byte[] combineBuffers(ArrayDeque buffers, int totalLength) {
      if (buffers.isEmpty()) {
         return new byte[0];
      }
      byte[] first = (byte[]) buffers.remove();
      // A single chunk filled exactly is returned as it is, with no copy.
      if (first.length == totalLength) {
         return first;
      }
      int remaining = totalLength - first.length;
      // copyOf copies the first chunk and zero-pads to totalLength, and the loop fills the rest
      // from later chunks. With chunks of 128 and 512 and a total of 300, the first 128 bytes are
      // copied, then 172 bytes of the second chunk are written at offset 128.
      byte[] result = Arrays.copyOf(first, totalLength);
      int count;
      for (; remaining > 0; remaining -= count) {
         byte[] next = (byte[]) buffers.remove();
         count = Math.min(remaining, next.length);
         System.arraycopy(next, 0, result, totalLength - remaining, count);
      }
      return result;
   }
}
