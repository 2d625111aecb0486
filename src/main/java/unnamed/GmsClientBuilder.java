/*
 * Base for builders of an API client. A subclass supplies configure. createClient hands its
 * callbacks to buildClient, whose default throws, so creating a client works only where
 * buildClient is overridden. addToHost passes a collection to the host, and onHostChanged is a
 * hook.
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
 * Library internals nobody in the app calls: Google Play services' API client builder (configure,
 * create/build client, host changes), from the R8-merged unnamed.AppUtils. Lines unchanged; out of the
 * build.
 */
public abstract class GmsClientBuilder {

   public abstract void configure(ClientBuilderHost host);

   public ApiClient createClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
      // Both casts need the callbacks and the failure listener to be ClientListener instances as
      // well. A non-null argument that is not one throws ClassCastException before buildClient
      // runs.
      return this.buildClient(context, looper, settings, options, (ClientListener)callbacks, (ClientListener)failedListener);
   }

   public ApiClient buildClient(Context context, Looper looper, ClientSettings dataSnapshot, Object options, ClientListener connectionCallbacks, ClientListener connectionFailedListener) {
      // Every createClient call ends here unless a subclass overrides buildClient.
      throw new UnsupportedOperationException("buildClient must be implemented");
   }

   public void addToHost(ClientBuilderHost host, Collection items) {
      // A null host fails here with a NullPointerException, before addItems is reached.
      host.getClass();
      host.addItems(items);
   }

   /**
    * Empty by default, so a host change has no effect unless a subclass overrides this.
    */
   public void onHostChanged(ClientBuilderHost clientBuilderHost, ClientBuilderHost other) {
   }
}
