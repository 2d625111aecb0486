/*
 * Reacts to the result of an install-referrer connection and, in a second role, forwards bundled
 * app events to an EventLoggerBridge. Both roles share the one untyped `target` field:
 * logBundleEvent casts it to EventLoggerBridge, and onInstallReferrerSetupFinished casts it to
 * InstallReferrerClient. A readable referrer ends up as flags and text in the SDK's shared
 * preferences file, after which the client connection is closed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.database.AppDatabase;
import com.tellenex.numerology2.ui.fragment.settings.SupportFragment;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.ExceptionsKt;

/**
 * Library internals nobody in the app calls: the Facebook SDK's install-referrer listener (stores a
 * Facebook referrer in the SDK's preferences) and its app-events logger wrapper (kind 3), from the
 * R8-merged unnamed.ReferrerTaskHolder. Lines unchanged; out of the build.
 */
public class FacebookInstallReferrerListener implements InstallReferrerStateListener {

    private byte kind;

    /**
     * Both constructors store an EventLoggerBridge here; the setup callback reads the same field
     * as the client it disconnects.
     */
    private Object target;

    public FacebookInstallReferrerListener(Context p) {
        this.kind = (byte) 3;
        EventLoggerBridge logger = new EventLoggerBridge(p, null);
        this.target = logger;
    }

    public FacebookInstallReferrerListener(Context p, String p9) {
        this.kind = (byte) 3;
        // Same as the one-argument constructor, except that p9 reaches the bridge where the other
        // passes null.
        EventLoggerBridge logger = new EventLoggerBridge(p, p9);
        this.target = logger;
    }

    public void logBundleEvent(Bundle parameters, String eventName) {
        // While AutoLogSettings.isEnabled() is false, the event is dropped without any call to the
        // bridge.
        if (AutoLogSettings.isEnabled()) {
            ((EventLoggerBridge) this.target).logEvent(parameters, eventName);
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int i) {
        InstallReferrerClient target = (InstallReferrerClient) this.target;
        ReferrerDetails referrerDetails;
        // An instance that CrashShield.trackedObjects already holds skips the whole callback,
        // including endConnection.
        if (CrashShield.trackedObjects.contains(this)) {
            return;
        }
        try {
            // Code 0 is the library's OK response and 2 is FEATURE_NOT_SUPPORTED; any other code
            // writes nothing but still ends the connection below.
            if (i == 0) {
                try {
                    referrerDetails = target.getInstallReferrer();
                    // getClass() serves as a null check: a null result throws
                    // NullPointerException, which the outer catch hands to CrashShield.
                    referrerDetails.getClass();
                } catch (RemoteException e) {
                    // A RemoteException skips the flag but still ends the connection.
                    target.endConnection();
                    return;
                }
                String installReferrer = referrerDetails.getInstallReferrer();
                // The referrer text is kept only when it contains "fb" or "facebook"; for example,
                // a referrer "utm_source=google" stores nothing here.
                if (installReferrer != null && (TextMatching.containsText(installReferrer, "fb", false) || TextMatching.containsText(installReferrer, "facebook", false))) {
                    OpenIdConfig.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                            .putString("install_referrer", installReferrer).apply();
                }
                // The updated flag is written whether or not the referrer matched, so a read that
                // succeeded counts as done.
                OpenIdConfig.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply();
            } else if (i == 2) {
                // An unsupported feature is also recorded as updated, even though no referrer text
                // exists.
                OpenIdConfig.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply();
            }
            try {
                // Reached for every response code; only the RemoteException path ends the
                // connection earlier and returns.
                target.endConnection();
            } catch (Exception e2) {
                // a failed disconnect is ignored
            }
        } catch (Throwable th) {
            // Any Throwable is reported to CrashShield with this listener as its source, so the
            // callback never throws.
            CrashShield.handleThrowable(this, th);
        }
    }
}
