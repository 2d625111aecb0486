/*
 * Caches widget content and widget bookkeeping in two private SharedPreferences files. The first
 * holds day- and month-keyed content plus mirrored user data, and clearCache wipes it whole. The
 * second holds per-widget metadata that survives clearCache. Keys are built by appending a year,
 * month, day, card id or widget id to a constant prefix, so each setter and its getter must build
 * the same string. A single instance is made by install and must exist before instance or
 * getInstance is used, or those throw.
 */
package com.tellenex.numerology2.widgets.components.content

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import android.preference.PreferenceManager
import com.tellenex.core.model.LunarDay
import com.tellenex.core.model.TarotCardModel
import com.tellenex.network.model.dashboardPage.calendars.MoonDataItemResponse
import com.tellenex.numerology2.widgets.TarotCard
import java.util.Calendar
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager

internal class WidgetsCacheStore(private val context: Context) {
  /**
   * Pairs an app widget id with a class name string; the name is stored under its own id-suffixed
   * key and the id in a shared string set.
   */
  internal data class FailedWidget(
    val appWidgetId: Int,
    val klass: String,
  )

  /**
   * Reads the app-wide default preferences rather than either file of this class, so clearCache
   * leaves it alone; false when the key is absent.
   */
  val hasSub: Boolean
    get() = PreferenceManager.getDefaultSharedPreferences(context.applicationContext).getBoolean("HAS_SUBSCRIPTION", false)

  val allPremiumFree: Boolean
    get() = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
      .getBoolean("FULL_FREE_PREMIUM", false)

  /**
   * Зеркало юзерских настроек, которые использует функционал как в приложении, так и внутри
   * виджета для собственной работы
   */
  private val widgetsCacheStore: SharedPreferences = context.getSharedPreferences(
    "widgets_content",
    Context.MODE_PRIVATE
  )

  /**
   * Per-widget metadata file; clearCache never touches it, and clearInvalidationAttempts removes
   * only the attempt counters.
   */
  private val widgetsLongLiveCacheStore: SharedPreferences = context.getSharedPreferences(
    "widgets_meta",
    Context.MODE_PRIVATE
  )

  /**
   * Key is prefix, year and day of year (default time zone) and zodiac, matching setHoroscope; for
   * example day 45 of year Y with zodiac 3 reads HORO_Y_45_3.
   */
  internal fun getHoroscope(
    timestamp: Long,
    zodiac: Int,
  ): String? {
    val dateParts = timestamp.dateParts()

    return widgetsCacheStore.getString(
      "${HORO_TEXT_FOR_SIGN}_${dateParts.first}_${dateParts.second}_$zodiac",
      null
    )
  }

  internal fun getLuckyDay(): Pair<Int, Int>? {
    val date = widgetsCacheStore.getInt(LUCKY_DAY_DATE, -1)
    val month = widgetsCacheStore.getInt(LUCKY_DAY_MONTH, -1)
    // -1 is the missing default, and a stored 0 in either part also yields null.
    return if (date > 0 && month > 0) {
      Pair(date, month)
    } else {
      null
    }
  }

  /**
   * Only the day of year is in the key, so a number stored for day 45 is returned for day 45 of
   * any year until the cache is cleared.
   */
  internal fun getPersonalNumberOfDay(timestamp: Long): Int? {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp
    val day = calendar.get(Calendar.DAY_OF_YEAR)
    val number = widgetsCacheStore.getInt(
      PERSONAL_NUMBER_OF_DAY + day,
      -1
    )
    // Negative values, including the -1 default, mean no value; 0 is returned as a real number.
    return number.takeIf { it >= 0 }
  }

  internal fun getPersonalNumberDescription(number: Int): String? {
    // Both the empty default and a stored empty text come back as null.
    return widgetsCacheStore.getString(PERSONAL_NUMBER_OF_DAY_CONTENT + number, "")
      ?.takeIf { it.isNotEmpty() }
  }

  /**
   * Each part is 0 when setUserBirthdate has never run.
   */
  internal val userBirthdate: Triple<Int, Int, Int>
    get() = Triple(
      widgetsCacheStore.getInt(USER_BIRTH_DAY, 0),
      widgetsCacheStore.getInt(USER_BIRTH_MONTH, 0),
      widgetsCacheStore.getInt(USER_BIRTH_YEAR, 0)
    )

