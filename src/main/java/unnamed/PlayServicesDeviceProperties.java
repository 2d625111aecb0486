package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.tellenex.core.view.spinners.TimePickerView;
import com.tellenex.numerology2.R;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Play services' DeviceProperties-style checks (watch / cn.google features, cached), a provider cache and a token pass-through.
 * Un-merged from CommonHelpers.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class PlayServicesDeviceProperties {
    public static ProviderWrapper cachedProvider;
    public static Boolean cachedIsWatch;
    public static Boolean cachedIsChina;
    public static Boolean cachedBooleanE;
    public static Boolean cachedBooleanF;

    /**
     * getClass() throws NullPointerException for a null token, so the same instance is returned
     * only after it is known to be non-null.
     */
    public Token passThrough(Token token) {
        token.getClass();
        return token;
    }

    /**
     * Caches whether the device has the watch feature and the "cn.google" feature.
     *
     * @param context a context for the app
     * @return whether the device has the "cn.google" feature and the SDK check passes
     */
    public static boolean isSpecialDevice(Context context) {
        boolean isSpecialDevice;

        PackageManager packageManager = context.getPackageManager();
        // Both lookups run once per process, on the first call, and later contexts reuse the
        // cached answers.
        if (cachedIsWatch == null) {
            cachedIsWatch = packageManager.hasSystemFeature(
                    PackageManager.FEATURE_WATCH);
        }
        if (cachedIsChina == null) {
            cachedIsChina = context.getPackageManager().hasSystemFeature(
                    "cn.google");

        }
        // True only with the "cn.google" feature and either SharedUtils.isAtLeastO() false or
        // SDK_INT at least 30. The watch flag is cached but does not affect the result.
        isSpecialDevice = (boolean) cachedIsChina
                && (!SharedUtils.isAtLeastO()
                || Build.VERSION.SDK_INT >= 30);
        return isSpecialDevice;
    }
}
