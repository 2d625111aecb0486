/*
 * Holds a one-byte kind tag plus three untyped slots, first, second and third, that each
 * constructor fills in its own way. The context constructor picks its contents by kind: kind 5
 * stores the context and two private SharedPreferences files, and any other kind stores the
 * application context, an empty set of classes and an empty map keyed by class. The companion
 * keeps process-wide references and a lock object.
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

class PostsRepository {
    @JvmField
    val kind: Byte

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    companion object {
        /**
         * instance and cachedRepository are volatile, so writes to them are seen across threads;
         * sharedInstance and fallbackRepository are not.
         */
        @JvmField
        @Volatile
        var instance: PostsRepository? = null

        @JvmField
        var sharedInstance: PostsRepository? = null

        @JvmField
        @Volatile
        var cachedRepository: PostsRepository? = null

        @JvmField
        var fallbackRepository: PostsRepository? = null

        @JvmField
        val lockObject = Any()

    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Takes the same three slots as the four-argument constructor, in the order third, first,
     * second.
     */
    constructor(third: Any?, first: Any?, second: Any?, kind: Byte, flag: Boolean) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Sets only kind, so first, second and third stay null.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    constructor(context: Context, kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            5 -> {
                third = context
                first = context.getSharedPreferences("widgets_content", Context.MODE_PRIVATE)
                second = context.getSharedPreferences("widgets_meta", Context.MODE_PRIVATE)
            }
            else -> {
                // Keeps the application context rather than the passed one, so this object does
                // not hold onto an Activity.
                third = context.applicationContext
                second = HashSet<Class<*>>()
                first = HashMap<Class<*>, Any?>()
            }
        }
    }

}