  internal val userBirthtime: Pair<Int, Int>
    get() = Pair(
      first = widgetsCacheStore.getInt(USER_BIRTH_HOUR, 0),
      second = widgetsCacheStore.getInt(USER_BIRTH_MINUTE, 0)
    )

  /**
   * The setter applies asynchronously; the getter returns 0 when unset.
   */
  var zodiac: Int
    set(value) {
      val editor = widgetsCacheStore.edit()
      editor.putInt(ZODIAC, value)
      editor.apply()
    }
    get() = widgetsCacheStore.getInt(ZODIAC, 0)

  val latestRegisteredWidgetId: Int
    get() = widgetsLongLiveCacheStore.getInt(WIDGET_LATEST_ID, 0)

  internal val serverTime: Long
    get() = widgetsCacheStore.getLong(SERVER_TIME, 0)

  val latestRepeatRequestTimestamp: Long
    get() = widgetsLongLiveCacheStore.getLong(WIDGETS_REFRESH_LAST_UPDATE, 0)

  /**
   * Ids in the set that do not parse as Int, or whose class string is missing or empty, are
   * dropped, so the set and the class keys may differ without error.
   */
  val failedWidgetsIds: List<FailedWidget>
    get() {
      return failedIdSet()
        .mapNotNull { id ->
          id.toIntOrNull()
            ?.let { intId ->
              val clazz = widgetsLongLiveCacheStore.getString(
                WIDGET_FAILED_CLASS + intId,
                ""
              ).orEmpty()
              // Yields a FailedWidget only when the class string is non-empty, otherwise null so
              // mapNotNull skips it.
              clazz.isNotEmpty()
                .takeIf { it }
                ?.let { FailedWidget(intId, clazz) }
            }
        }
    }

  /**
   * Глобальные методы для управления и инвалидации кэша
   */

  /**
   * Чистим все данные кроме мета-данных и данных на проверку подписки
   */
  fun clearCache() {
    // Removes every key in widgets_content, including birth data and zodiac; the metadata file and
    // default preferences are kept.
    widgetsCacheStore.edit()
      .clear()
      .apply()
  }

  /**
   * Чистим только данные, которые связаны с локализацией
   */
  fun clearLocaleSpecificCache() {
    // Only keys starting with HORO are removed; no other prefix in this class starts that way, so
    // lucky-day and tarot texts stay.
    removeByPrefix(
      sp = widgetsCacheStore,
      prefix = HORO_TEXT_FOR_SIGN
    )
  }

  /**
   * Чистим данные счетчика инвалидаций
   */
  fun clearInvalidationAttempts() {
    removeByPrefix(
      sp = widgetsLongLiveCacheStore,
      prefix = WIDGET_INVALIDATION_ATTEMPTS
    )
  }

  /**
   * Основные сеттеры
   */

  internal fun setSize(appWidgetId: Int, width: Int, height: Int) {
    widgetsLongLiveCacheStore.edit {
      putInt(WIDGET_WIDTH + appWidgetId, width)
      putInt(WIDGET_HEIGHT + appWidgetId, height)
    }
  }

  /**
   * Seconds are turned into milliseconds, e.g. 90 becomes 90_000; null leaves the stored value
   * unchanged.
   */
  fun setServerTime(timeOnServerSeconds: Long?) {
    timeOnServerSeconds?.let { time ->
      widgetsCacheStore.edit {
        putLong(SERVER_TIME, time * 1_000)
      }
    }
  }

  fun setLuckyDay(day: Int, month: Int) {
    widgetsCacheStore.edit {
      putInt(LUCKY_DAY_DATE, day)
      putInt(LUCKY_DAY_MONTH, month)
    }
  }

  /**
   * The trailing underscore keeps months apart: clearing LUCKY_DAY_1_ does not match LUCKY_DAY_12_
   * keys, nor LUCKY_DAY_DATE or LUCKY_DAY_MONTH.
   */
  fun setLuckyDaysContent(month: Int, texts: Map<Int, String>) {
    val totalPrefix = "$LUCKY_DAY_CONTENT${month}_"
    // Old texts of the month are removed before the new ones are written, so days missing from
    // texts do not survive.
    removeByPrefix(widgetsCacheStore, totalPrefix)
    widgetsCacheStore.edit {
      texts.forEach { putString("$totalPrefix${it.key}", it.value) }
    }
  }

