/*
 * Stores key-value data in SharedPreferences, pages posts into a database, and fills a calendar
 * month header, all in one class. The constructor that ran sets kind, and the instance methods
 * cast the untyped slots first, second and third to whatever they need. The preference getters and
 * setters build keys from a prefix plus a month, day, index, sign or widget id, so each reader
 * must build the same key as its writer. load chooses a page, fetches and parses JSON, then
 * inserts only posts whose ids are not stored yet, inside a transaction. Calling a method on an
 * instance whose constructor put other types in the slots fails with ClassCastException.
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

// Unreached members of the R8-merged PostsRepository, moved here unchanged (out of the build):
// - the widgets cache (kind 5: widgets_content / widgets_meta preferences): the R8 copy of
//   com.tellenex.numerology2.widgets.components.content.WidgetsCacheStore, which the app uses;
// - kind 9, the news feed's paging RemoteMediator (load): nothing builds it, the news feed screen is not in the tree;
// - kind 21, a calendar month header binder (bind): BirthdayMonthHeaderBinder has that role now;
// - the kind 27/28 DI constructors nothing calls any more (NumerologyApp builds DatabaseModule for 27).
class PostsRepositoryUnreached {
    /**
     * Main SharedPreferences for the preference methods; the API client for kind 9, the start
     * calendar for 21, the app for 27 and the activity for 28.
     */
    @JvmField
    var first: Any? = null
    /**
     * The widget SharedPreferences for the invalidation and failed-widget methods; the AppDatabase
     * for kind 9, the current calendar for 21.
     */
    @JvmField
    var second: Any? = null
    /**
     * ExpertRepository for kind 9, the "MMM yyyy" formatter for 21, and lazy values for 27 and 28.
     */
    @JvmField
    var third: Any? = null
    /**
     * Each constructor sets it once, to 9, 21, 27 or 28; no method here branches on it.
     */
    val kind: Byte

    /**
     * Returns null unless both the name and the image are stored and non-empty; index 3, for
     * example, reads TAROT_NAME_3 and TAROT_IMAGE_3.
     */
    fun getTarotCard(
        index: Int,
    ): TarotCard? {
        val preferences = first as SharedPreferences
        val name = preferences.getString("TAROT_NAME_$index", "") ?: ""
        val image = preferences.getString("TAROT_IMAGE_$index", "") ?: ""
        return if (name.isEmpty() || image.isEmpty()) {
            null
        } else {
            TarotCard(index, name, true, image, null)
        }
    }

    fun getTarotCardNumber(
        index: Int,
        position: Int,
    ): Int? {
        // A missing key yields -1, and every value of 0 or below is treated as absent, so this
        // never returns 0.
        val number = (first as SharedPreferences).getInt(StringFormat.join("TAROT_CARD_", index, position, "_"), -1)
        return if (number <= 0) {
            null
        } else {
            number
        }
    }

    /**
     * Each missing part defaults to 0, so an unset birth date comes back as (0, 0, 0) rather than
     * null.
     */
    fun getBirthDate(): HoroscopeTriple {
        val preferences = first as SharedPreferences
        return HoroscopeTriple(
            preferences.getInt("BIRTH_DAY", 0),
            preferences.getInt("BIRTH_MONTH", 0),
            preferences.getInt("BIRTH_YEAR", 0),
        )
    }

    suspend fun load(
        loadType: PostsSubscriber,
    ): Any {
        val repository = third as ExpertRepository
        val database = second as AppDatabase
        return try {
            // Ordinal 0 starts at page 0, ordinal 1 returns success at once with no network call,
            // and ordinal 2 takes the page from a newsline DAO query; any other ordinal throws,
            // and the catch below turns that into MediatorError.
            val page = when (loadType.ordinal) {
                0 -> 0
                1 -> return MediatorSuccess(false)
                2 -> {
                    val dao = database.newslineDao()
                    (performSuspending(dao.database, true, false, PostsQuery(17.toByte())) as Number).toInt()
                }
                else -> throw WrappedException(0)
            }
            val json = (first as PostsApiClient).request(PostsPageRequest(page, null, 3.toByte())) as JSONObject
            val adapter = Moshi.Builder().build().adapter(PostsListResponse::class.java, emptySet(), null)
            // A parse failure is logged under JSON_PARSE and reported, then becomes null instead
            // of being thrown.
            val parsed: Any? = try {
                adapter.fromJson(json.toString())
            } catch (e: Exception) {
                val tree = Logs.tree
                tree.tag("JSON_PARSE")
                tree.error(e, "parse for " + PostsListResponse::class.java.toString())
                JsonHelper.reportParseError(e, PostsListResponse::class.java)
                null
            }
            // A null parse is an error only for REFRESH; for the other load types it falls through
            // to MediatorSuccess(true) with nothing stored.
            val postsList = parsed as PostsListResponse?
            if (loadType == PostsSubscriber.REFRESH && postsList == null) {
                return MediatorError(EmptyResponseException())
            }
            if (postsList != null) {
                // Only the "all" entry of the news map is stored; if that entry is absent, the
                // result is the same success with no insert.
                val posts = postsList.news?.get("all")
                if (posts != null) {
                    // The cached experts are used if there are any; otherwise they are loaded, so
                    // mapping always has an expert list to draw on.
                    var experts: Collection<*> = repository.cache.values
                    if (experts.isEmpty()) {
                        experts = repository.loadExperts() as Collection<*>
                    }
                    val knownExperts = experts.toList()
                    val dao = database.newslineDao()
                    // Ids that are already stored are fetched first so that the loop below skips
                    // duplicates; each lookup scans the list, so the cost grows with stored times
                    // mapped.
                    val stored = performSuspending(dao.database, true, false, PostsQuery(16.toByte())) as List<*>
                    val storedIds = stored.map { (it as PostEntity).id }
                    val mapped = EntityMapping.mapAll(
                        posts,
                        ResponseMapper(postsList, 2.toByte()),
                        ExpertMapper(knownExperts, 0.toByte()),
                    )
                    // Only posts that are not stored yet get inserted
                    val newPosts = ArrayList<Any?>()
                    for (item in mapped) {
                        if (!storedIds.contains((item as PostEntity).id)) {
                            newPosts.add(item)
                        }
                    }
                    val insertTask = InsertPostsTask(this, newPosts, posts, null, 0.toByte())
                    // The insert runs inside a database transaction, and its result must be a
                    // MediatorSuccess, because a different type fails the cast and lands in the
                    // catch.
                    return PlatformHelpers.withTransaction(
                        TransactionTask(1.toByte(), null, insertTask, database),
                        database,
                    ) as MediatorSuccess
                }
            }
            MediatorSuccess(true)
        } catch (e: Exception) {
            MediatorError(e)
        }
    }

    /**
     * The key is built from the date key's year and day plus the sign; getHoroscope builds the
     * same key, so the two must stay in step.
     */
    fun saveHoroscope(
        text: String,
        time: Long,
        sign: Int,
    ) {
        val dateKey = DateFormatter.toDateKey(time)
        val editor = (first as SharedPreferences).edit()
        editor.putString(KeyBuilders.builder(dateKey.year, dateKey.day, "HORO_", "_", "_").append(sign).toString(), text)
        editor.apply()
    }

    /**
     * Per-widget counter in the widget preferences; getInvalidationAttempts reads it back and
     * defaults to 0.
     */
    fun setInvalidationAttempts(
        widgetId: Int,
        attempts: Int,
    ) {
        val editor = (second as SharedPreferences).edit()
        editor.putInt("WIDGET_INVALIDATION_ATTEMPTS_" + widgetId, attempts)
        editor.apply()
    }

    fun saveLuckyDays(
        month: Int,
        days: Map<String, String>,
    ) {
        val prefix = KeyPrefixes.prefix(month, "LUCKY_DAY_", "_")
        val preferences = first as SharedPreferences
        // Clears every key for this month before writing, so days missing from the new map do not
        // linger. The removal and the writes are applied as two separate edits.
        removeKeysWithPrefix(preferences, prefix)
        val editor = preferences.edit()
        for (entry in days.entries) {
            editor.putString(StringBuilder(prefix).append(entry.key).toString(), entry.value)
        }
        editor.apply()
    }

    fun saveLunarData(
        month: Int,
        items: List<MoonDataItemResponse>,
    ) {
        for (item in items) {
            // Null fields fall back to 0 or an empty string, and the illumination text is parsed
            // as an integer: "87" gives 87, while "87.5" or "n/a" gives 0.
            val day = item.day ?: 0
            val moonDay = item.moonDay ?: 0
            val moonPhase = item.moonPhase ?: 0
            val moonSign = item.moonSign ?: 0
            val longitude = item.longitude ?: ""
            var illuminance = 0
            val ilumination = item.ilumination
            if (ilumination != null) {
                val parsed = ilumination.toIntOrNull()
                if (parsed != null) {
                    illuminance = parsed
                }
            }
            // Opens one editor and applies it once for each item.
            val editor = (first as SharedPreferences).edit()
            editor.putInt(StringFormat.join("LUNAR_DAY_", month, day, "_"), moonDay)
            editor.putInt("LUNAR_PHASE_${month}_$day", moonPhase)
            editor.putInt(StringFormat.join("LUNAR_SIGN_", month, day, "_"), moonSign)
            editor.putString("LUNAR_LONGITUDE_${month}_$day", longitude)
            editor.putInt(StringFormat.join("LUNAR_ILLUMINANCE_", month, day, "_"), illuminance)
            editor.apply()
        }
    }

    fun bind(
        container: HeaderContainer,
        month: MonthData,
    ) {
        val header = container as MonthHeaderViews
        val current = second as Calendar
        val format: DateFormat = third as SimpleDateFormat
        Calendar.getInstance()
        // The seven headers start from the locale's first day of week, and plus wraps around, so a
        // Monday-first locale shows Mon through Sun.
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        header.dayOfWeek1.text = shortName(firstDayOfWeek)
        header.dayOfWeek2.text = shortName(firstDayOfWeek.plus(1L))
        header.dayOfWeek3.text = shortName(firstDayOfWeek.plus(2L))
        header.dayOfWeek4.text = shortName(firstDayOfWeek.plus(3L))
        header.dayOfWeek5.text = shortName(firstDayOfWeek.plus(4L))
        header.dayOfWeek6.text = shortName(firstDayOfWeek.plus(5L))
        header.dayOfWeek7.text = shortName(firstDayOfWeek.plus(6L))
        val title = header.headerTextView
        val monthValue = month.month
        val start = first as Calendar
        // Compares months only, not years. Calendar.MONTH (field 2) is zero-based, hence the +1.
        // The start calendar takes priority over current, and any other month is shown for the
        // current year.
        val text = if (monthValue == start.get(2) + 1) {
            format.format(start.time)
        } else if (monthValue == current.get(2) + 1) {
            format.format(current.time)
        } else {
            val instance = Calendar.getInstance()
            // month.month is one-based, so 1 is taken off for the zero-based Calendar.MONTH field.
            // The day is set to 1 (field 5, DAY_OF_MONTH) first, so a 31st does not roll over.
            instance.set(5, 1)
            instance.set(2, monthValue - 1)
            format.format(instance.time)
        }
        title.text = text
    }

    fun getFailedWidgets(): MutableSet<String> {
        // The result is copied, so callers can change it without touching the set that
        // SharedPreferences returned.
        val stringSet = (second as SharedPreferences).getStringSet("ALL_FAILED_WIDGETS", LinkedHashSet<String>())
        if (stringSet != null) {
            return stringSet.toMutableSet()
        }
        return LinkedHashSet()
    }

    /**
     * Returns null when nothing is stored for that sign and date key.
     */
    fun getHoroscope(
        sign: Int,
        time: Long,
    ): String? {
        val dateKey = DateFormatter.toDateKey(time)
        return (first as SharedPreferences).getString(
            KeyBuilders.builder(dateKey.year, dateKey.day, "HORO_", "_", "_").append(sign).toString(),
            null,
        )
    }

    fun getInvalidationAttempts(
        widgetId: Int,
    ): Int {
        return (second as SharedPreferences).getInt("WIDGET_INVALIDATION_ATTEMPTS_" + widgetId, 0)
    }

    fun getPersonalNumberDescription(
        day: Int,
    ): String? {
        // An empty or missing description is reported as null.
        val description = (first as SharedPreferences).getString("PERSONAL_NUMBER_OF_DAY_DESC_$day", "")
        if (description != null && description.isNotEmpty()) {
            return description
        }
        return null
    }

    fun getPersonalNumberOfDay(
        time: Long,
    ): Int? {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // The key uses the day of the year (field 6, from 1 to 366) in the default time zone. A
        // missing or negative value gives null, but 0 is returned as a number.
        val dayOfYear = calendar.get(6)
        val number = (first as SharedPreferences).getInt("PERSONAL_NUMBER_OF_DAY_$dayOfYear", -1)
        return if (number < 0) {
            null
        } else {
            number
        }
    }

    fun getServerTime(): Long {
        // Returns 0 when no server time has been stored.
        return (first as SharedPreferences).getLong("SERVER_TIME", 0L)
    }

    companion object {
        /**
         * Matching keys are collected first and then removed in one editor; the prefix test is
         * case-sensitive.
         */
        @JvmStatic
        fun removeKeysWithPrefix(
            preferences: SharedPreferences,
            prefix: String,
        ) {
            val keys = preferences.all.keys
            val matching = ArrayList<String>()
            for (key in keys) {
                if (key.startsWith(prefix, false)) {
                    matching.add(key)
                }
            }
            val editor = preferences.edit()
            for (key in matching) {
                editor.remove(key)
            }
            editor.apply()
        }

        /**
         * Uses the standalone short form in the default locale, for example "Mon" in English.
         */
        @JvmStatic
        fun shortName(day: DayOfWeek): String = day.getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault())

    }

    /**
     * Kind 27 keeps the app and two lazily created values.
     */
    constructor(app: NumerologyApp) {
        kind = 27
        first = app
        second = LazyValue(AppLazyFactory(2.toByte()))
        third = LazyValue(AppLazyFactory(3.toByte()))
    }

    /**
     * Kind 28 keeps the activity twice and a lazy value built with this instance.
     */
    constructor(activity: MainActivity, hostActivity: MainActivity) {
        kind = 28
        first = activity
        second = hostActivity
        third = LazyValue(ActivityLazyFactory(this, 0.toByte()))
    }

    /**
     * Kind 9 supplies what load casts: the API client, the database and the expert repository.
     */
    constructor(repository: ExpertRepository, apiClient: PostsApiClient, database: AppDatabase) {
        kind = 9
        first = apiClient
        second = database
        third = repository
    }

    /**
     * Kind 21 prepares bind; the formatter uses the current locale with the "MMM yyyy" pattern, a
     * short month name followed by a four-digit year.
     */
    constructor(start: Calendar, current: Calendar) {
        kind = 21
        first = start
        second = current
        third = SharedUtils.dateFormat(PlatformHelpers.currentLocale(), "MMM yyyy")
    }
}
