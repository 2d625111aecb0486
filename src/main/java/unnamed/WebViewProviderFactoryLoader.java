/*
 * Obtains the WebView provider's factory as an InvocationHandler by reflection. It first finds the
 * class loader of the installed WebView implementation. Through that loader it calls the static
 * createWebViewProviderFactory method of the SupportLibReflectionUtil glue class and casts the
 * result. Failures while loading or invoking the glue class propagate as the declared checked
 * exceptions.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.numerology2.R;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.appcompat.app.AppCompatActivity;

/**
 * androidx.webkit's loader of the WebView provider factory (reflection on the WebView glue)
 * (Moved out of DialogUtils.java by un-merging: R8 had merged it into that class; nothing in the app builds it. Out of the build.)
 */
final class WebViewProviderFactoryLoader {
    public static InvocationHandler loadWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader;
        // API 28 and later expose the provider's class loader directly; older releases need the
        // reflective route below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            classLoader = WebView.getWebViewClassLoader();
        } else {

            try {
                Class wrapper = WebView.class;
                Class[] parameterTypes = new Class[0];
                // Calls WebView's non-public static getFactory() and takes the loader of the
                // provider object it returns, whose class comes from the WebView implementation.
                Method method = wrapper.getDeclaredMethod("getFactory", parameterTypes);
                method.setAccessible(true);
                Object webviewProvider = method.invoke(null);
                classLoader = webviewProvider.getClass().getClassLoader();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                // The lookup failure goes to DispatchingHelper.wrapInRuntimeException; if that
                // call returns, the method yields null.
                DispatchingHelper.wrapInRuntimeException(e);
                return null;
            }
        }

        // The false argument loads the glue class without running its static initializer, and the
        // lookup goes through the provider's loader.
        Class reflectionUtilClass = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader);
        Method method = reflectionUtilClass.getDeclaredMethod("createWebViewProviderFactory", new Class[0]);

        // invoke static method
        Object object = null;

        Object[] emptyObjArr = new Object[0];
        // A null receiver with an empty argument array invokes the no-argument static method.
        Object returnedVal = method.invoke(object, emptyObjArr);

        return (InvocationHandler) returnedVal;
    }
}