  internal fun getLuckyDayContent(day: Int, month: Int): String? {
    return widgetsCacheStore.getString(
      "$LUCKY_DAY_CONTENT${month}_$day",
      null
    )
  }

  internal fun getLuckyDaysContent(month: Int): List<Pair<Int, String>> {
    val totalPrefix = "$LUCKY_DAY_CONTENT${month}_"
    val length = totalPrefix.length
    // The part after the prefix is the day written from the Int map key, e.g. LUCKY_DAY_5_17 gives
    // 17; order follows the preferences map, not the day.
    return widgetsCacheStore.all
      .filterKeys { it.startsWith(totalPrefix) }
      .map { Pair(it.key.substring(length).toInt(), it.value.toString()) }
  }

  /**
   * Resolves the Glance id to the platform app widget id, then reads the same keys as the Int
   * overload.
   */
  internal fun getSize(widgetId: GlanceId): Pair<Int, Int> {
    val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(widgetId)
    return getSize(appWidgetId)
  }

  /**
   * Returns 0 and 0 when setSize was never called for this id.
   */
  internal fun getSize(wId: Int): Pair<Int, Int> {
    val w = widgetsLongLiveCacheStore.getInt(WIDGET_WIDTH + wId, 0)
    val h = widgetsLongLiveCacheStore.getInt(WIDGET_HEIGHT + wId, 0)
    return Pair(w, h)
  }

  /**
   * Null fields are stored as 0 or an empty string; illumination text is parsed as Int, so "73"
   * gives 73 while "73.5" gives 0.
   */
  fun setLunars(month: Int, days: List<MoonDataItemResponse>) {
    days.forEach { data ->
      setLunar(
        month = month,
        date = data.day ?: 0,
        lunarDay = data.moonDay ?: 0,
        lunarPhase = data.moonPhase ?: 0,
        sign = data.moonSign ?: 0,
        longitude = data.longitude.orEmpty(),
        illuminancePercent = data.ilumination?.toIntOrNull() ?: 0
      )
    }
  }

  /**
   * Dates never stored give zeros and an empty longitude; illuminance is kept as an Int percent
   * and widened to Float here.
   */
  internal fun getLunar(month: Int, date: Int): LunarDay {
    val longitude = widgetsCacheStore.getString(
      "$LUNAR_LONGITUDE${month}_$date",
      ""
    )
    return LunarDay(
      0,
      widgetsCacheStore.getInt(
        "$LUNAR_DAY${month}_$date",
        0
      ),
      widgetsCacheStore.getInt(
        "$LUNAR_PHASE${month}_$date",
        0
      ),
      widgetsCacheStore.getInt(
        "$LUNAR_SIGN${month}_$date",
        0
      ),
      widgetsCacheStore.getInt(
        "$LUNAR_ILLUMINANCE${month}_$date",
        0
      ).toFloat(),
      longitude.orEmpty()
    )
  }

  /**
   * Ids of 0 or below, including the -1 default, are treated as no card.
   */
  internal fun getTodayTarotCard(year: Int, dayOfYear: Int): Int? {
    val id = widgetsCacheStore.getInt(
      "$TAROT_DAILY_CARD${year}_$dayOfYear",
      -1
    )
    return if (id <= 0) {
      null
    } else {
      id
    }
  }

  /**
   * Name and image URL are stored under the card id; getTarotCardContent returns null unless both
   * are non-empty.
   */
  fun setTarotCardContent(card: TarotCardModel) {
    widgetsCacheStore.edit()
      .putString(TAROT_NAME + card.id, card.name)
      .putString(TAROT_IMAGE + card.id, card.imageUrl)
      .apply()
  }

  internal fun getTarotCardContent(cardId: Int): TarotCard? {
    val name = widgetsCacheStore.getString(
      TAROT_NAME + cardId,
      ""
    ).orEmpty()
    val image = widgetsCacheStore.getString(
      TAROT_IMAGE + cardId,
      ""
    ).orEmpty()
    return if (name.isEmpty() || image.isEmpty()) {
      null
    } else {
      TarotCard(
        id = cardId,
        name = name,
        opened = true,
        imageUrl = image,
        null
      )
    }
  }

