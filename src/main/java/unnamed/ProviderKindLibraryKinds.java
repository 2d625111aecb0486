/*
 * Groups several unrelated callbacks behind one kind byte: only a() reads kind, switching on it to
 * read a typed flag, while the other methods ignore it. readParameterNames fills a static cache of
 * reflective methods once and reuses it on every call after that. e() walks a context's wrapper
 * chain to find window bounds, with a different source for an Activity than for an input method or
 * application. h() logs an object finalized before being closed, and l() fills a v52 from one or
 * two lookups.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import kotlin.coroutines.Continuation;
import dagger.internal.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * ProviderKind's library kinds: Google measurement/remote-config flag readers (21-25), a parameter-name reader over reflection, WindowManager's window-metrics calculator, Fresco's leak reporter, Play services' dynamite module selection, camera listener stubs.
 * Un-merged from ProviderKind.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class ProviderKindLibraryKinds {
    /**
     * The preset kinds: 21 reads a boolean, 22 and 23 read longs, 24 reads a string, and 25
     * reaches the default branch of a(), which narrows a long to an int.
     */
    public static final ProviderKind BOOLEAN_VALUE = new ProviderKind((byte) 21);
    public static final ProviderKind LONG_VALUE_A = new ProviderKind((byte) 22);
    public static final ProviderKind LONG_VALUE_B = new ProviderKind((byte) 23);
    public static final ProviderKind STRING_VALUE = new ProviderKind((byte) 24);
    public static final ProviderKind INT_VALUE = new ProviderKind((byte) 25);

    /**
     * Static, so all instances share it; it holds either both reflective methods or two nulls once
     * built.
     */
    public static d14 parameterMethodCache;
    public byte kind;

    @Override
    public void f(ft1 listener) {

    }

    /**
     * Returns the parameter names of a method or constructor, or null when the runtime's Member
     * type has no getParameters; reflective failures are rethrown unchecked through sneakyThrow.
     */
    public ArrayList readParameterNames(Member member) {
        try {
            d14 cache = this.parameterMethodCache;
            if (cache == null) {
                synchronized (this) {
                    // Re-reading the field under the lock keeps a thread that waited from building
                    // the cache again after another thread has filled it.
                    cache = this.parameterMethodCache;
                    if (cache == null) {
                        // Create method cache with Parameter#getName() if getParameters() is available.
                        Class clazz = member.getClass();
                        Method parameter;
                        try {
                            parameter = clazz.getMethod("getParameters");
                        } catch (NoSuchMethodException ex) {
                            // getParameters method not available.
                            parameter = null;
                        }
                        if (parameter == null) {
                            // The two-null cache is stored too, so later calls return null at once
                            // without repeating the failed lookup.
                            cache = new d14(null, null);
                        } else {
                            Class paramClass = al6.d(clazz).loadClass("java.lang.reflect.Parameter");
                            Method getName = paramClass.getMethod("getName");
                            cache = new d14(parameter, getName);
                        }
                        this.parameterMethodCache = cache;
                    }
                }
            }
            Method paramMethod = cache.a;
            Method nameMethod = cache.b;
            if (paramMethod != null && nameMethod != null) {
                // Each Parameter goes through getName; a method (int a, String b) yields [a, b]
                // when names are kept, and names such as arg0 and arg1 otherwise.
                Object[] parameters = (Object[]) paramMethod.invoke(member);
                ArrayList paramNames = new ArrayList(parameters.length);
                Object[] array = parameters;
                int length = parameters.length;
                for (int index = 0; index < length; ++index) {
                    Object parameter = array[index];
                    paramNames.add((String) nameMethod.invoke(parameter));
                }
                return paramNames;
            }

            // Reached when either cached method is null.
            return null;
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public float i(Context context) {
        // The display scale, e.g. 2.0 on a 320 dpi screen, since density is dpi divided by 160.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void c() {
    }

    @Override
    public gw8 e(ContextWrapper context, tu1 windowConfig) {
        Context uiContext =  context;

        // Unwrap until an Activity or InputMethodService is reached.
        while (!(uiContext instanceof Activity) && !(uiContext instanceof InputMethodService) && uiContext instanceof ContextWrapper && ((ContextWrapper) uiContext).getBaseContext() != null) {
            uiContext =  ((ContextWrapper) uiContext).getBaseContext();
        }
        // A chain ending in a non-wrapper falls back to the given context.
        if (!(uiContext instanceof ContextWrapper)) {
            uiContext = context;
        }

        if (uiContext instanceof Activity) {
            Activity activity = (Activity) uiContext;
            lb0 windowRectCalculator = lb0.M;
            // getClass() only throws on a null calculator before it is used.
            windowRectCalculator.getClass();
            // Each SDK band picks its own bounds source: R and later, Q, P, or anything older.
            Rect bounds = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ? mb0.a
                    : (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ? MoonPhaseManager.INSTANCE_TYPE_1
                    : (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P ? LuckyDayProvider.KIND_ONE
                    : eo6.d))).m(activity);
            jb0 windowMetrics = new jb0(bounds);
            return new gw8(windowMetrics, windowConfig.i(activity));
        } else if (uiContext instanceof InputMethodService || uiContext instanceof Application) {
            // The system service comes from the caller's context, not the unwrapped one; bounds
            // are the full real display size from the origin, e.g. 1080x2400 gives Rect(0, 0,
            // 1080, 2400).
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point realSize = new Point();
            display.getRealSize(realSize);
            Rect bounds = new Rect(0, 0, realSize.x, realSize.y);
            return new gw8(bounds, windowConfig.i(context));
        } else {
            // Any other context, such as a wrapper whose chain holds neither an Activity nor an
            // input method and that is not an Application, ends here.
            ArgumentChecks.fail("Must provide a UiContext or Application Context");
            return null;
        }
    }

    @Override
    public Object a() {
        // The flag that is read depends on this instance's kind.
        switch(kind) {
            // Boxes the flag in a new Boolean rather than a cached one.
            case 21: {
                dj9 remoteConfig = (dj9) bj9.b.a.a;
                boolean enabled = (Boolean) dj9.a.b();
                return new Boolean(enabled);
            }
            case 22: {
                List preferences = s89.a;
                // The result of get() is discarded, and the preference list is read only into a
                // local; the value comes from the pi9 field below.
                mi9.b.get();
                return (Long) pi9.L.b();
            }
            case 23: {
                List preferences = s89.a;
                mi9.b.get();
                return (Long) pi9.m.b();
            }
            case 24: {
                List preferences = s89.a;
                mi9.b.get();
                return (String) pi9.Y.b();
            }
            // Every kind not listed above, 25 included, lands here; the long is cast to int, so
            // out-of-range values wrap, e.g. 4294967297 becomes 1.
            default: {
                List preferences = s89.a;
                si9 config = (si9) qi9.b.a.a;
                return (int) ((Long) si9.a.b()).longValue();
            }
        }
    }

    @Override
    public void d(int i, ft1 fail, xn0 context) {
        // getClass() only null-checks fail; nothing else is done.
        fail.getClass();
    }

    @Override
    public void g() {
    }

    @Override
    public void h(rc7 ref, Throwable cause) {
        Object bufValue = ref.a();
        Object[] args = new Object[3];
        args[0] = Integer.valueOf(System.identityHashCode(this));
        args[1] = Integer.valueOf(System.identityHashCode(ref));
        args[2] = bufValue == null ? null : bufValue.getClass().getName();
        // The two identity hashes print in hex, and the type is null when ref holds no value.
        mi2.m(o21.class, "Finalized without closing: %x %x (type = %s)", args);
    }

    @Override
    public v52 l(Context context, String businessName, u52 lookup) {
        v52 notConsumed = new v52();
        // A nonzero j result sets c to -1 and returns without calling d.
        notConsumed.a = lookup.j(context, businessName);
        if (notConsumed.a != 0) {
            notConsumed.c = -1;
            return notConsumed;
        }

        // d runs only when j gave 0; c becomes 1 only when d is nonzero, so with both results 0, c
        // keeps v52's initial value.
        notConsumed.b = lookup.d(context, businessName, true);
        if (notConsumed.b != 0) {
            notConsumed.c = 1;
        }

        return notConsumed;
    }
}
