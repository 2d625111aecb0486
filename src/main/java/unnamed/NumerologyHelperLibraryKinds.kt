/*
 * Supplies day numbers, flag values, capture answers, a database update and barcode encoders
 * through one ValueProvider, with only get2 reading the kind byte. The day-number path runs
 * through PersonalNumberRepository, which must be initialised with a context before any get().
 * loadDayNumber refreshes the day's data from the server when the selected date is not today. It
 * then takes the stored description, or asks fetchPersonalNumber, which parses the server's answer
 * and keeps the text in the repository's preferences. handleAction writes two updates to the
 * workspec table, the second built and bound by hand; encode picks an encoder by format index.
 */
package unnamed

import com.squareup.moshi.Moshi

import unnamed.ArgumentChecks

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.CaptureResult
import android.text.TextUtils
import com.tellenex.network.model.DataResponse
import com.tellenex.network.model.numerologyPage.NumberPersonalResponse
import java.util.EnumMap
import java.util.concurrent.Executors

// The roles of the R8-merged NumerologyHelper that no app code builds (moved out of NumerologyHelper.kt, lines
// unchanged; stays out of the build): a debug executor provider, measurement flag reads, camera capture-result
// getters and session factory, WorkManager's period-count database migration, ZXing's encoder, and an
// unreached copy of the personal-number-of-day widget loader (the widgets use their own content loader).
class NumerologyHelperLibraryKinds(private val kind: Byte) : ValueProvider {
    /**
     * Suspends for the network. Null when the day's data cannot be loaded, when there is no number
     * for the date, or when neither the stored text nor the server gives a description.
     */
    override suspend fun loadDayNumber(context: Context): DayNumberResult? {
        // Needed before any get() below; the same call opens loadCachedDayNumber.
        PersonalNumberRepository.init(context)
        var date = PersonalNumberRepository.get().getSelectedDate()
        if (!DateHelper.isToday(date)) {
            val response: DataResponse = DayNumberLoader.load() ?: return null
            DayNumberLoader.save(response)
            date = PersonalNumberRepository.get().getSelectedDate()
        }
        val dayNumber = PersonalNumberRepository.get().getDayNumber(date) ?: return null
        val description = PersonalNumberRepository.get().getDayDescription(dayNumber)
        if (description != null) {
            return DayNumberResult(dayNumber, description)
        }
        // Server fallback when no description is stored; fetchPersonalNumber also writes the text
        // into the preferences, keyed by the day's number.
        val fetched = fetchPersonalNumber()
        if (fetched != null) {
            return DayNumberResult(dayNumber, fetched)
        }
        return null
    }

    /**
     * Reads only what is already stored, with no network call. A selected date of zero or less
     * counts as none, and then null is returned, as it is for a missing number or description.
     */
    override fun loadCachedDayNumber(context: Context): DayNumberResult? {
        PersonalNumberRepository.init(context)
        val date = PersonalNumberRepository.get().getSelectedDate()
        if (date > 0L) {
            val dayNumber = PersonalNumberRepository.get().getDayNumber(date)
            if (dayNumber != null) {
                val description = PersonalNumberRepository.get().getDayDescription(dayNumber)
                if (description != null) {
                    return DayNumberResult(dayNumber, description)
                }
            }
        }
        return null
    }

    /**
     * Builds a new single-thread executor on every call; kind is not consulted.
     */
    override fun get(): Any {
        return DebugExecutor(Executors.newSingleThreadExecutor(), 2.toByte())
    }

    /**
     * kind picks the flag: 21 a text flag, 22 and 23 two long flags, 24 a boolean flag, and any
     * other value, including the 6 of the secondary constructor, the int flag. All but 24 call the
     * supplier's get() before reading.
     */
    override fun get2(): Any? {
        when (kind.toInt()) {
            21 -> {
                MeasurementFlagSupplier.supplier.get()
                return MeasurementFlags.textFlag.value() as String
            }

            22 -> {
                MeasurementFlagSupplier.supplier.get()
                return MeasurementFlags.longFlag.value() as Long
            }

            23 -> {
                MeasurementFlagSupplier.supplier.get()
                return MeasurementFlags.otherLongFlag.value() as Long
            }

            24 -> return BooleanMeasurementFlags.switchFlag.value() as Boolean

            else -> {
                MeasurementFlagSupplier.supplier.get()
                // The flag is read as a Long and narrowed with toInt, so a value outside the Int
                // range wraps.
                return (MeasurementFlags.intFlag.value() as Long).toInt()
            }
        }
    }