  /**
   * Key uses year and day of year, matching getTodayTarotCard.
   */
  fun setTodayTarotCard(year: Int, dayOfYear: Int, cardId: Int) {
    widgetsCacheStore.edit()
      .putInt("$TAROT_DAILY_CARD${year}_$dayOfYear", cardId)
      .apply()
  }

  fun getInvalidationAttempts(id: Int): Int {
    return widgetsLongLiveCacheStore.getInt(
      WIDGET_INVALIDATION_ATTEMPTS + id,
      0
    )
  }

  /**
   * Overwrites the counter for one id; counters are only reset all together by
   * clearInvalidationAttempts.
   */
  fun setInvalidationAttempts(id: Int, attempts: Int) {
    widgetsLongLiveCacheStore.edit()
      .putInt(WIDGET_INVALIDATION_ATTEMPTS + id, attempts)
      .apply()
  }

  fun setLatestRegisteredWidgetId(newV: Int) {
    widgetsLongLiveCacheStore.edit().putInt(WIDGET_LATEST_ID, newV).apply()
  }

  fun setUserBirthdate(day: Int, month: Int, year: Int) {
    widgetsCacheStore.edit()
      .putInt(USER_BIRTH_DAY, day)
      .putInt(USER_BIRTH_MONTH, month)
      .putInt(USER_BIRTH_YEAR, year)
      .apply()
  }

  fun setUserBirthtime(hour: Int, minute: Int) {
    widgetsCacheStore.edit()
      .putInt(USER_BIRTH_HOUR, hour)
      .putInt(USER_BIRTH_MINUTE, minute)
      .apply()
  }

  fun setLatestRepeatRequestTimestamp(newV: Long) {
    widgetsLongLiveCacheStore.edit().putLong(WIDGETS_REFRESH_LAST_UPDATE, newV).apply()
  }

  fun setPersonalNumberDescription(number: Int, text: String) {
    widgetsCacheStore.edit().putString(PERSONAL_NUMBER_OF_DAY_CONTENT + number, text).apply()
  }

  /**
   * Builds the same key as getHoroscope, so the text is found only by a timestamp on the same
   * local day.
   */
  fun setHoroscope(refreshTimestamp: Long, horo: String, zodiac: Int) {
    val dateParts = refreshTimestamp.dateParts()

    widgetsCacheStore.edit().putString(
      "${HORO_TEXT_FOR_SIGN}_${dateParts.first}_${dateParts.second}_$zodiac",
      horo
    ).apply()
  }

  /**
   * Same Calendar step as getPersonalNumberOfDay, so both resolve the same day-of-year key.
   */
  fun setPersonalNumberOfDay(refreshTimestamp: Long, number: Int) {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = refreshTimestamp
    val day = calendar.get(Calendar.DAY_OF_YEAR)
    widgetsCacheStore.edit()
      .putInt(
        PERSONAL_NUMBER_OF_DAY + day,
        number
      )
      .apply()
  }

  /**
   * failedIdSet returns a fresh copy, so the stored set changes only when putStringSet writes it;
   * registering an id twice just overwrites its class.
   */
  fun registerFailedWidget(widget: FailedWidget) {
    val failedIds = failedIdSet()
    failedIds += widget.appWidgetId.toString()
    widgetsLongLiveCacheStore.edit()
      .putString(WIDGET_FAILED_CLASS + widget.appWidgetId, widget.klass)
      .putStringSet(WIDGET_FAILED_ALL, failedIds)
      .apply()
  }

  /**
   * An id not in the set changes nothing but rewrites the same set.
   */
  fun unregisterFailedWidget(appWidgetId: Int) {
    val failedIds = failedIdSet()
    failedIds -= appWidgetId.toString()
    widgetsLongLiveCacheStore.edit()
      .remove(WIDGET_FAILED_CLASS + appWidgetId)
      .putStringSet(WIDGET_FAILED_ALL, failedIds)
      .apply()
  }

  /**
   * Matching keys are collected first, then removed through one editor and one apply; matching is
   * a plain startsWith.
   */
  private fun removeByPrefix(sp: SharedPreferences, prefix: String) {
    sp.all.keys
      .filter { it.startsWith(prefix) }
      .also { prefixKeys ->
        val editor = sp.edit()
        prefixKeys.forEach {
          editor.remove(it)
        }
        editor.apply()
      }
  }

