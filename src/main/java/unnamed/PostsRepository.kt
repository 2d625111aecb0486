package unnamed

import com.squareup.moshi.Moshi.Builder as JsonConfig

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

/**
 * The kind byte fixes which types first, second and third hold. Each method casts them, so calling
 * a method on an instance built for another kind fails with ClassCastException.
 */
class PostsRepository : EventListener, AnalyticsReceiver, AnalyticsLogger, PortPair, HeaderBinder {
    @JvmField
    val kind: Byte

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            7 -> third = TaggedRegistry(18.toByte())
            11 -> {
                first = SizedTable(16)
                second = EntryTable()
                third = TaggedRegistry(18.toByte())
            }
            else -> {
                first = ReentrantLock()
                second = StateFlows.create(EmptyValues.initial)
                third = StateBuilder()
            }
        }
    }

    fun getTarotCard(
        index: Int,
    ): TarotCard? {
        val preferences = first as SharedPreferences
        val name = preferences.getString("TAROT_NAME_$index", "") ?: ""
        val image = preferences.getString("TAROT_IMAGE_$index", "") ?: ""
        // A card exists only when both its name and its image are stored and non-empty.
        return if (name.isEmpty() || image.isEmpty()) {
            null
        } else {
            TarotCard(index, name, true, image, null)
        }
    }

    override fun secondaryPort(): SecondaryPort {
        return third as SecondaryPortAdapter
    }

    fun getTarotCardNumber(
        index: Int,
        position: Int,
    ): Int? {
        val number = (first as SharedPreferences).getInt(StringFormat.join("TAROT_CARD_", index, position, "_"), -1)
        // 0 and negatives, including the -1 default for a missing key, mean no number.
        return if (number <= 0) {
            null
        } else {
            number
        }
    }

    fun getUnfilteredChildAt(
        index: Int,
    ): View? {
        return ((first as Holder).containerView as RecyclerView).getChildAt(index)
    }

    fun getUnfilteredChildCount(): Int {
        return ((first as Holder).containerView as RecyclerView).childCount
    }

    /**
     * Unset fields come back as 0.
     */
    fun getBirthDate(): HoroscopeTriple {
        val preferences = first as SharedPreferences
        return HoroscopeTriple(
            preferences.getInt("BIRTH_DAY", 0),
            preferences.getInt("BIRTH_MONTH", 0),
            preferences.getInt("BIRTH_YEAR", 0),
        )
    }

    fun hideViewInternal(
        view: View,
    ) {
        (third as ArrayList<View>).add(view)
        val holder = first as Holder
        val viewHolder = RecyclerView.getChildViewHolderInt(view)
        if (viewHolder != null) {
            val itemView = viewHolder.itemView
            val recyclerView = holder.containerView as RecyclerView
            // -1 means no change is queued. A queued value is saved in preference to the current
            // one, because the current one is about to be overwritten.
            val pendingState = viewHolder.pendingAccessibilityState
            if (pendingState != -1) {
                viewHolder.wasImportantForAccessibilityBeforeHidden = pendingState
            } else {
                viewHolder.wasImportantForAccessibilityBeforeHidden = itemView.importantForAccessibility
            }
            // Importance changes are not applied while RecyclerView is computing layout. They are
            // queued on the view holder and applied afterwards.
            if (recyclerView.isComputingLayout()) {
                // 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, so hidden children
                // and their subtree leave the accessibility tree.
                viewHolder.pendingAccessibilityState = 4
                recyclerView.mPendingAccessibilityImportanceChange.add(viewHolder)
                return
            }
            itemView.importantForAccessibility = 4
        }
    }

    fun indexOfChild(
        view: View,
    ): Int {
        val bucket = second as ChildBucket
        val indexOfChild = ((first as Holder).containerView as RecyclerView).indexOfChild(view)
        // Hidden children have no visible index. For a shown child, the hidden ones before it are
        // subtracted: with offset 1 hidden, raw index 3 becomes 2.
        return if (indexOfChild == -1 || bucket.get(indexOfChild)) {
            -1
        } else {
            indexOfChild - bucket.countOnesBefore(indexOfChild)
        }
    }

    suspend fun load(
        loadType: PostsSubscriber,
    ): Any {
        val repository = third as ExpertRepository
        val database = second as AppDatabase
        return try {
            // Ordinal 0 loads page 0. Ordinal 1 returns at once without a request. Ordinal 2 takes
            // the page number from a database query. Any other ordinal throws, and the catch below
            // turns that into MediatorError.
            val page = when (loadType.ordinal) {
                0 -> 0
                1 -> return MediatorSuccess(false)
                2 -> {
                    val dao = database.postsDao()
                    (DatabaseCalls.performSuspending(dao.database, true, false, PostsQuery(17.toByte())) as Number).toInt()
                }
                else -> throw WrappedException(0)
            }
            val json = (first as PostsApiClient).request(PostsPageRequest(page, null, 3.toByte())) as JSONObject
            val adapter = JsonConfig().build().adapter(PostsListResponse::class.java, emptySet(), null)
            // A parse failure is logged and reported, then treated as an empty response rather
            // than thrown.
            val parsed: Any? = try {
                adapter.fromJson(json.toString())
            } catch (e: Exception) {
                val tree = Logs.tree
                tree.tag("JSON_PARSE")
                tree.error(e, "parse for " + PostsListResponse::class.java.toString())
                JsonHelper.reportParseError(e, PostsListResponse::class.java)
                null
            }
            val postsList = parsed as PostsListResponse?
            if (loadType == PostsSubscriber.REFRESH && postsList == null) {
                return MediatorError(EmptyResponseException())
            }
            if (postsList != null) {
                val posts = postsList.news?.get("all")
                if (posts != null) {
                    var experts: Collection<*> = repository.cache.values
                    // An empty in-memory expert cache triggers a load, so mapping always gets the
                    // full expert list.
                    if (experts.isEmpty()) {
                        experts = repository.loadExperts() as Collection<*>
                    }
                    val knownExperts = experts.toList()
                    val dao = database.postsDao()
                    val stored = DatabaseCalls.performSuspending(dao.database, true, false, PostsQuery(16.toByte())) as List<*>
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
                    // The insert runs inside one database transaction, and its result is returned
                    // as the success value.
                    val insertTask = InsertPostsTask(this, newPosts, posts, null, 0.toByte())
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

    fun measure(
        strategy: Int,
        measurer: WidgetMeasurer,
        widget: LayoutWidget,
    ): Boolean {
        val measure = second as MeasureSpecs
        val behaviors = widget.dimensionBehaviors
        val resolvedDefaults = widget.resolvedMatchConstraintDefault
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.needsSolverPass = false
        measure.strategy = strategy
        val matchConstraint = DimensionMode.MATCH_CONSTRAINT
        val horizontalMatch = measure.horizontalBehavior == matchConstraint
        val verticalMatch = measure.verticalBehavior == matchConstraint
        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val fixed = DimensionMode.FIXED
        // A match-constraint dimension with a positive ratio and resolved default 4 is measured as
        // fixed. Its size then comes from the widget's current width or height.
        if (horizontalUseRatio && resolvedDefaults[0] == 4) {
            measure.horizontalBehavior = fixed
        }
        if (verticalUseRatio && resolvedDefaults[1] == 4) {
            measure.verticalBehavior = fixed
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.baselineDistance = measure.measuredBaseline
        // This overrides the value set from measuredHasBaseline. A baseline counts only when its
        // distance is positive.
        widget.hasBaseline = widget.baselineDistance > 0
        // Strategy is reset after each call, so a stale value never carries into the next measure.
        measure.strategy = 0
        // True when the measurer asked for another solver pass.
        return measure.needsSolverPass
    }

    fun setBackendName(
        name: String?,
    ) {
        if (name != null) {
            first = name
            return
        }
        ErrorReporter.fail("Null backendName")
    }

    fun setCanvas(
        canvas: DrawCanvas,
    ) {
        (third as DrawScopeImpl).params.canvas = canvas
    }

    fun setCurrentProfile(
        profile: UserProfile?,
        writeToCache: Boolean,
    ) {
        // The old profile is read before it is replaced, so that the change broadcast can carry
        // both values.
        val oldProfile = third as UserProfile?
        third = profile
        if (writeToCache) {
            val preferences = (second as ProfileCache).preferences
            if (profile != null) {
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
                    // If the JSON cannot be built, the cache is left untouched, which keeps any
                    // earlier cached profile.
                    null
                }
                if (jsonObject != null) {
                    preferences.edit()
                        .putString("com.facebook.ProfileManager.CachedProfile", jsonObject.toString())
                        .apply()
                }
            } else {
                // A null profile clears the cached entry.
                preferences.edit().remove("com.facebook.ProfileManager.CachedProfile").apply()
            }
        }
        // The broadcast is sent only when the profiles differ by equals, including a change to or
        // from null.
        if (oldProfile != profile) {
            val intent = Intent("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED")
            intent.putExtra("com.facebook.sdk.EXTRA_OLD_PROFILE", oldProfile)
            intent.putExtra("com.facebook.sdk.EXTRA_NEW_PROFILE", profile)
            (first as BroadcastSender).sendBroadcast(intent)
        }
    }

    fun setDensity(
        density: DensityInfo,
    ) {
        (third as DrawScopeImpl).params.density = density
    }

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

    fun setInvalidationAttempts(
        widgetId: Int,
        attempts: Int,
    ) {
        val editor = (second as SharedPreferences).edit()
        editor.putInt("WIDGET_INVALIDATION_ATTEMPTS_" + widgetId, attempts)
        editor.apply()
    }

    fun setLayoutDirection(
        direction: Direction,
    ) {
        (third as DrawScopeImpl).params.layoutDirection = direction
    }

    fun saveLuckyDays(
        month: Int,
        days: Map<String, String>,
    ) {
        val prefix = KeyPrefixes.prefix(month, "LUCKY_DAY_", "_")
        val preferences = first as SharedPreferences
        // Old keys for the month are removed first, so days missing from the new map do not
        // survive.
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
            // Missing values are stored as 0 or "". Items without a day all write to day 0, and
            // the last one wins.
            val day = item.day ?: 0
            val moonDay = item.moonDay ?: 0
            val moonPhase = item.moonPhase ?: 0
            val moonSign = item.moonSign ?: 0
            val longitude = item.longitude ?: ""
            var illuminance = 0
            val ilumination = item.ilumination
            if (ilumination != null) {
                // A non-numeric illumination is stored as 0.
                val parsed = ilumination.toIntOrNull()
                if (parsed != null) {
                    illuminance = parsed
                }
            }
            val editor = (first as SharedPreferences).edit()
            editor.putInt(StringFormat.join("LUNAR_DAY_", month, day, "_"), moonDay)
            // For example, month 3 and day 14 give the key LUNAR_PHASE_3_14.
            editor.putInt("LUNAR_PHASE_${month}_$day", moonPhase)
            editor.putInt(StringFormat.join("LUNAR_SIGN_", month, day, "_"), moonSign)
            editor.putString("LUNAR_LONGITUDE_${month}_$day", longitude)
            editor.putInt(StringFormat.join("LUNAR_ILLUMINANCE_", month, day, "_"), illuminance)
            editor.apply()
        }
    }

    fun setSize(
        size: Long,
    ) {
        (third as DrawScopeImpl).params.size = size
    }

    fun solveLinearSystem(
        container: WidgetContainer,
        pass: Int,
        width: Int,
        height: Int,
    ) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        // Minimums are zeroed so the new width and height are applied without clamping. They are
        // then restored, with negatives stored as 0.
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val root = third as WidgetContainer
        root.pass = pass
        root.layout()
    }

    fun unhideViewInternal(
        view: View,
    ) {
        // Only views that were hidden through this class are restored. A second unhide of the same
        // view does nothing.
        if ((third as ArrayList<View>).remove(view)) {
            val holder = first as Holder
            val viewHolder = RecyclerView.getChildViewHolderInt(view)
            if (viewHolder != null) {
                val recyclerView = holder.containerView as RecyclerView
                val previousState = viewHolder.wasImportantForAccessibilityBeforeHidden
                if (recyclerView.isComputingLayout()) {
                    viewHolder.pendingAccessibilityState = previousState
                    recyclerView.mPendingAccessibilityImportanceChange.add(viewHolder)
                } else {
                    viewHolder.itemView.importantForAccessibility = previousState
                }
                // Resets the saved value to IMPORTANT_FOR_ACCESSIBILITY_AUTO once it has been
                // applied or queued.
                viewHolder.wasImportantForAccessibilityBeforeHidden = 0
            }
        }
    }

    fun updateHierarchy(
        container: WidgetContainer,
    ) {
        val variableWidgets = first as ArrayList<LayoutWidget>
        variableWidgets.clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children[i] as LayoutWidget
            val behaviors = widget.dimensionBehaviors
            val matchConstraint = DimensionMode.MATCH_CONSTRAINT
            // Widgets that match constraints on either axis are collected for measuring. The
            // dependency graph is rebuilt afterwards.
            if (behaviors[0] == matchConstraint || behaviors[1] == matchConstraint) {
                variableWidgets.add(widget)
            }
        }
        container.dependencyGraph.needsRebuild = true
    }

    fun update(
        action: StateAction,
    ): Any? {
        val builder = third as StateBuilder
        // The action and the state publish both run under the lock, so concurrent updates never
        // interleave. Every update publishes a newly built state, even if the action changed
        // nothing.
        val lock = first as ReentrantLock
        val result: Any?
        try {
            lock.lock()
            result = action.invoke(builder)
            (second as MutableState).updateState(null, builder.build())
        } finally {
            lock.unlock()
        }
        return result
    }

    fun addView(
        view: View,
        index: Int,
        hidden: Boolean,
    ) {
        val recyclerView = (first as Holder).containerView as RecyclerView
        // The offset must be computed before the bucket insert so that the bucket bit and the
        // RecyclerView child land at the same position. A negative index appends.
        val offset = if (index < 0) recyclerView.childCount else getOffset(index)
        (second as ChildBucket).insert(offset, hidden)
        // The view is put in the hidden list before it is added, so that getChildCount never
        // counts it as visible.
        if (hidden) {
            hideViewInternal(view)
        }
        recyclerView.addView(view, offset)
        val viewHolder = RecyclerView.getChildViewHolderInt(view)
        val adapter = recyclerView.mAdapter
        if (adapter != null && viewHolder != null) {
            adapter.onViewAttachedToWindow(viewHolder)
        }
        val listeners = recyclerView.mOnChildAttachStateListeners
        if (listeners != null) {
            for (i in listeners.size - 1 downTo 0) {
                val layoutParams = view.layoutParams as ItemLayoutParams
                // -1 is MATCH_PARENT. Each attached page must fill both dimensions, or the call
                // fails and returns.
                if (layoutParams.width != -1 || layoutParams.height != -1) {
                    ErrorUtils.fail("Pages must fill the whole ViewPager2 (use match_parent)")
                    return
                }
            }
        }
    }

    @Throws(IOException::class)
    fun write(
        request: WriteRequest,
        options: WriteOptions,
    ) {
        val target = second as File
        val stream = FileOutputStream(target)
        // The output stream is closed in finally even when copying fails, and the length check
        // runs only after closing. For example, 1024 bytes counted but 1000 bytes on disk throws
        // IncompleteWriteException.
        val written = try {
            val counter = CountingOutputStream(stream)
            counter.count = 0L
            val source = request.source as StreamSource
            val copyStrategy = request.copier as CopyStrategy
            // A null source stream fails here with IllegalStateException.
            val input = checkNotNull(source.openStream())
            copyStrategy.streamCopier.copy(input, counter)
            counter.flush()
            counter.count
        } finally {
            stream.close()
        }
        if (target.length() != written) {
            throw IncompleteWriteException(
                "File was not written completely. Expected: " + written + ", found: " + target.length(),
            )
        }
    }

    override fun primaryPort(): PrimaryPort {
        return second as PrimaryPortAdapter
    }

    fun onEvent(
        bundle: Bundle,
        name: String?,
    ) {
        val latch = third as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }

    fun attachViewToParent(
        view: View,
        index: Int,
        params: ViewGroup.LayoutParams,
        hidden: Boolean,
    ) {
        val recyclerView = (first as Holder).containerView as RecyclerView
        val offset = if (index < 0) recyclerView.childCount else getOffset(index)
        (second as ChildBucket).insert(offset, hidden)
        if (hidden) {
            hideViewInternal(view)
        }
        val viewHolder = RecyclerView.getChildViewHolderInt(view)
        if (viewHolder != null) {
            // Attach is allowed only for a temporarily detached child, or for one the RecyclerView
            // ignores.
            if (!viewHolder.isTmpDetached() && !viewHolder.shouldIgnore()) {
                ArgumentErrors.fail(
                    StringBuilder("Called attach on a child which is not detached: ").append(viewHolder),
                    recyclerView.exceptionLabel(),
                )
                return
            }
            // Clears the same 0x100 flag that detachViewFromParent sets with addFlags(256).
            viewHolder.flags = viewHolder.flags and 0x100.inv()
        }
        RecyclerView.a(recyclerView, view, offset, params)
    }

    fun bind(
        container: HeaderContainer,
        month: MonthData,
    ) {
        val header = container as MonthHeaderViews
        val current = second as Calendar
        val format: DateFormat = third as SimpleDateFormat
        Calendar.getInstance()
        // The header starts at the locale's first weekday. DayOfWeek.plus wraps, so a Sunday-first
        // locale shows Sunday through Saturday.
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
        // Field 2 is Calendar.MONTH, which is zero-based, hence the +1 to compare with
        // month.month.
        val text = if (monthValue == start.get(2) + 1) {
            format.format(start.time)
        } else if (monthValue == current.get(2) + 1) {
            format.format(current.time)
        } else {
            val instance = Calendar.getInstance()
            // For January this sets -1. The default lenient Calendar rolls that back to December
            // of the previous year.
            instance.set(2, current.get(2) - 1)
            format.format(instance.time)
        }
        title.text = text
    }

    fun build(): DeliveryContext? {
        // Collects every missing required name so one failure lists them all. With both missing,
        // the message is "Missing required properties: backendName priority". second may be null.
        var missing = if (first as String? == null) {
            " backendName"
        } else {
            ""
        }
        if (third as DeliveryPriority? == null) {
            missing = missing + " priority"
        }
        if (missing.isEmpty()) {
            return DeliveryContext(first as String, second as ByteArray?, third as DeliveryPriority)
        }
        ErrorUtils.fail("Missing required properties:" + missing)
        return null
    }

    @Throws(CacheWriteException::class)
    fun commit(
        options: WriteOptions,
    ): CachedFile {
        val cache = third as DiskCache
        val timestamp = System.currentTimeMillis()
        val file = cache.fileFor(first as String)
        // Last-modified is set to the commit time, and only when the move produced the target
        // file.
        FileUtils.move(second as File, file)
        if (file.exists()) {
            file.setLastModified(timestamp)
        }
        return CachedFile(file)
    }

    fun detachViewFromParent(
        index: Int,
    ) {
        val offset = getOffset(index)
        (second as ChildBucket).remove(offset)
        val recyclerView = (first as Holder).containerView as RecyclerView
        val childAt = recyclerView.getChildAt(offset)
        if (childAt != null) {
            val viewHolder = RecyclerView.getChildViewHolderInt(childAt)
            if (viewHolder != null) {
                // Detaching a child that is already temporarily detached fails, unless the child
                // is ignored.
                if (viewHolder.isTmpDetached() && !viewHolder.shouldIgnore()) {
                    ArgumentErrors.fail(
                        StringBuilder("called detach on an already detached child ").append(viewHolder),
                        recyclerView.exceptionLabel(),
                    )
                    return
                }
                viewHolder.addFlags(256)
            }
        }
        RecyclerView.b(recyclerView, offset)
    }

    fun discoverAndInitialize(
        metadata: Bundle?,
    ) {
        val discovered = second as HashSet<Class<*>>
        val startup = (third as Context).getString(R.string.androidx_startup)
        if (metadata != null) {
            try {
                val initializing = HashSet<Class<*>>()
                for (key in metadata.keySet()) {
                    // Metadata keys whose value equals the startup string are class names. Only
                    // StartupInitializer subclasses are kept, and an unknown class name is
                    // rethrown wrapped.
                    if (startup == metadata.getString(key, null)) {
                        val component = Class.forName(key)
                        if (StartupInitializer::class.java.isAssignableFrom(component)) {
                            discovered.add(component)
                        }
                    }
                }
                for (component in discovered) {
                    doInitialize(component, initializing)
                }
            } catch (e: ClassNotFoundException) {
                throw WrappedException(e)
            }
        }
    }

    fun doInitialize(
        component: Class<*>,
        initializing: HashSet<Class<*>>,
    ): Any? {
        val initialized = first as HashMap<Class<*>, Any?>
        val tracing = Tracing.isEnabled()
        return try {
            if (tracing) {
                Trace.beginSection(Tracing.truncatedTag(component.simpleName))
            }
            // A component met again while its own dependencies are initializing is a cycle. For
            // example, A needs B and B needs A, so the second visit to A throws.
            if (initializing.contains(component)) {
                throw IllegalStateException("Cannot initialize " + component.name + ". Cycle detected.")
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component)
                try {
                    val initializer = component.getDeclaredConstructor().newInstance() as StartupInitializer
                    val dependencies = initializer.dependencies()
                    if (!dependencies.isEmpty()) {
                        for (dependency in dependencies) {
                            // Dependencies are created before the component itself, and each class
                            // is created at most once. Later calls return the stored result.
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency as Class<*>, initializing)
                            }
                        }
                    }
                    val created = initializer.create(third as Context)
                    // A component leaves the in-progress set only on success. Any failure is
                    // rethrown wrapped.
                    initializing.remove(component)
                    initialized[component] = created
                    created
                } catch (throwable: Throwable) {
                    throw WrappedException(throwable)
                }
            } else {
                initialized[component]
            }
        } finally {
            Trace.endSection()
        }
    }

    fun getCanvas(): DrawCanvas {
        return (third as DrawScopeImpl).params.canvas
    }

    fun getChildAt(
        index: Int,
    ): View? {
        val offset = getOffset(index)
        return ((first as Holder).containerView as RecyclerView).getChildAt(offset)
    }

    fun getChildCount(): Int {
        // Visible count excludes the views in the hidden list; getUnfilteredChildCount includes
        // them.
        return ((first as Holder).containerView as RecyclerView).childCount - (third as ArrayList<*>).size
    }

    fun getFailedWidgets(): MutableSet<String> {
        // Sets returned by SharedPreferences must not be modified, so a copy is returned.
        val stringSet = (second as SharedPreferences).getStringSet("ALL_FAILED_WIDGETS", LinkedHashSet<String>())
        if (stringSet != null) {
            return stringSet.toMutableSet()
        }
        return LinkedHashSet()
    }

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

    override fun toString(): String {
        return when (kind.toInt()) {
            20 -> (second as ChildBucket).toString() + ", hidden list:" + (third as ArrayList<*>).size
            else -> super.toString()
        }
    }

    /**
     * Maps a visible index to a raw child offset, skipping the hidden children marked in the
     * bucket. Each step jumps ahead by the number of hidden children passed so far. For example,
     * with only offset 1 hidden and index 1: offset 1 has 0 hidden before it, so diff is 0, and
     * offset 1 is hidden, so 2 is returned. A negative index, or one at or past the visible count,
     * gives -1.
     */
    fun getOffset(
        index: Int,
    ): Int {
        val bucket = second as ChildBucket
        if (index >= 0) {
            val childCount = ((first as Holder).containerView as RecyclerView).childCount
            var offset = index
            while (offset < childCount) {
                // offset minus the hidden count before it is the visible count before it. Starting
                // at offset = index, this is never more than index, so diff is never negative and
                // the loop only moves forward.
                val diff = index - (offset - bucket.countOnesBefore(offset))
                if (diff == 0) {
                    // Landing on a hidden child means the wanted visible child is the next
                    // unhidden one.
                    while (bucket.get(offset)) {
                        offset++
                    }
                    return offset
                }
                offset += diff
            }
        }
        return -1
    }

    fun getPersonalNumberDescription(
        day: Int,
    ): String? {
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
        // Field 6 is Calendar.DAY_OF_YEAR, so the key repeats every year. Here only negatives mean
        // absent, and 0 is a valid number.
        val dayOfYear = calendar.get(6)
        val number = (first as SharedPreferences).getInt("PERSONAL_NUMBER_OF_DAY_$dayOfYear", -1)
        return if (number < 0) {
            null
        } else {
            number
        }
    }

    fun getServerTime(): Long {
        return (first as SharedPreferences).getLong("SERVER_TIME", 0L)
    }

    override fun logEvent(
        bundle: Bundle,
    ) {
        // The lock serializes calls so one latch is never replaced by another while it is being
        // awaited.
        synchronized(second as Any) {
            val logger = Logger.instance
            logger.debug("Logging event _ae to Firebase Analytics with params $bundle")
            // The latch is created before the event is sent, so a callback arriving during
            // logEvent is not missed.
            third = CountDownLatch(1)
            (first as AnalyticsEventSender).logEvent(bundle)
            logger.debug("Awaiting app exception callback from Analytics...")
            try {
                // Waits at most 500 ms. A timeout or an interrupt only logs, and the event stays
                // sent.
                if ((third as CountDownLatch).await(500L, TimeUnit.MILLISECONDS)) {
                    logger.debug("App exception callback received from Analytics listener.")
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (interruptedException: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null,
                )
            }
            // Cleared so that later "_ae" callbacks arriving with no wait in progress are ignored
            // by onEvent.
            third = null
        }
    }

    fun getSize(): Long {
        return (third as DrawScopeImpl).params.size
    }

    companion object {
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
            // Both ids are required. An empty marker file named after the quality-session id is
            // created, and a failure is only logged.
            if (sessionId != null && appQualitySessionId != null) {
                try {
                    fileStore.getSessionFile(sessionId, "aqs." + appQualitySessionId).createNewFile()
                } catch (e: IOException) {
                    Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e)
                }
            }
        }

        @JvmStatic
        fun removeKeysWithPrefix(
            preferences: SharedPreferences,
            prefix: String,
        ) {
            val keys = preferences.all.keys
            val matching = ArrayList<String>()
            for (key in keys) {
                // The comparison is case-sensitive. Keys are collected first and then removed in
                // one edit.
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

        @JvmStatic
        fun checkBackgroundThread() {
            // This check only logs at debug level (3), and only when that level is loggable. It
            // never throws.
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

        @JvmStatic
        fun shortName(day: DayOfWeek): String = day.getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault())

        @JvmStatic
        fun getInstance(context: Context): PostsRepository {
            // Double-checked locking on the volatile field creates the instance at most once. Kind
            // 0 gives the startup-initializer field roles.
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

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(third: Any?, first: Any?, second: Any?, kind: Byte, flag: Boolean) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    constructor(broadcastSender: BroadcastSender, profileCache: ProfileCache) {
        kind = 4
        first = broadcastSender
        second = profileCache
    }

    constructor(app: NumerologyApp) {
        kind = 27
        first = app
        second = LazyValue(AppLazyFactory(2.toByte()))
        third = LazyValue(AppLazyFactory(3.toByte()))
    }

    constructor(activity: MainActivity, hostActivity: MainActivity) {
        kind = 28
        first = activity
        second = hostActivity
        third = LazyValue(ActivityLazyFactory(this, 0.toByte()))
    }

    constructor(
        first: HashMap<*, *>,
        second: HashMap<*, *>,
        third: HashMap<*, *>,
        s: String,
        s1: String,
        s2: String,
    ) {
        kind = 3
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(service: ExecutorService, blockingService: ExecutorService) {
        kind = 2
        // first and second are separate queues on the same executor. third runs on the blocking
        // executor.
        first = WorkerQueue(service)
        second = WorkerQueue(service)
        SharedUtils.consume(null)
        third = WorkerQueue(blockingService)
    }

    constructor(pair: SourcePair) {
        kind = 16
        first = pair
        second = PrimaryPortAdapter(pair.primary as PrimarySource)
        third = SecondaryPortAdapter(pair.secondary as SecondarySource)
    }

    constructor(repository: ExpertRepository, apiClient: PostsApiClient, database: AppDatabase) {
        kind = 9
        first = apiClient
        second = database
        third = repository
    }

    constructor(sender: AnalyticsEventSender) {
        kind = 15
        second = Any()
        first = sender
    }

    constructor(holder: Holder) {
        kind = 20
        first = holder
        second = ChildBucket()
        third = ArrayList<View>()
    }

    constructor(fileStore: SessionFileStore) {
        kind = 1
        second = null
        third = null
        first = fileStore
    }

    constructor(scope: DrawScopeImpl) {
        kind = 18
        third = scope
        first = ScopeTransform(this, 15.toByte())
    }

    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    constructor(context: Context, kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            // Kind 5 uses two separate preference files, for widget content and widget metadata.
            // Every other kind holds the application context, the discovered set and the
            // initialized map.
            5 -> {
                third = context
                first = context.getSharedPreferences("widgets_content", 0)
                second = context.getSharedPreferences("widgets_meta", 0)
            }
            else -> {
                third = context.applicationContext
                second = HashSet<Class<*>>()
                first = HashMap<Class<*>, Any?>()
            }
        }
    }

    constructor(container: WidgetContainer) {
        kind = 13
        first = ArrayList<LayoutWidget>()
        second = MeasureSpecs()
        third = container
    }

    constructor(start: Calendar, current: Calendar) {
        kind = 21
        first = start
        second = current
        // The header title format uses the current locale, for example a short month name followed
        // by the year.
        third = SharedUtils.dateFormat(PlatformHelpers.currentLocale(), "MMM yyyy")
    }
}
