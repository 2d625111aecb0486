package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.util.Log;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * EqualityPolicy's library kinds: Google measurement flag readers (string/long/int settings, boolean feature flag), SoLoader's re-unpack on a missing library, protobuf's empty message-info factory, Crashlytics' skipped-event log.
 * Un-merged from EqualityPolicy.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class EqualityPolicyLibraryKinds {
    public byte kind;
    public final static EqualityPolicy SETTING_STRING = new EqualityPolicy((byte)21);
    public final static EqualityPolicy SETTING_LONG = new EqualityPolicy((byte)22);
    public final static EqualityPolicy SETTING_STRING_ALT = new EqualityPolicy((byte)23);
    public final static EqualityPolicy SETTING_INT = new EqualityPolicy((byte)24);
    public final static EqualityPolicy SETTING_BOOLEAN = new EqualityPolicy((byte)25);

    @Override
    public Object getValue() {
        // Kinds 21 to 24 read string, long, alternate string and int settings. Any other kind
        // reads the boolean feature flag. Each case reads its supplier before its value.
        switch (kind) {
            case 21: {
                List flags = FlagRegistry.flags;
                MeasurementFlags.supplier.get();
                return (String) MeasurementFlagValues.stringSetting.get();
            }
            case 22: {
                List flags = FlagRegistry.flags;
                MeasurementFlags.supplier.get();
                return (Long) MeasurementFlagValues.longSetting.get();
            }
            case 23: {
                List flags = FlagRegistry.flags;
                MeasurementFlags.supplier.get();
                return (String) MeasurementFlagValues.altStringSetting.get();
            }
            case 24: {
                List flags = FlagRegistry.flags;
                MeasurementFlags.supplier.get();
                // The int setting is stored as a Long and narrowed to int.
                return (int) ((Long) MeasurementFlagValues.intSetting.get()).longValue();
            }
            default: {
                List flags = FlagRegistry.flags;
                FeatureFlags.supplier.get();
                return (Boolean) FeatureFlagValues.booleanSetting.get();
            }
        }
    }

    @Override
    public boolean retryReunpack(UnsatisfiedLinkError e, LibrarySource[] deletionDependencies) {
        // Re-unpacking runs only for missing-library errors whose message points into "/app/" or
        // "/mnt/". Excluded-library errors never qualify.
        if (e instanceof MissingLibraryError && !(e instanceof ExcludedLibraryError)) {
            MissingLibraryError error = (MissingLibraryError)e;
            String message = error.getMessage();
            if (message != null && (message.contains("/app/") || message.contains("/mnt/"))) {
                String libraryName = error.libraryName;
                Log.e("SoLoader","Reunpacking BackupSoSources due to " + e + (libraryName == null ? "" : ", retrying for specific library " + libraryName));
                // Every backup source is re-unpacked. The first failure stops the loop and returns
                // false.
                for (LibrarySource handlerDelegate : deletionDependencies) {
                    if (handlerDelegate instanceof BackupSource) {
                        UnpackingSource o = (BackupSource)handlerDelegate;
                        try {
                            Log.e("SoLoader","Runpacking BackupSoSource " + "BackupSoSource");
                            o.reunpack(2);
                        }
                        catch (Exception e2) {
                            Log.e("SoLoader", "Encountered an exception while reunpacking BackupSoSource BackupSoSource for library " + libraryName + ": ", e2);
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isSupportedClass(Class cls) {
        return false;
    }

    @Override
    public ClassInfo createForClass(Class cls) {
        // isSupportedClass here always returns false, so this is not expected to be reached.
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public void logCrashlyticsSkipped(Bundle bundle) {
        // Logs only when debug logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }
}
