/*
 * Keeps three untyped slots and a set of static helpers. setCurrentProfile swaps the profile held
 * in third. When asked, it also mirrors the new profile as JSON into the preferences of the cache
 * held in second. It then broadcasts through the sender held in first, but only when the old and
 * new profiles differ. The companion lazily builds one shared PostsRepository under a lock, writes
 * an empty marker file that links two session ids, and runs two thread checks that only log at
 * debug level. The slots are cast without checks, so they must hold the expected types before
 * setCurrentProfile runs.
 */
package unnamed

import androidx.room.util.performSuspending
import com.squareup.moshi.Moshi

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellenex.database.AppDatabase
import com.tellenex.network.model.article.PostsListResponse
import com.tellenex.network.model.dashboardPage.calendars.MoonDataItemResponse
import com.tellenex.numerology2.NumerologyApp
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.activity.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONException
import org.json.JSONObject

// Library internals merged into PostsRepository by R8, moved here unchanged (out of the build; nothing in the
// app calls them): Facebook SDK ProfileManager.setCurrentProfile, Firebase Crashlytics' session-id marker and
// thread checks (with the R8 singletons kept beside them), androidx.startup AppInitializer.getInstance (kind 0).
class PostsRepositoryLibraryMembers {
    /**
     * Cast to BroadcastSender when a profile change is announced.
     */
    @JvmField
    var first: Any? = null

    /**
     * Cast to ProfileCache; only its preferences are used, and only when writeToCache is true.
     */
    @JvmField
    var second: Any? = null

    /**
     * The current profile; it is read as the old value before being overwritten.
     */
    @JvmField
    var third: Any? = null

    fun setCurrentProfile(
        profile: UserProfile?,
        writeToCache: Boolean,
    ) {
        // Captured before the assignment so the change check below can compare old against new.
        val oldProfile = third as UserProfile?
        third = profile
        if (writeToCache) {
            val preferences = (second as ProfileCache).preferences
            if (profile != null) {
                // A JSONException drops the whole object to null, so a partly built profile is
                // never cached; link and picture URIs are simply left out when null.
                val jsonObject = try {
                    val json = JSONObject()
                    json.put("id", profile.id)
                    json.put("first_name", profile.firstName)
                    json.put("middle_name", profile.middleName)
                    json.put("last_name", profile.lastName)
                    json.put("name", profile.name)
                    val linkUri = profile.linkUri
                    if (linkUri != null) {
                        json.put("link_uri", linkUri.toString())
                    }
                    val pictureUri = profile.pictureUri
                    if (pictureUri != null) {
                        json.put("picture_uri", pictureUri.toString())
                    }
                    json
                } catch (e: JSONException) {
                    null
                }
                // If serialization failed, the previously cached entry stays in place rather than
                // being removed.
                if (jsonObject != null) {
                    preferences.edit()
                        .putString("com.facebook.ProfileManager.CachedProfile", jsonObject.toString())
                        .apply()
                }
            } else {
                // Clearing the profile with writeToCache removes the cached entry, so a later read
                // finds nothing.
                preferences.edit().remove("com.facebook.ProfileManager.CachedProfile").apply()
            }
        }
        // Uses equals, so setting an equal profile twice, or null over null, sends no broadcast
        // even though the cache may still be rewritten.
        if (oldProfile != profile) {
            val intent = Intent("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED")
            intent.putExtra("com.facebook.sdk.EXTRA_OLD_PROFILE", oldProfile)
            intent.putExtra("com.facebook.sdk.EXTRA_NEW_PROFILE", profile)
            (first as BroadcastSender).sendBroadcast(intent)
        }
    }

    companion object {
        /**
         * Volatile so the unsynchronized first check in getInstance sees a fully published
         * instance.
         */
        @JvmField
        @Volatile
        var instance: PostsRepository? = null

        /**
         * Sole monitor for creating the instance; creating it under any other lock would allow two
         * instances.
         */
        @JvmField
        val lockObject = Any()

        @JvmField
        val taggedTask = TaggedTask(0.toByte())

        @JvmField
        val taggedHandler = TaggedHandler(2.toByte())

        @JvmField
        val threadChecker = ThreadChecker()

        @JvmField
        val taggedFactory = TaggedFactory(12.toByte())

        @JvmField
        val wallClock = WallClock(16.toByte())

        @JvmField
        val taggedAction = TaggedAction(20.toByte())

        @JvmStatic
        fun persistSessionId(
            fileStore: SessionFileStore,
            sessionId: String?,
            appQualitySessionId: String?,
        ) {
            // Both ids are required; if either is null, no marker file is created and nothing is
            // logged.
            if (sessionId != null && appQualitySessionId != null) {
                try {
                    // The marker is an empty file whose name carries the quality-session id under
                    // the session's folder; createNewFile leaves an existing file in place.
                    fileStore.getSessionFile(sessionId, "aqs." + appQualitySessionId).createNewFile()
                } catch (e: IOException) {
                    Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e)
                }
            }
        }

        /**
         * Only logs at debug level, which is Log level 3, when the check fails; execution
         * continues on the wrong thread either way.
         */
        @JvmStatic
        fun checkBackgroundThread() {
            if (!threadChecker.isBackgroundThread()) {
                val message = "Must be called on a background thread, was called on " + Thread.currentThread().name + "."
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
            }
        }

        @JvmStatic
        fun checkBlockingThread() {
            if (!threadChecker.isBlockingThread()) {
                val message = "Must be called on a blocking thread, was called on " + Thread.currentThread().name + "."
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
            }
        }

        /**
         * Double-checked locking: the outer null test skips the lock once the instance exists, and
         * the inner test stops a second thread that waited on the lock from building another.
         */
        @JvmStatic
        fun getInstance(context: Context): PostsRepository {
            if (instance == null) {
                synchronized(lockObject) {
                    if (instance == null) {
                        instance = PostsRepository(context, 0.toByte())
                    }
                }
            }
            return instance!!
        }
    }
}