  /**
   * Returns a mutable copy, empty when the key is absent.
   */
  private fun failedIdSet(): MutableSet<String> {
    val failedWidgetsList = widgetsLongLiveCacheStore.getStringSet(
      WIDGET_FAILED_ALL,
      mutableSetOf()
    ).orEmpty()
    return failedWidgetsList.toMutableSet()
  }

  /**
   * Writes five keys sharing the month_date suffix that getLunar reads back.
   */
  private fun setLunar(
    month: Int,
    date: Int,
    lunarDay: Int,
    lunarPhase: Int,
    sign: Int,
    longitude: String,
    illuminancePercent: Int,
  ) {
    widgetsCacheStore.edit()
      .putInt("$LUNAR_DAY${month}_$date", lunarDay)
      .putInt("$LUNAR_PHASE${month}_$date", lunarPhase)
      .putInt("$LUNAR_SIGN${month}_$date", sign)
      .putString("$LUNAR_LONGITUDE${month}_$date", longitude)
      .putInt("$LUNAR_ILLUMINANCE${month}_$date", illuminancePercent)
      .apply()
  }

  companion object {
    private const val HORO_TEXT_FOR_SIGN = "HORO"
    private const val LUCKY_DAY_CONTENT = "LUCKY_DAY_"
    private const val LUCKY_DAY_DATE = "LUCKY_DAY_DATE"
    private const val LUCKY_DAY_MONTH = "LUCKY_DAY_MONTH"
    private const val LUNAR_DAY = "LUNAR_DAY_"
    private const val LUNAR_ILLUMINANCE = "LUNAR_ILLUMINANCE_"
    private const val LUNAR_LONGITUDE = "LUNAR_LONGITUDE_"
    private const val LUNAR_PHASE = "LUNAR_PHASE_"
    private const val LUNAR_SIGN = "LUNAR_SIGN_"
    private const val PERSONAL_NUMBER_OF_DAY = "PERSONAL_NUMBER_OF_DAY_"
    private const val PERSONAL_NUMBER_OF_DAY_CONTENT = "PERSONAL_NUMBER_OF_DAY_DESC_"
    private const val SERVER_TIME = "SERVER_TIME"
    private const val TAROT_DAILY_CARD = "TAROT_CARD_"
    private const val TAROT_IMAGE = "TAROT_IMAGE_"
    private const val TAROT_NAME = "TAROT_NAME_"
    private const val USER_BIRTH_DAY = "BIRTH_DAY"
    private const val USER_BIRTH_HOUR = "BIRTH_HOUR"
    private const val USER_BIRTH_MINUTE = "BIRTH_MINUTE"
    private const val USER_BIRTH_MONTH = "BIRTH_MONTH"
    private const val USER_BIRTH_YEAR = "BIRTH_YEAR"
    private const val WIDGETS_REFRESH_LAST_UPDATE = "WIDGETS_REFRESH_LAST_UPDATE"
    private const val WIDGET_FAILED_ALL = "ALL_FAILED_WIDGETS"
    private const val WIDGET_FAILED_CLASS = "WIDGET_FAILED_"
    private const val WIDGET_HEIGHT = "WIDGET_HEIGHT_"
    private const val WIDGET_INVALIDATION_ATTEMPTS = "WIDGET_INVALIDATION_ATTEMPTS_"
    private const val WIDGET_LATEST_ID = "WIDGET_LATEST_ID"
    private const val WIDGET_WIDTH = "WIDGET_WIDTH_"
    private const val ZODIAC = "ZODIAC"

    /**
     * Holds the first context given to install; later install calls with another context return
     * this same instance.
     */
    private var sInstance: WidgetsCacheStore? = null

    @Synchronized
    fun install(context: Context): WidgetsCacheStore {
      if (sInstance == null) sInstance = WidgetsCacheStore(context)
      return sInstance!!
    }

    val instance: WidgetsCacheStore
      @JvmName("instance") get() = getInstance()

    /**
     * Throws IllegalStateException until install has run.
     */
    @Synchronized
    fun getInstance(): WidgetsCacheStore {
      return sInstance
        ?: throw IllegalStateException("Should init SP instance before usage")
    }
  }
}

/** The year and the day of the year of this time, in the default time zone. */
internal fun Long.dateParts(): Pair<Int, Int> =
  Calendar.getInstance().apply { timeInMillis = this@dateParts }.let { it.get(Calendar.YEAR) to it.get(Calendar.DAY_OF_YEAR) }
