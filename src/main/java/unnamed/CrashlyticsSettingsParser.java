/*
 * Picks a Crashlytics settings parser from the JSON's "settings_version" and runs it with target,
 * which must be a TimeSource. Only version 3 gets the dedicated parser; any other version is
 * logged as an error and falls back to a default parser.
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
 * Library internals nobody in the app calls: Firebase Crashlytics' settings JSON transform choice,
 * from the R8-merged unnamed.ReferrerTaskHolder. Lines unchanged; out of the build.
 */
public class CrashlyticsSettingsParser {
    public Object target;

    public SettingsData parseSettings(JSONObject jsonData) throws JSONException {
        // getInt throws JSONException when the key is missing or not a number, and that exception
        // propagates to the caller.
        int settingsVersion = jsonData.getInt("settings_version");
        SettingsParser defaultConstructor = null;
        // For example, version 2 or 4 logs the error and uses TaggedDispatcher kind 10; only 3
        // selects TaggedParser kind 18.
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
            defaultConstructor = new TaggedDispatcher((byte) 10);
        } else {
            defaultConstructor = new TaggedParser((byte) 18);
        }
        return defaultConstructor.parse((TimeSource) target, jsonData);
    }
}
