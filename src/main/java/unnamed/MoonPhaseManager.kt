/*
 * Gathers many unrelated roles behind one class whose instances differ only by a type byte. These
 * roles are type-system queries that mostly forward to StreamReader, lunar data cached per
 * calendar day in SharedPreferences and refilled from a monthly network call, session analytics
 * events, camera resolution classification, window bounds, a binder call and a profile parser. The
 * companion builds fixed instances for several type values, and provide() switches on that byte to
 * choose which flag it reads. Lunar reads go through readLunarData, which needs
 * ChannelBuffer.lunar initialised first, so loadLunarData and readCachedLunarData call init before
 * reading.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.util.Size

import com.tellenex.network.model.dashboardPage.calendars.MoonDataResponse

import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * The type byte is set once at construction and is read only by provide(). The secondary
 * constructors fix it to 8 or 26, and provide() sends both of those to its default branch.
 */
class MoonPhaseManager(@JvmField val type: Byte) :
    WindowBoundsProvider, IntParser, TypeCheckerContext, ApiLevelPredicate, ErrorListener, MeResponseCallback,
    Matcher2, RemoteCallHandler, LunarDataSource, ValueProvider, BundleContinuation {

    companion object {
        /**
         * logDeactivateEvent uses this instance as the receiver for reportClockSkew.
         */
        @JvmField
        val INSTANCE_TYPE_0 = MoonPhaseManager(0)

        @JvmStatic
        fun newResolution(format: ImageFormat2, sizeType: CaptureSession2Type, intent: CaptureIntent): CaptureSession2Result =
            CaptureSession2Result(format, sizeType, intent)

        /**
         * Same as newResolution, but with CaptureSession2Result.DEFAULT_INTENT as the intent.
         */
        @JvmStatic
        fun newResolutionDefault(format: ImageFormat2, sizeType: CaptureSession2Type): CaptureSession2Result =
            newResolution(format, sizeType, CaptureSession2Result.DEFAULT_INTENT)

        /**
         * Reads today's lunar values from the lunar store's SharedPreferences. Each key joins a
         * prefix with the month and day, so every calendar day has its own slot. A missing key
         * reads as 0, or as "" for the longitude. Callers treat a sign of 0 or less as "nothing
         * cached".
         */
        @JvmStatic
        fun readLunarData(): LunarData {
            val timeStamp = TimeSource.now()

            val calendar = Calendar.getInstance().apply {
                timeInMillis = timeStamp
            }
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12. January becomes 1, which
            // matches the month that fetchMonthMoonData requests and saves under.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            val store = ChannelBuffer.lunar.instance()
            // The preferences object is cast directly, so a store holding any other type throws
            // ClassCastException here.
            val prefs = store.preferences as SharedPreferences

            return LunarData(
                0,
                prefs.getInt(StringConcat.join("LUNAR_DAY_", month, day, "_"), 0),
                prefs.getInt(StringConcat.join("LUNAR_PHASE_", month, day, "_"), 0),
                prefs.getInt(StringConcat.join("LUNAR_SIGN_", month, day, "_"), 0),
                prefs.getInt(StringConcat.join("LUNAR_ILLUMINANCE_", month, day, "_"), 0),
                prefs.getString(StringConcat.join("LUNAR_LONGITUDE_", month, day, "_"), "") ?: ""
            )
        }

        // Upper bounds of the gaps between sessions, reported as session_quanta_<index>
        @JvmField
        val SESSION_QUANTA_MILLIS = longArrayOf(
            TimeUnit.MINUTES.toMillis(5L),
            TimeUnit.MINUTES.toMillis(15L),
            TimeUnit.MINUTES.toMillis(30L),
            TimeUnit.HOURS.toMillis(1L),
            TimeUnit.HOURS.toMillis(6L),
            TimeUnit.HOURS.toMillis(12L),
            TimeUnit.DAYS.toMillis(1L),
            TimeUnit.DAYS.toMillis(2L),
            TimeUnit.DAYS.toMillis(3L),
            TimeUnit.DAYS.toMillis(7L),
            TimeUnit.DAYS.toMillis(14L),
            TimeUnit.DAYS.toMillis(21L),
            TimeUnit.DAYS.toMillis(28L),
            TimeUnit.DAYS.toMillis(60L),
            TimeUnit.DAYS.toMillis(90L),
            TimeUnit.DAYS.toMillis(120L),
            TimeUnit.DAYS.toMillis(150L),
            TimeUnit.DAYS.toMillis(180L),
            TimeUnit.DAYS.toMillis(365L)
        )

        @JvmField
        val INSTANCE_TYPE_1 = MoonPhaseManager(1)

        @JvmField
        val INSTANCE_TYPE_2 = MoonPhaseManager(2)

        @JvmField
        val INSTANCE_TYPE_3 = MoonPhaseManager(3)

        /**
         * FOUR_TYPE_A through FOUR_TYPE_F are six separate instances that share type 4. provide()
         * handles type 4 in its default branch.
         */
        @JvmField
        val FOUR_TYPE_A = MoonPhaseManager(4)

        @JvmField
        val FOUR_TYPE_B = MoonPhaseManager(4)

        @JvmField
        val FOUR_TYPE_C = MoonPhaseManager(4)

        @JvmField
        val FOUR_TYPE_D = MoonPhaseManager(4)

        @JvmField
        val FOUR_TYPE_E = MoonPhaseManager(4)

        @JvmField
        val FOUR_TYPE_F = MoonPhaseManager(4)

        @JvmField
        val FIVE_TYPE = MoonPhaseManager(5)

        @JvmField
        val SIX_TYPE = MoonPhaseManager(6)

        /**
         * Types 21 to 24 each have their own branch in provide(). Type 25 falls through to the
         * default branch.
         */
        @JvmField
        val TWENTY_ONE_TYPE = MoonPhaseManager(21)

        @JvmField
        val TWENTY_TWO_TYPE = MoonPhaseManager(22)

        @JvmField
        val TWENTY_THREE_TYPE = MoonPhaseManager(23)

        @JvmField
        val TWENTY_FOUR_TYPE = MoonPhaseManager(24)

        @JvmField
        val TWENTY_FIVE_TYPE = MoonPhaseManager(25)

        /**
         * Logs an app-activation event with a fixed "Unclassified" launch source, then asks for a
         * flush. Any failure is passed to AnalyticsSet.handle and swallowed, so callers never see
         * an exception.
         */
        @JvmStatic
        fun logActivateEvent(context: Context, activityName: String, applicationId: String) {
            val disabled = AnalyticsSet.disabled
            // When this class is listed in AnalyticsSet.disabled, nothing is built or logged.
            if (disabled.contains(MoonPhaseManager::class.java)) return

            try {
                val bundle = Bundle().apply {
                    putString("fb_mobile_launch_source", "Unclassified")
                }
                val logger = AppEvent(activityName, applicationId)
                // The event is only logged when auto logging is enabled. The flush below is not
                // tied to this check and can still run.
                if (AppEventsSettings.isAutoLogEnabled()) {
                    logger.logEvent(bundle, "fb_mobile_activate_app")
                }
                // The flush is skipped when flushBehavior() returns 2 or the logger itself is
                // disabled. A flush failure is reported against the logger rather than this class.
                if (FlushSettings.flushBehavior() != 2 && !disabled.contains(logger)) {
                    try {
                        EventFlusher.flush(1)
                    } catch (e: Throwable) {
                        AnalyticsSet.handle(logger, e)
                    }
                }
            } catch (e: Throwable) {
                AnalyticsSet.handle(MoonPhaseManager::class.java, e)
                return
            }
        }

        /**
         * Logs an app-deactivation event carrying the session length in seconds, a bucketed gap
         * since the last session, the interruption count and the launch source. A null session, or
         * this class being disabled, logs nothing.
         */
        @JvmStatic
        fun logDeactivateEvent(activityName: String, session: SessionRecord?, applicationId: String) {
            val disabled = AnalyticsSet.disabled
            if (disabled.contains(MoonPhaseManager::class.java)) return
            if (session == null) return

            var inactiveTime: Long
            try {
                // A null inactiveTime counts as 0, which puts the gap in the first bucket.
                inactiveTime = session.inactiveTime as Long? ?: 0L
            } catch (e: Throwable) {
                AnalyticsSet.handle(MoonPhaseManager::class.java, e)
                return
            }
            val manager = MoonPhaseManager.INSTANCE_TYPE_0

            try {
                // A negative gap is reported as clock skew and then clamped to 0, so the bucket
                // lookup never sees a negative value.
                if (inactiveTime < 0L) {
                    manager.reportClockSkew()
                    inactiveTime = 0L
                }

                val startTime = session.startTime as Long?
                val lastEventTime = session.lastEventTime as Long?
                var sessionLength = if (lastEventTime == null) 0L else lastEventTime - startTime!!

                if (sessionLength < 0L) {
                    manager.reportClockSkew()
                    sessionLength = 0L
                }

                val params = Bundle()
                params.putInt("fb_mobile_app_interruptions", session.interruptions)

                var quantaIndex = 0
                // quantaIndex stays 0 if the class becomes disabled between the entry check and
                // this point.
                if (!disabled.contains(MoonPhaseManager::class.java)) {
                    var index = 0
                    try {
                        // Finds the first bound that is not below the gap. A 20-minute gap passes
                        // 5 and 15 minutes and stops at 30, giving session_quanta_2. Exactly 5
                        // minutes gives 0. A gap above 365 days runs through all 19 bounds and
                        // gives 19.
                        while (index < 19 && MoonPhaseManager.SESSION_QUANTA_MILLIS[index] < inactiveTime) {
                            index++
                        }
                        quantaIndex = index
                    } catch (e: Throwable) {
                        AnalyticsSet.handle(MoonPhaseManager::class.java, e)
                    }
                }
                params.putString(
                    "fb_mobile_time_between_sessions",
                    String.format(Locale.ROOT, "session_quanta_%d", quantaIndex)
                )
                params.putString(
                    "fb_mobile_launch_source",
                    (session.launchSource as LaunchSource?)?.toString() ?: "Unclassified"
                )
                // Converts lastEventTime from milliseconds to whole seconds with integer division,
                // so 12_345_678 becomes 12_345. A null lastEventTime gives 0.
                params.putLong(
                    "_logTime",
                    ((session.lastEventTime as Long?) ?: 0L) / 1000L
                )

                val logger = AppEvent(activityName, applicationId)
                // Dividing by a Double keeps fractions, so 1_500 ms becomes 1.5 seconds.
                val sessionSeconds = sessionLength / 1000.0

                if (AppEventsSettings.isAutoLogEnabled() && !AnalyticsSet.disabled.contains(logger)) {
                    try {
                        AppEvent.logEventWithValue(
                            logger,
                            "fb_mobile_deactivate_app",
                            sessionSeconds,
                            params,
                            false,
                            SessionTracker.currentSessionId()
                        )
                    } catch (e: Throwable) {
                        AnalyticsSet.handle(logger, e)
                    }
                }
            } catch (e: Throwable) {
                AnalyticsSet.handle(MoonPhaseManager::class.java, e)
            }
        }

        /**
         * Maps a stream size to a CaptureSession2Type by comparing pixel areas, or exact sizes,
         * against the table. It returns NOT_SUPPORT when no rule matches.
         */
        @JvmStatic
        fun selectResolution(
            format: Int,
            size: Size,
            table: ResolutionTable,
            mode: Int,
            source: TableSource,
            intent: CaptureIntent
        ): CaptureSession2Result {
            val maximumSizes = table.maximumSizes
            // A format index with no entry falls back to ImageFormat2.PRIV. The size thresholds
            // further down are still looked up with the raw format index.
            val imageFormat = CaptureSession2Result.FORMATS[format] as ImageFormat2? ?: ImageFormat2.PRIV
            var sizeType = CaptureSession2Type.NOT_SUPPORT
            val area = size.run { width * height }

            // Mode 1 uses only the 720p and 1440p limits for this format. A size larger than both
            // stays NOT_SUPPORT.
            if (mode == 1) {
                if (area <= SizeArea.of(table.s720pSizes[format] as Size?)) {
                    sizeType = CaptureSession2Type.S720P_16_9
                } else if (area <= SizeArea.of(table.s1440pSizes[format] as Size?)) {
                    sizeType = CaptureSession2Type.S1440P_4_3
                }
            } else if (source == TableSource.FEATURE_COMBINATION_TABLE) {
                val maximumSize = maximumSizes[format] as Size?
                for (candidate in CaptureSession2Result.SIZE_TYPES) {
                    if (size == candidate.size) {
                        sizeType = candidate
                        break
                    }
                }
                if (sizeType == CaptureSession2Type.NOT_SUPPORT && size == maximumSize) {
                    sizeType = CaptureSession2Type.MAXIMUM
                }
            } else if (area <= table.vgaSize.run { width * height }) {
                sizeType = CaptureSession2Type.VGA
            } else if (area <= table.previewSize.run { width * height }) {
                sizeType = CaptureSession2Type.PREVIEW
            } else if (area <= table.recordSize.run { width * height }) {
                sizeType = CaptureSession2Type.RECORD
            } else {
                val maximumSize = maximumSizes[format] as Size?
                val ultraMaximumSize = table.ultraMaximumSizes[format] as Size?
                if ((maximumSize == null || area <= maximumSize.run { width * height }) && mode != 2) {
                    return newResolution(imageFormat, CaptureSession2Type.MAXIMUM, intent)
                }
                if (ultraMaximumSize != null && area <= ultraMaximumSize.run { width * height }) {
                    sizeType = CaptureSession2Type.ULTRA_MAXIMUM
                }
            }
            return newResolution(imageFormat, sizeType, intent)
        }
    }

    constructor() : this(8) {
        LinkedHashSet<Any?>(20)
    }

    constructor(source: FlagContext) : this(26)

    override fun lowerType(captured: CapturedTypeRef): KotlinTypeRef =
        StreamReader.lowerType(captured)

    override fun normalizeType(type: KotlinTypeRef): KotlinTypeRef =
        StreamReader.normalizeType(this, type)

    override fun supertypes(ctor: TypeConstructorRef): Collection<*> =
        StreamReader.supertypes(ctor)

    override fun isNullableType(type: KotlinTypeRef): Boolean =
        StreamReader.isNullableType(type)

    override fun isClassConstructor(ctor: TypeConstructorRef): Boolean =
        StreamReader.isClassConstructor(ctor)

    override fun typeConstructor(type: SimpleTypeRef): TypeConstructorRef =
        StreamReader.typeConstructor(type)

    /**
     * Builds a substitution from a classifier's type parameters to the given arguments. It
     * produces a map keyed by type constructor when the last parameter is captured from an outer
     * class, and otherwise an indexed substitution that pairs the two lists by position.
     */
    fun createSubstitution(classifier: ClassifierConstructorRef, arguments: List<*>): TypeSubstitution {
        val parameters: List<TypeParameterNode> = classifier.parameters
        val lastParameter = CollectionUtils.lastOrNull(parameters) as TypeParameterNode?
        if (lastParameter != null && lastParameter.isCapturedFromOuter()) {
            val classifierParameters: List<TypeParameterNode> = classifier.parameters
            // IterableUtils.collectionSizeOrDefault presizes the list from the parameter count,
            // with 10 as the fallback capacity.
            val constructors = ArrayList<Any?>(IterableUtils.collectionSizeOrDefault(classifierParameters, 10))
            for (parameter in classifierParameters) {
                constructors.add(parameter.getTypeConstructor())
            }
            val map = MapUtils.toMap(CollectionUtils.zip(constructors, arguments))
            return MapTypeSubstitution(map, 1)
        }

        // The arguments are assumed to be TypeProjectionRef instances. The unchecked cast only
        // fails once an element is used as that type.
        @Suppress("UNCHECKED_CAST")
        return IndexedTypeSubstitution(
            parameters.toTypedArray(),
            (arguments as List<TypeProjectionRef>).toTypedArray(),
            false
        )
    }

    override fun captureStatus(captured: CapturedTypeRef): CaptureStatusRef =
        StreamReader.captureStatus(captured)

    /**
     * This is true when the lower and upper bounds disagree on the nullable mark. A non-flexible
     * type yields itself for both bounds, so the result is false.
     */
    override fun hasFlexibleNullability(type: KotlinTypeRef): Boolean =
        StreamReader.hasNullableMark(lowerBoundIfFlexible(type)) != StreamReader.hasNullableMark(upperBoundIfFlexible(type))

    /**
     * Fetches the current month's moon data and stores its days under that month. A JSON parse
     * failure is logged and reported, and then the method returns without saving anything.
     */
    suspend fun fetchMonthMoonData() {
        val month = Calendar.getInstance()[Calendar.MONTH] + 1
        // The response is cast to JSONObject, so any other response type throws ClassCastException
        // and escapes to the caller.
        val jsonObject = AppGraph.networkComponent.calendarApi().request(
            MonthRequest(month, null, 8)
        ) as JSONObject

        var parsed: Any? = null
        val adapter = JsonParser(JsonParserBuilder()).adapter(MoonDataResponse::class.java, NoAnnotations.SET, null)
        try {
            parsed = adapter.fromJson(jsonObject.toString())
        } catch (e: Exception) {
            val logger = Loggers.DEFAULT
            logger.error(e, LogMessages.format(logger, "JSON_PARSE", "parse for ", MoonDataResponse::class.java))
            JsonHelper.reportParseError(e, MoonDataResponse::class.java)
        }

        val moonDataResponse = parsed as MoonDataResponse?
        if (moonDataResponse == null) {
            return
        }
        ChannelBuffer.lunar.instance().saveDays(month, moonDataResponse.days)
    }

    override fun isDefinitelyNotNullType(type: KotlinTypeRef): Boolean {
        val simpleType = StreamReader.asSimpleType(type)
        return (if (simpleType != null) StreamReader.asDefinitelyNotNullType(simpleType) else null) != null
    }

    override fun toSimpleType(type: CoroutineKey): AnnotatedType? =
        StreamReader.asSimpleType(type)

    override fun isDefinitelyNotNull(type: SimpleTypeRef): Boolean =
        (StreamReader.asDefinitelyNotNullType(type) != null)

    /**
     * Does nothing when this instance is disabled. A failure while taking the lock is handed to
     * AnalyticsSet.handle rather than thrown.
     */
    fun reportClockSkew() {
        if (AnalyticsSet.disabled.contains(this)) return
        try {
            // Acquires and releases the SDK state lock
            synchronized(SdkState.lock) {}
        } catch (e: Throwable) {
            AnalyticsSet.handle(this, e)
            return
        }
    }

    override fun isLiteralType(type: SimpleTypeRef): Boolean =
        StreamReader.isLiteralConstructor(StreamReader.typeConstructor(type))

    override fun typeSubstitutor(): TypeSubstitutorRef? = null

    /**
     * A type with no simple-type view is returned unchanged rather than made nullable.
     */
    fun makeNullableType(type: KotlinTypeRef): KotlinTypeRef =
        StreamReader.asSimpleType(type)?.let { simpleType -> StreamReader.withNullability(simpleType, true) }
            ?: type

    override fun typeParameterClassifier(ctor: TypeConstructorRef): TypeParameterRef =
        StreamReader.typeParameterClassifier(ctor)

    fun newCheckerState(): TypeCheckerStateRef =
        AppGraph.newTypeCheckerState(
            false,
            this,
            null,
            24
        )

    /**
     * A bundle containing the "google.messenger" key completes with null. Any other bundle,
     * including a null one, completes with itself.
     */
    override fun mapBundleResult(result: Any?): TaskRef<*> {
        val bundle = result as Bundle?
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return TaskResults.completed(null)
        }
        return TaskResults.completed(bundle)
    }

    /**
     * Unwraps a definitely-not-null type to its original. Otherwise the type itself is cast, which
     * throws if it is not a RigidTypeRef.
     */
    fun originalIfDefinitelyNotNull(type: SimpleTypeRef): RigidTypeRef =
        StreamReader.asDefinitelyNotNullType(type)?.original ?: type as RigidTypeRef

    override fun argumentsView(type: SimpleTypeRef): TypeArgumentsView =
        StreamReader.argumentsView(this, type)

    override fun relatedTypes(type: SimpleTypeRef): Collection<*> =
        StreamReader.relatedTypes(this, type)

    override fun upperType(type: KotlinTypeRef): KotlinTypeRef =
        StreamReader.upperType(type)

    override fun validateSimpleType(type: SimpleTypeRef) {
        StreamReader.validateSimpleType(type)
    }

    override fun parametersCount(ctor: TypeConstructorRef): Int = StreamReader.parametersCount(ctor)

    /**
     * Uses the flexible upper bound when there is one, or the type as a simple type. A type that
     * is neither throws NullPointerException through the !!.
     */
    override fun upperBoundIfFlexible(type: KotlinTypeRef): SimpleTypeRef =
        StreamReader.asFlexibleType(type)?.let { StreamReader.flexibleUpperBound(it) } ?: StreamReader.asSimpleType(type)!!

    /**
     * The threshold is inclusive: 339 gives false and 340 gives true.
     */
    override fun isVersionSupported(version: Int): Boolean {
        return version >= 340
    }

    override fun asCapturedType(type: RigidTypeRef): CapturedTypeRef? = StreamReader.asCapturedType(this, type)

    /**
     * Uses cached data for today when it exists, and otherwise fetches the month and reads again.
     * A sign that is still 0 or below after the fetch returns null. A failed parse inside the
     * fetch leaves the cache unchanged, so this returns null too.
     */
    override suspend fun loadLunarData(context: Context): LunarData? {
        ChannelBuffer.lunar.init(context)
        var lunarData = readLunarData()
        if (lunarData.sign <= 0) {
            fetchMonthMoonData()
        }
        lunarData = readLunarData()
        return if (lunarData.sign <= 0) { null } else lunarData
    }

    /**
     * Intersects a list of unwrapped types. An empty list fails and returns null, and a single
     * type is returned as is. Several types are first scanned for error types and flexible types,
     * and then intersected.
     */
    override fun intersectTypes(list: ArrayList<*>): KotlinTypeRef? {
        val size = list.size
        if (size != 0) {
            if (size != 1) {
                val lowerBounds = ArrayList<AnnotatedType>(IterableUtils.collectionSizeOrDefault(list, 10))
                var hasErrorType = false
                var hasFlexibleType = false
                for (item in list) {
                    // Each item must be an UnwrappedTypeRef, or the cast throws. An item that is
                    // neither annotated nor flexible returns null straight away, even when an
                    // error type was seen earlier.
                    val type = item as UnwrappedTypeRef
                    hasErrorType = hasErrorType || ErrorTypeChecks.isError(type)
                    val lowerBound: AnnotatedType
                    if (type is AnnotatedType) {
                        lowerBound = type
                    } else {
                        if (type !is FlexibleTypeValue) {
                            ErrorUtils.unexpectedBranch()
                            return null
                        }
                        lowerBound = type.lowerBound
                        hasFlexibleType = true
                    }
                    lowerBounds.add(lowerBound)
                }

                // An error anywhere in the list makes the whole result an error type named after
                // the list's text, without attempting the intersection.
                if (hasErrorType) {
                    return ErrorTypes.create(
                        ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES,
                        list.toString()
                    )
                }
                val intersector = TypeIntersector.INSTANCE
                if (!hasFlexibleType) {
                    return intersector.intersect(lowerBounds)
                }

                // With at least one flexible member, the result is flexible. Its lower bound
                // intersects the collected lower bounds, and its upper bound intersects each
                // item's upperIfFlexible result.
                val upperBounds = ArrayList<Any?>(IterableUtils.collectionSizeOrDefault(list, 10))
                for (item in list) {
                    upperBounds.add(CursorColumnIndex.upperIfFlexible(item as UnwrappedTypeRef))
                }
                return FlexibleTypes.create(
                    intersector.intersect(lowerBounds),
                    intersector.intersect(upperBounds)
                )
            }
            return CollectionUtils.single(list) as UnwrappedTypeRef?
        }
        ErrorUtils.fail("Expected some types")
        return null
    }

    override fun asTypeArgument(type: KotlinTypeRef): TypeArgumentRef =
        StreamReader.asTypeArgument(type)

    /**
     * Schedules the morning offer before the evening one. It returns true once both calls return,
     * and an exception from either call propagates instead.
     */
    override suspend fun scheduleOffers(): Boolean {
        OfferScheduler.schedule(OfferType.OFFER_MORNING)
        OfferScheduler.schedule(OfferType.OFFER_EVENING)
        return true
    }

    override fun projection(ctor: CapturedConstructorRef): TypeArgumentRef =
        StreamReader.projection(ctor)

    /**
     * Picks the flag to read from the type byte. Types 21 and 23 read Boolean flags, 22 reads a
     * Long and 24 reads a nullable String. Every other type, including 0 to 6, 8, 25 and 26, reads
     * ServiceFlags.ENABLED. Each branch calls its supplier before reading, and the supplier's
     * result is discarded.
     */
    override fun provide(): Any? {
        return when (this.type.toInt()) {
            21 -> {
                RolloutFlagsSupplier.INSTANCE.delegate.value as RolloutFlags
                RolloutFlags.ENABLED.read() as Boolean
            }

            22 -> {
                ConfigFlagsSupplier.INSTANCE.get()
                ConfigFlags.LONG_FLAG.read() as Long
            }

            23 -> {
                ClientFlagsSupplier.INSTANCE.get()
                ClientFlags.ENABLED.read() as Boolean
            }

            24 -> {
                ConfigFlagsSupplier.INSTANCE.get()
                ConfigFlags.STRING_FLAG.read() as String?
            }

            else -> {
                ServiceFlagsSupplier.INSTANCE.get()
                ServiceFlags.ENABLED.read() as Boolean
            }
        }
    }

    override fun identicalArguments(first: SimpleTypeRef, second: SimpleTypeRef): Boolean =
        StreamReader.identicalArguments(first, second)

    /**
     * Sends one synchronous binder transaction that passes an AppSetIdCallback wrapping the
     * completion. The result is expected to arrive through that callback rather than in the reply
     * parcel.
     */
    override fun accept(clientObject: Any?, completionObject: Any?) {
        val client: ServiceClientBase = clientObject as AppSetClient
        val completion = completionObject as TaskCompletion
        val service = client.getService() as AppSetServiceProxy
        val callback = AppSetIdCallback(completion)

        // Writes the interface token first, then an int, a header section opened and closed around
        // nothing, and finally the callback binder.
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        data.writeInt(1)
        ParcelHeaders.end(data, ParcelHeaders.begin(data, 20293))
        data.writeStrongBinder(callback)

        val reply = Parcel.obtain()
        try {
            // Flag 0 makes the call wait for the remote side. readException rethrows an exception
            // recorded by the remote side, and the finally block recycles both parcels on every
            // path.
            service.remote.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun hasRecursiveBounds(parameter: TypeParameterRef, ctor: TypeConstructorRef): Boolean =
        StreamReader.hasRecursiveBounds(parameter, ctor)

    override fun parameterAt(ctor: TypeConstructorRef, index: Int): TypeParameterRef =
        StreamReader.parameterAt(ctor, index)

    override fun argumentsCount(type: KotlinTypeRef): Int =
        StreamReader.argumentsCount(type)

    override fun sameConstructors(first: TypeConstructorRef, second: TypeConstructorRef): Boolean =
        StreamReader.sameConstructors(first, second)

    /**
     * This method throws on every call.
     */
    override fun typeFactory(): TypeFactoryRef =
        throw UnsupportedOperationException("Not supported")

    /**
     * Checks for a captured type after unwrapping any definitely-not-null wrapper, so a
     * definitely-not-null captured type also counts.
     */
    override fun isCapturedSimpleType(type: SimpleTypeRef): Boolean {
        val simpleType = StreamReader.asSimpleType(type)
        return (if (simpleType != null) StreamReader.asCapturedType(
            this,
            originalIfDefinitelyNotNull(simpleType)
        ) else null) != null
    }

    override fun makeNonNullable(type: SimpleTypeRef): SimpleTypeRef =
        StreamReader.withNullability(type, false)

    override fun isStubType(type: KotlinTypeRef): Boolean =
        type is StubTypeRef

    override fun checkSimpleType(type: SimpleTypeRef) {
        StreamReader.checkSimpleType(type)
    }

    override fun asFlexibleType(type: KotlinTypeRef): FlexibleTypeRef? =
        StreamReader.asFlexibleType(type)

    /**
     * Returns ConfigDefaults.VALUE whatever the instance's type byte is.
     */
    override fun get(): Any? {
        return ConfigDefaults.VALUE
    }

    override fun isNewCapturedType(captured: CapturedTypeRef): Boolean =
        captured is NewCapturedTypeRef

    /**
     * Falls back to the flexible lower bound when the type has no simple-type view.
     */
    override fun typeConstructorOf(type: KotlinTypeRef): TypeConstructorRef =
        StreamReader.typeConstructor(StreamReader.asSimpleType(type) ?: lowerBoundIfFlexible(type))

    /**
     * Only logs the error, with nothing retried or rethrown.
     */
    override fun onError(error: ResponseError) {
        Log.e("u96", "Got unexpected exception: $error")
    }

    override fun isLiteralConstructor(ctor: TypeConstructorRef): Boolean =
        StreamReader.isLiteralConstructor(ctor)

    override fun isStarProjection(argument: TypeArgumentRef): Boolean =
        StreamReader.isStarProjection(argument)

    override fun originalType(type: SimpleTypeRef): SimpleTypeRef = StreamReader.originalType(type)

    /**
     * SimpleTypeRef is matched before TypeArgumentList, so a value that is both is counted through
     * StreamReader. Any other kind goes to ErrorMessages.fail, and 0 is returned if that call
     * returns.
     */
    override fun argumentListSize(arguments: TypeArgumentListRef): Int {
        when (arguments) {
            is SimpleTypeRef -> {
                return StreamReader.argumentsCount(arguments as KotlinTypeRef)
            }
            is TypeArgumentList -> {
                return arguments.size
            }
            else -> {
                val builder = StringBuilder("unknown type argument list type: ").append(arguments)
                ErrorMessages.fail(builder, ReflectionFacade.INSTANCE.kotlinClass(arguments.javaClass))
                return 0
            }
        }
    }

    /**
     * Same as loadLunarData without the network fetch, so it can be called outside a coroutine. It
     * returns null when nothing is cached for today.
     */
    override fun readCachedLunarData(context: Context): LunarData? {
        ChannelBuffer.lunar.init(context)
        val lunarData = readLunarData()
        return if (lunarData.sign <= 0) { null } else lunarData
    }

    override fun argumentVariance(argument: TypeArgumentRef): VarianceRef = StreamReader.argumentVariance(argument)

    override fun asSimpleType(type: KotlinTypeRef): SimpleTypeRef? = StreamReader.asSimpleType(type)

    /**
     * Reads the window bounds through reflection on the windowConfiguration field of
     * Configuration.
     */
    override fun computeWindowBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration

        return try {
            val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
            declaredField.isAccessible = true

            val windowConfiguration = declaredField.get(configuration)
            val bounds = windowConfiguration!!.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
            val rect = bounds as Rect
            // The result is a copy, so callers can change it without affecting the Rect held by
            // the configuration.
            return Rect(rect)
        } catch (e: Exception) {
            // Only these four reflection failures lead to a warning and the fallback provider. Any
            // other exception is rethrown, including a NullPointerException from a null
            // windowConfiguration or a ClassCastException from the bounds.
            if (e is NoSuchFieldException ||
                e is NoSuchMethodException ||
                e is IllegalAccessException ||
                e is InvocationTargetException
            ) {
                Log.w(WindowBoundsDefaults.TAG, e)
                return FallbackWindowBoundsProvider.INSTANCE.computeWindowBounds(activity)
            }
            throw e
        }
    }

    override fun capturedTypeOf(type: SimpleTypeRef): CapturedTypeRef? =
        StreamReader.asCapturedType(this, originalIfDefinitelyNotNull(type))

    override fun isErrorType(type: KotlinTypeRef): Boolean =
        StreamReader.isErrorType(type)

    override fun isDenotable(ctor: TypeConstructorRef): Boolean =
        StreamReader.isDenotable(ctor)

    override fun upperBounds(parameter: TypeParameterRef): List<*> =
        StreamReader.upperBounds(parameter)

    override fun isOldCapturedType(captured: CapturedTypeRef): Boolean =
        StreamReader.isOldCapturedType(captured)

    override fun inspectFlexibleType(type: KotlinTypeRef) {
        StreamReader.asFlexibleType(type)
    }

    override fun isNothingConstructor(ctor: TypeConstructorRef): Boolean =
        StreamReader.isNothingConstructor(ctor)

    /**
     * Throws NumberFormatException for text that is not a decimal Int, such as "2147483648" or "".
     */
    override fun parse(s: String): Int {
        return java.lang.Integer.parseInt(s)
    }

    override fun argumentType(argument: TypeArgumentRef): KotlinTypeRef =
        StreamReader.argumentType(this, argument)

    /**
     * RigidTypeRef is matched before TypeArgumentList. An unknown kind goes to ErrorMessages.fail,
     * and null is returned if that call returns.
     */
    override fun argumentAt(arguments: TypeArgumentListRef, index: Int): TypeArgumentRef? {
        when (arguments) {
            is RigidTypeRef -> {
                return StreamReader.typeArgumentAt(
                    arguments as KotlinTypeRef,
                    index
                )
            }
            is TypeArgumentList -> {
                return arguments[index] as TypeArgumentRef
            }
            else -> {
                val builder = StringBuilder("unknown type argument list type: ").append(arguments)
                ErrorMessages.fail(builder, ReflectionFacade.INSTANCE.kotlinClass(arguments.javaClass))
                return null
            }
        }
    }

    override fun isIntersectionConstructor(ctor: TypeConstructorRef): Boolean =
        StreamReader.isIntersectionConstructor(ctor)

    override fun isCommonFinalClassConstructor(ctor: TypeConstructorRef): Boolean =
        StreamReader.isCommonFinalClassConstructor(ctor)

    override fun capturedConstructor(captured: CapturedTypeRef): CapturedConstructorRef =
        StreamReader.capturedConstructor(captured)

    override fun typeArgumentAt(type: KotlinTypeRef, index: Int): TypeArgumentRef =
        StreamReader.typeArgumentAt(type, index)

    /**
     * Builds a UserProfile from the JSON and makes it the current profile. Only a null object is
     * rejected here, because optString("id") returns "" rather than null when the key is missing.
     */
    override fun onMeResponse(jsonObject: JSONObject?) {
        val id: String? = jsonObject?.optString("id")
        if (jsonObject == null || id == null) {
            Log.w("u96", "No user ID returned on Me request")
            return
        }
        // A missing "link" reads as "", which still produces a Uri from Uri.parse. A missing
        // "profile_picture" uses the explicit null fallback and gives a null Uri.
        val link: String? = jsonObject.optString("link")
        val picture: String? = jsonObject.optString("profile_picture", null)
        val profile = UserProfile(
            id,
            jsonObject.optString("first_name"),
            jsonObject.optString("middle_name"),
            jsonObject.optString("last_name"),
            jsonObject.optString("name"),
            if (link != null) Uri.parse(link) else null,
            if (picture != null) Uri.parse(picture) else null
        )
        ChannelBuffer.profiles.manager().setCurrentProfile(profile, true)
    }

    override fun formatValue(value: Int): String {
        return NumberFormats.format(value)
    }

    override fun isAnyConstructor(ctor: TypeConstructorRef): Boolean =
        StreamReader.isAnyConstructor(ctor)

    /**
     * Compares the type constructors of the two bounds. A non-flexible type supplies the same
     * simple type for both, so the result is false.
     */
    override fun hasDifferentBoundConstructors(type: KotlinTypeRef): Boolean =
        StreamReader.typeConstructor(lowerBoundIfFlexible(type)) != StreamReader.typeConstructor(upperBoundIfFlexible(type))

    /**
     * A nullable Nothing type gives false, because its constructor check passes but it is marked
     * nullable.
     */
    override fun isNothingType(type: SimpleTypeRef): Boolean =
        StreamReader.isNothingConstructor(typeConstructorOf(type)) && !StreamReader.isMarkedNullable(type)

    override fun hasNullableMark(type: KotlinTypeRef): Boolean =
        StreamReader.hasNullableMark(type)

    override fun isAnyType(type: SimpleTypeRef): Boolean =
        StreamReader.isAnyConstructor(StreamReader.typeConstructor(type))

    /**
     * Registration is a no-op here, so nothing is recorded.
     */
    override fun registerConstructor(type: SimpleTypeRef, ctor: TypeConstructorRef) {}

    /**
     * Out-of-range indexes give null instead of reaching typeArgumentAt. With 2 arguments, index 2
     * or -1 returns null, while index 1 returns the second argument.
     */
    override fun argumentOrNull(type: SimpleTypeRef, index: Int): TypeArgumentRef? {
        return if (index < 0 || index >= StreamReader.argumentsCount(type)) null else StreamReader.typeArgumentAt(
            type,
            index
        )
    }

    override fun argumentList(type: SimpleTypeRef): TypeArgumentListRef {
        return StreamReader.argumentList(type)
    }

    override fun parameterVariance(parameter: TypeParameterRef): VarianceRef =
        StreamReader.parameterVariance(parameter)

    override fun isMarkedNullable(type: KotlinTypeRef): Boolean =
        StreamReader.isMarkedNullable(type)

    /**
     * This mirrors upperBoundIfFlexible. A type that is neither flexible nor simple throws
     * NullPointerException through the !!.
     */
    override fun lowerBoundIfFlexible(type: KotlinTypeRef): SimpleTypeRef {
        return StreamReader.asFlexibleType(type)?.let { StreamReader.flexibleLowerBound(it) } ?: StreamReader.asSimpleType(type)!!
    }

    /**
     * Passes this instance to StreamReader along with the two bounds.
     */
    override fun flexibleTypeOf(lower: RigidTypeRef, upper: RigidTypeRef): UnwrappedTypeRef {
        return StreamReader.createFlexibleType(this, lower, upper)
    }

    override fun flexibleUpperBound(flexible: FlexibleTypeRef): AnnotatedType {
        return StreamReader.flexibleUpperBound(flexible)
    }

    override fun flexibleLowerBound(flexible: FlexibleTypeRef): AnnotatedType {
        return StreamReader.flexibleLowerBound(flexible)
    }

    override fun makeNullable(type: SimpleTypeRef): AnnotatedType {
        return StreamReader.withNullability(type, true)
    }

}
