/*
 * Static slots for a reflected Method and an initialisation flag, plus a check for API 27 or
 * newer.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionHelper {
    public static Method sMethod;
    public static boolean sInitialized;

    public static final boolean IS_API_27_OR_NEWER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
