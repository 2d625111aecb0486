/*
 * Checks signed OpenID Connect data with three static helpers. fetchOpenIdKeys requests the
 * provider's key document over HTTPS on the SDK executor and blocks for up to five seconds for the
 * answer. parsePublicKey turns PEM text into an RSA PublicKey. verifySignature checks a URL-safe
 * Base64 signature with SHA256withRSA.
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
 * Library internals nobody in the app calls: the Facebook SDK's OpenID Connect security utilities
 * (public key fetch and parse, signature check), from the R8-merged unnamed.AppUtils. Lines unchanged;
 * out of the build.
 */
public class FacebookOidcSecurity {

   /**
    * Returns true only for a valid signature; a bad key, bad Base64 or a mismatch all yield false
    * instead of an exception.
    */
   public static final boolean verifySignature(PublicKey key, String data, String signature) {
      // This null check sits outside the try, so a null signature throws NullPointerException
      // instead of returning false.
      signature.getClass();
      try {
         Signature verifier = Signature.getInstance("SHA256withRSA");
         verifier.initVerify(key);
         // The signed bytes are the UTF-8 encoding of data; a null data fails inside the try and
         // so returns false.
         byte[] bytes = data.getBytes(TextCharsets.UTF_8);
         bytes.getClass();
         verifier.update(bytes);
         // URL_SAFE decoding expects '-' and '_' where standard Base64 uses '+' and '/'.
         byte[] signatureBytes = Base64.decode(signature, Base64.URL_SAFE);
         signatureBytes.getClass();
         return verifier.verify(signatureBytes);
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Removes the newlines and the PEM header and footer, leaving the Base64 body, which is decoded
    * as an X.509 SubjectPublicKeyInfo.
    */
   public static final PublicKey parsePublicKey(String pem) {
      try {
         String keyString = pem.replace("\n", "");
         keyString = keyString.replace("-----BEGIN PUBLIC KEY-----", "");
         keyString = keyString.replace("-----END PUBLIC KEY-----", "");
         byte[] keyBytes = Base64.decode(keyString, 0);
         keyBytes.getClass();
         X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
         KeyFactory keyFactory = KeyFactory.getInstance("RSA");
         PublicKey generatePublic = keyFactory.generatePublic(spec);
         generatePublic.getClass();
         return generatePublic;
      } catch (Throwable e) {
         // Any failure, checked or not, goes through rethrowUnchecked, and its result is thrown,
         // so callers need no throws clause.
         throw rethrowUnchecked(e);
      }
   }

   /**
    * Blocks the calling thread for up to 5000 ms, then returns whatever the task has put in the
    * holder by that time.
    */
   public static final String fetchOpenIdKeys(String keyId) {
      try {
         // A null keyId fails here, before any request is started.
         keyId.getClass();
         // Only the host varies with SdkSettings.domain; the scheme and path are fixed.
         String host = "www." + SdkSettings.domain;
         URL url = new URL("https", host, "/.well-known/oauth/openid/keys/");
         ReentrantLock lock = new ReentrantLock();
         Condition condition = lock.newCondition();
         ObjectHolder result = new ObjectHolder();
         // The task receives the lock, the condition and the holder, and this thread reads the
         // holder only after the wait.
         SdkSettings.getExecutor().execute(new KeyRequestTask(url, result, keyId, lock, condition, (byte) 2));
         lock.lock();
         try {
            // The wait ends on a signal or after five seconds, and the method returns in either
            // case.
            condition.await(5000L, TimeUnit.MILLISECONDS);
         } finally {
            // The lock is released in finally, so an interrupted await still frees it before the
            // exception reaches the outer catch.
            lock.unlock();
         }
         return (String) result.value;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }
}