    /**
     * The capture-result getters return fixed answers: empty tags, UNKNOWN for focus, exposure and
     * white balance, and no CaptureResult.
     */
    override fun getTags(): CaptureTags {
        return CaptureTags.EMPTY
    }

    override fun getAfState(): AutoFocusState {
        return AutoFocusState.UNKNOWN
    }

    override fun getAeState(): AutoExposureState {
        return AutoExposureState.UNKNOWN
    }

    override fun getAwbState(): AutoWhiteBalanceState {
        return AutoWhiteBalanceState.UNKNOWN
    }

    override fun getCaptureResult(): CaptureResult? {
        return null
    }

    /**
     * Throws on every call, whatever the arguments.
     */
    override fun createSession(
        definition: TypeDefinition,
        name: String,
        lower: TypeBound,
        upper: TypeBound
    ): ConfigResponse {
        throw IllegalArgumentException("This method should not be used.")
    }

    override fun getDefaultPeriod(): Int {
        return 1
    }

    override fun getType(): ConfigResponse {
        throw IllegalStateException("This method should not be called")
    }

    override fun getTimestamp(): Long {
        return -1L
    }

    /**
     * First sets period_count to 1 on periodic specs that were already enqueued. Then it stamps
     * last_enqueue_time with the current time on periodic specs never enqueued, through a
     * statement built below.
     */
    override fun handleAction(db: DatabaseHandle) {
        db.execute("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
        val contentValues = ContentValues(1)
        contentValues.put("last_enqueue_time", System.currentTimeMillis())
        var index = 0
        // There are no WHERE arguments, so total is 0 + 1 and mergedArgs holds just the timestamp.
        val args = arrayOfNulls<Any>(0)
        if (contentValues.size() != 0) {
            val size = contentValues.size()
            val total = args.size + size
            val mergedArgs = arrayOfNulls<Any>(total)
            // Builds "UPDATE OR REPLACE WorkSpec SET col=?,... WHERE ..." from the content values
            val builder = StringBuilder("UPDATE ")
            builder.append(DatabaseHandle.conflictClauses[3])
            builder.append("WorkSpec SET ")
            var column = 0
            for (key in contentValues.keySet()) {
                // A comma goes before every column after the first, giving e.g. "SET
                // last_enqueue_time=?".
                builder.append(if (column > 0) "," else "")
                builder.append(key)
                mergedArgs[column] = contentValues.get(key)
                builder.append("=?")
                column++
            }
            // WHERE arguments would follow the values; with none, this range from size to total is
            // empty.
            for (extra in size until total) {
                mergedArgs[extra] = args[extra - size]
            }
            // The literal is never empty, so the WHERE clause is always appended.
            if (!TextUtils.isEmpty("last_enqueue_time = 0 AND interval_duration <> 0 ")) {
                builder.append(" WHERE last_enqueue_time = 0 AND interval_duration <> 0 ")
            }
            val compiledStatement = db.compile(builder.toString())
            // Bind indexes are 1-based
            while (index < total) {
                val value = mergedArgs[index]
                // Raised before binding, so mergedArgs[0] binds to slot 1.
                index++
                if (value == null) {
                    (compiledStatement as BoundProgram).bindNull(index)
                    continue
                }
                if (value is ByteArray) {
                    (compiledStatement as BoundProgram).program.bindBlob(index, value)
                    continue
                }
                // Float is widened to double; Int, Short and Byte below are widened to long.
                if (value is Float) {
                    val asDouble = value.toDouble()
                    (compiledStatement as BoundProgram).bindDouble(index, asDouble)
                    continue
                }
                if (value is Double) {
                    (compiledStatement as BoundProgram).bindDouble(index, value)
                    continue
                }
                if (value is Long) {
                    (compiledStatement as BoundProgram).bindLong(index, value)
                    continue
                }
                if (value is Int) {
                    (compiledStatement as BoundProgram).bindLong(index, value.toLong())
                    continue
                }
                if (value is Short) {
                    (compiledStatement as BoundProgram).bindLong(index, value.toLong())
                    continue
                }
                if (value is Byte) {
                    (compiledStatement as BoundProgram).bindLong(index, value.toLong())
                    continue
                }
                if (value is String) {
                    (compiledStatement as BoundProgram).program.bindString(index, value)
                    continue
                }
                // A Boolean reaches the final bind as 1 or 0; any other type throws with its slot
                // number.
                if (value !is Boolean) {
                    throw IllegalArgumentException(
                        "Cannot bind " + value + " at index " + index +
                            " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
                (compiledStatement as BoundProgram).bindLong(index, if (value) 1L else 0L)
            }
            // The count of changed rows returned here is not used.
            compiledStatement.statement.executeUpdateDelete()
        } else {
            // Not reached here, since one value was put above.
            ArgumentChecks.fail("Empty values")
        }
    }

    override fun encode(s: String?, i: Int, map: EnumMap<*, *>?): BarcodeMatrix? {
        // EnumValues.index maps the format to a case. Several cases share an encoder class that is
        // built with a different byte. Indexes with no case, such as 9, 12 and 13, go to else,
        // which reports the format's label and returns null.
        when (EnumValues.index(i)) {
            0 -> return DataKind(8.toByte()).encode(s, i, map)
            1 -> return ZxingHelper().encode(s, i, map)
            2 -> return PlatformEncoder(2.toByte()).encode(s, i, map)
            3 -> return PlatformEncoder(3.toByte()).encode(s, i, map)
            4 -> return PlatformEncoder(1.toByte()).encode(s, i, map)
            5 -> return PlatformEncoder10(10.toByte()).encode(s, i, map)
            6 -> return QrEncoder(1.toByte()).encode(s, i, map)
            7 -> return QrEncoder(0.toByte()).encode(s, i, map)
            8 -> return PlatformEncoder(0.toByte()).encode(s, i, map)
            10 -> return EncoderCompat(15.toByte()).encode(s, i, map)
            11 -> return EncoderSpec(16.toByte()).encode(s, i, map)
            14 -> return ReferrerTaskHolder(27.toByte()).encode(s, i, map)
            15 -> return QrEncoder(2.toByte()).encode(s, i, map)
            else -> {
                ArgumentChecks.fail("No encoder available for format " + EnumValues.label(i))
                return null
            }
        }
    }

    /**
     * Fetches the personal numbers for the repository's date parts and parses them with Moshi. A
     * parse failure is logged and reported and yields null. On success, the day's description is
     * stored under "PERSONAL_NUMBER_OF_DAY_DESC_" plus its number, e.g. "..._DESC_7" for 7, and
     * returned.
     */
    suspend fun fetchPersonalNumber(): String? {
        val (first, second, third) = PersonalNumberRepository.get().getDateParts()

        val json = NetworkComponentHolder.networkComponent.userRepository().getPersonalNumber(
            PersonalNumberRequest(first, second, third, null, 5.toByte())
        )

        val adapter = Moshi.Builder(JsonConfigBuilder())
            .adapterFor(NumberPersonalResponse::class.java, EmptyAnnotations.set, null)
        val parsed: Any? = try {
            adapter.fromJson(json.toString())
        } catch (e: Exception) {
            val logger = DebugLogger.logger
            logger.logError(
                e,
                LogMessages.tagAndFormat(logger, "JSON_PARSE", "parse for ", NumberPersonalResponse::class.java)
            )
            JsonHelper.reportParseError(e, NumberPersonalResponse::class.java)
            null
        }
        // A null parse returns before anything is written.
        val numerologyResponse = parsed as NumberPersonalResponse? ?: return null

        val repository = PersonalNumberRepository.get()
        val number = numerologyResponse.day.number
        val description = numerologyResponse.day.description
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        val editor = (repository.prefs as SharedPreferences).edit()
        editor.putString("PERSONAL_NUMBER_OF_DAY_DESC_" + number, description)
        editor.apply()
        return numerologyResponse.day.description
    }

    /**
     * Creates the shared DayNumberRepository on the first call and returns that same one
     * afterwards. The lock is this object's monitor.
     */
    @Synchronized
    fun getInstance(context: Context): DayNumberRepository {
        var instance = DayNumberRepository.instance
        if (instance == null) {
            instance = DayNumberRepository(context)
            DayNumberRepository.instance = instance
        }
        return instance
    }

    /**
     * The marker is ignored; kind is fixed at 6.
     */
    constructor(marker: KindMarker) : this(6.toByte())

}
