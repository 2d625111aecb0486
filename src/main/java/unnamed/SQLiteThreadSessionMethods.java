/*
 * invoke returns a reflective Method chosen by mode, or null. Mode 12 looks up SQLiteDatabase's
 * declared getThreadSession and makes it accessible. Mode 13 takes a Method from cy2.d and looks
 * up beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on that method's
 * return type. Every failure becomes null rather than an exception, so callers must handle a null
 * result.
 */
package unnamed;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.widget.Toast;
import com.tellenex.numerology2.R;
import com.tellenex.services.impl.FirebaseMS;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Library internals nobody in the app calls: androidx.sqlite's reflective lookups of the hidden
 * SQLiteDatabase thread session and its beginTransaction overload (modes 12 and 13 of the R8-merged
 * unnamed.ValueSupplier). Case blocks moved with their lines unchanged; out of the build.
 */
public class SQLiteThreadSessionMethods {
  private int mode;

  public final Object invoke() {
    Object result = null;
    switch (this.mode) {
            case 12:
                try {
                    Method threadSessionMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    // setAccessible lets a non-public method be invoked; if it is refused, the
                    // catch below returns null.
                    threadSessionMethod.setAccessible(true);
                    result = threadSessionMethod;
                } catch (Throwable e) {
                    // Any throwable, including a missing method, yields null.
                    result = null;
                }
                break;
            case 13:
                try {
                    Method threadSessionMethod = (Method) cy2.d.getValue();
                    if (threadSessionMethod != null) {
                        Class sessionClass = threadSessionMethod.getReturnType();
                        if (sessionClass != null) {
                            // getDeclaredMethod matches these exact parameter types and searches
                            // only the session class itself, not its superclasses.
                            Class[] parameterTypes = new Class[]{int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class};
                            result = sessionClass.getDeclaredMethod("beginTransaction", parameterTypes);
                            break;
                        }
                    }

                    // Reached when there is no thread session method or its return type is null.
                    result = null;
                } catch (Throwable e) {
                    // A lookup failure yields null, as in mode 12.
                    result = null;
                }
                break;
      // (moved cases end)
    }
    return result;
  }
}
