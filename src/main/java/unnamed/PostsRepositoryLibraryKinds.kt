/*
 * Several unrelated helpers share one class: the kind picks which objects `first`, `second` and
 * `third` hold, and every method reads them back by cast. For kind 20, RecyclerView children are
 * tracked with a bucket of per-slot hidden flags and a list of hidden views, and `getOffset` maps
 * a visible index to a raw child offset before any add, attach, detach or lookup. Kind 13 fills
 * one shared `MeasureSpecs` per widget and lays out a root container. Kind 15 sends an event and
 * briefly waits for `onEvent` to release it. Other methods create startup initializers depth
 * first, build a delivery context, write and commit a cache file, or run a state action under a
 * lock.
 */
package unnamed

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

/**
 * The kind byte fixes which types first, second and third hold. Each method casts them, so calling
 * a method on an instance built for another kind fails with ClassCastException.
 */
// The members of the R8-merged PostsRepository that only library kinds reach (moved out of PostsRepository.kt,
// lines unchanged; stays out of the build): RecyclerView's ChildHelper (kind 20), ConstraintLayout's measurer
// and solver (13), Compose's draw-scope params (18) and state lock (the byte-only constructor), androidx.startup's
// AppInitializer, Firebase Analytics' event forwarding (15), the datatransport context builder, a disk-cache
// writer, port adapters (16), worker queues (2) and session files (1).
class PostsRepositoryLibraryKinds {
    var kind: Byte
    /**
     * Untyped slots; their meaning depends on the kind set by the constructor that was used.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    /**
     * Kind 7 gets only a registry in `third`, and kind 11 also gets two tables. Every other kind
     * gets the lock, state flow and builder that `update()` reads as `first`, `second` and
     * `third`.
     */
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

    override fun secondaryPort(): SecondaryPort {
        return third as SecondaryPortAdapter
    }

    /**
     * Counts and indexes raw RecyclerView children, hidden ones included, unlike `getChildAt` and
     * `getChildCount`, which skip hidden children.
     */
    fun getUnfilteredChildAt(
        index: Int,
    ): View? {
        return ((first as Holder).containerView as RecyclerView).getChildAt(index)
    }

    fun getUnfilteredChildCount(): Int {
        return ((first as Holder).containerView as RecyclerView).childCount
    }

    /**
     * The view goes into the hidden list first, so `getChildCount` drops it at once. Its
     * accessibility importance is then saved so that `unhideViewInternal` can restore it.
     */
    fun hideViewInternal(
        view: View,
    ) {
        (third as ArrayList<View>).add(view)
        val holder = first as Holder
        val viewHolder = RecyclerView.getChildViewHolderInt(view)
        if (viewHolder != null) {
            val itemView = viewHolder.itemView
            val recyclerView = holder.containerView as RecyclerView
            val pendingState = viewHolder.pendingAccessibilityState
            // A pending state of -1 means nothing is queued. Otherwise the queued value is the one
            // that would have applied, so it is the one saved, rather than the view's current
            // importance.
            if (pendingState != -1) {
                viewHolder.wasImportantForAccessibilityBeforeHidden = pendingState
            } else {
                viewHolder.wasImportantForAccessibilityBeforeHidden = itemView.importantForAccessibility
            }
            // While RecyclerView computes layout, the change to 4
            // (IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS) is queued on the view holder and
            // RecyclerView's pending list instead of being set on the view.
            if (recyclerView.isComputingLayout()) {
                viewHolder.pendingAccessibilityState = 4
                recyclerView.mPendingAccessibilityImportanceChange.add(viewHolder)
                return
            }
            itemView.importantForAccessibility = 4
        }
    }

    /**
     * Returns the visible index: the raw index minus the hidden slots before it. For example, raw
     * 3 with hidden slots at 1 and 2 gives 1. A child that is not found, or that is hidden, gives
     * -1.
     */
    fun indexOfChild(
        view: View,
    ): Int {
        val bucket = second as ChildBucket
        val indexOfChild = ((first as Holder).containerView as RecyclerView).indexOfChild(view)
        return if (indexOfChild == -1 || bucket.get(indexOfChild)) {
            -1
        } else {
            indexOfChild - bucket.countOnesBefore(indexOfChild)
        }
    }

    /**
     * Copies the widget's behaviours and size into the shared `MeasureSpecs` in `second`, lets the
     * measurer fill in the result, and writes the measured size and baseline back to the widget.
     */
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
        // A match-constraint side that has a positive dimension ratio and a resolved default of 4
        // is passed to the measurer as fixed, so its current width or height is used as given.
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
        widget.hasBaseline = widget.baselineDistance > 0
        // The strategy is reset so the shared spec does not carry it into the next widget. The
        // return value is whatever `needsSolverPass` the measurer left set.
        measure.strategy = 0
        return measure.needsSolverPass
    }

    /**
     * A null name is reported through `ErrorReporter` and leaves `first` unchanged. `build()`
     * later lists a null `first` as missing.
     */
    fun setBackendName(
        name: String?,
    ) {
        if (name != null) {
            first = name
            return
        }
        ErrorReporter.fail("Null backendName")
    }

    /**
     * The draw-scope accessors for kind 18 all read and write the params of the `DrawScopeImpl`
     * held in `third`.
     */
    fun setCanvas(
        canvas: DrawCanvas,
    ) {
        (third as DrawScopeImpl).params.canvas = canvas
    }

    fun setDensity(
        density: DensityInfo,
    ) {
        (third as DrawScopeImpl).params.density = density
    }

    fun setLayoutDirection(
        direction: Direction,
    ) {
        (third as DrawScopeImpl).params.layoutDirection = direction
    }

    fun setSize(
        size: Long,
    ) {
        (third as DrawScopeImpl).params.size = size
    }

    /**
     * The minimum sizes are set to 0 before `setWidth`/`setHeight` and restored afterwards. The
     * root container in `third` is then laid out for the given pass.
     */
    fun solveLinearSystem(
        container: WidgetContainer,
        pass: Int,
        width: Int,
        height: Int,
    ) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        // A negative stored minimum is restored as 0. For example, -5 becomes 0, while 120 stays
        // 120.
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

    /**
     * Does nothing unless the view was in the hidden list. The importance saved by
     * `hideViewInternal` is restored directly, or queued if RecyclerView is computing layout.
     */
    fun unhideViewInternal(
        view: View,
    ) {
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
                // Reset to 0, so a later `hideViewInternal` records a new value.
                viewHolder.wasImportantForAccessibilityBeforeHidden = 0
            }
        }
    }

    /**
     * Rebuilds the list in `first` from scratch so that it holds exactly the children with
     * match-constraint in either direction. It then flags the container's dependency graph for a
     * rebuild.
     */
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
            if (behaviors[0] == matchConstraint || behaviors[1] == matchConstraint) {
                variableWidgets.add(widget)
            }
        }
        container.dependencyGraph.needsRebuild = true
    }

    /**
     * The action runs against the builder in `third` and the built state is pushed to `second`
     * while the lock in `first` is held. Concurrent updates therefore publish in lock order. The
     * action's own result is returned.
     */
    fun update(
        action: StateAction,
    ): Any? {
        val builder = third as StateBuilder
        val lock = first as ReentrantLock
        val result: Any?
        try {
            lock.lock()
            result = action.invoke(builder)
            (second as MutableState).updateState(null, builder.build())
        } finally {
            // The unlock is in `finally`, so a throwing action or build still releases the lock.
            // In that case nothing is published.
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
        // A negative index appends after all raw children. Otherwise the visible index is mapped
        // to a raw offset so that hidden slots are skipped.
        val offset = if (index < 0) recyclerView.childCount else getOffset(index)
        (second as ChildBucket).insert(offset, hidden)
        // The bucket slot is inserted before the view is added, so the bucket and RecyclerView's
        // children stay aligned offset for offset.
        if (hidden) {
            hideViewInternal(view)
        }
        recyclerView.addView(view, offset)
        val viewHolder = RecyclerView.getChildViewHolderInt(view)
        val adapter = recyclerView.mAdapter
        // The adapter is told the holder is attached only when both an adapter and a view holder
        // exist.
        if (adapter != null && viewHolder != null) {
            adapter.onViewAttachedToWindow(viewHolder)
        }
        val listeners = recyclerView.mOnChildAttachStateListeners
        if (listeners != null) {
            for (i in listeners.size - 1 downTo 0) {
                val layoutParams = view.layoutParams as ItemLayoutParams
                if (layoutParams.width != -1 || layoutParams.height != -1) {
                    ErrorUtils.fail("Pages must fill the whole ViewPager2 (use match_parent)")
                    return
                }
            }
        }
    }

    /**
     * Copies the source stream into the file in `second` through a counting stream, then checks
     * the byte count against the file's length.
     */
    @Throws(IOException::class)
    fun write(
        request: WriteRequest,
        options: WriteOptions,
    ) {
        val target = second as File
        val stream = FileOutputStream(target)
        val written = try {
            val counter = CountingOutputStream(stream)
            counter.count = 0L
            val source = request.source as StreamSource
            val copyStrategy = request.copier as CopyStrategy
            val input = checkNotNull(source.openStream())
            copyStrategy.streamCopier.copy(input, counter)
            counter.flush()
            counter.count
        } finally {
            stream.close()
        }
        // The check happens after the stream is closed. For example, 1024 bytes counted but a
        // 1000-byte file throws `IncompleteWriteException`.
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
        // Only an `_ae` event releases the latch that `logEvent` set up. Other names, or no
        // pending latch, do nothing.
        val latch = third as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }

    /**
     * Re-attaches a child at a visible index. The child must have been temporarily detached (the
     * 256 flag set by `detachViewFromParent`) unless its holder is ignored.
     */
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
            if (!viewHolder.isTmpDetached() && !viewHolder.shouldIgnore()) {
                ArgumentErrors.fail(
                    StringBuilder("Called attach on a child which is not detached: ").append(viewHolder),
                    recyclerView.exceptionLabel(),
                )
                return
            }
            // Clearing 0x100 (256) undoes the flag that `detachViewFromParent` sets, so the holder
            // no longer counts as temporarily detached.
            viewHolder.flags = viewHolder.flags and 0x100.inv()
        }
        RecyclerView.a(recyclerView, view, offset, params)
    }

    /**
     * `second` is optional. Missing names are appended, so with both absent the message reads
     * "Missing required properties: backendName priority" and null is returned.
     */
    fun build(): DeliveryContext? {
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
        // The timestamp is taken before the move. The file in `second` is moved to the cache's
        // path for key `first`, and its modified time is set only if the move left a file there.
        val timestamp = System.currentTimeMillis()
        val file = cache.fileFor(first as String)
        FileUtils.move(second as File, file)
        if (file.exists()) {
            file.setLastModified(timestamp)
        }
        return CachedFile(file)
    }

    fun detachViewFromParent(
        index: Int,
    ) {
        // The bucket slot is removed at the same raw offset, keeping it aligned with
        // RecyclerView's children.
        val offset = getOffset(index)
        (second as ChildBucket).remove(offset)
        val recyclerView = (first as Holder).containerView as RecyclerView
        val childAt = recyclerView.getChildAt(offset)
        if (childAt != null) {
            val viewHolder = RecyclerView.getChildViewHolderInt(childAt)
            if (viewHolder != null) {
                if (viewHolder.isTmpDetached() && !viewHolder.shouldIgnore()) {
                    ArgumentErrors.fail(
                        StringBuilder("called detach on an already detached child ").append(viewHolder),
                        recyclerView.exceptionLabel(),
                    )
                    return
                }
                // Flag 256 marks the holder as temporarily detached. A second detach, or the
                // attach check in `attachViewToParent`, relies on it.
                viewHolder.addFlags(256)
            }
        }
        RecyclerView.b(recyclerView, offset)
    }

    /**
     * Each metadata key whose value equals the `androidx_startup` string is loaded as a class
     * name. Those implementing `StartupInitializer` are collected in `second`, then each is
     * initialized with one shared in-progress set.
     */
    fun discoverAndInitialize(
        metadata: Bundle?,
    ) {
        val discovered = second as HashSet<Class<*>>
        val startup = (third as Context).getString(R.string.androidx_startup)
        if (metadata != null) {
            try {
                val initializing = HashSet<Class<*>>()
                for (key in metadata.keySet()) {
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

    /**
     * Creates each initializer's dependencies before the initializer itself, and caches each
     * result in `first`. An already cached class returns its stored value, even if that value is
     * null.
     */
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
            // The in-progress set detects cycles. For example, if A depends on B and B on A, A and
            // B are both in progress when B asks for A, and this throws.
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
                            if (!initialized.containsKey(dependency)) {
                                // The nested call's exceptions, the cycle error included, reach
                                // the catch below in this frame and come out wrapped in
                                // `WrappedException`.
                                doInitialize(dependency as Class<*>, initializing)
                            }
                        }
                    }
                    val created = initializer.create(third as Context)
                    // Removed from the in-progress set only after `create` succeeds, and before
                    // the result is cached.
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

    /**
     * Visible children only: for example, 5 raw children with 2 in the hidden list gives 3.
     */
    fun getChildCount(): Int {
        return ((first as Holder).containerView as RecyclerView).childCount - (third as ArrayList<*>).size
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            // For kind 20, shows the bucket and the number of hidden views. Every other kind uses
            // `Any`'s default.
            20 -> (second as ChildBucket).toString() + ", hidden list:" + (third as ArrayList<*>).size
            else -> super.toString()
        }
    }

    /**
     * Finds the raw offset whose count of non-hidden slots before it equals `index`, then steps
     * past hidden slots. With hidden slots at raw 1 and 2, index 1 gives diff 0 at offset 1, skips
     * 1 and 2, and returns 3.
     */
    fun getOffset(
        index: Int,
    ): Int {
        val bucket = second as ChildBucket
        if (index >= 0) {
            val childCount = ((first as Holder).containerView as RecyclerView).childCount
            var offset = index
            while (offset < childCount) {
                // `diff` is how many more visible children are still needed. Jumping ahead by it
                // can never overshoot, because hidden slots only lower the visible count. For
                // index 2 the offsets go 2, 3, 4, and 4 is returned.
                val diff = index - (offset - bucket.countOnesBefore(offset))
                if (diff == 0) {
                    while (bucket.get(offset)) {
                        offset++
                    }
                    return offset
                }
                offset += diff
            }
        }
        // A negative index, or one at or past the visible count, returns -1.
        return -1
    }

    override fun logEvent(
        bundle: Bundle,
    ) {
        // Synchronizing on the object in `second` lets only one event wait at a time. Without
        // this, a second call would replace the latch in `third` that the first call is still
        // waiting on.
        synchronized(second as Any) {
            val logger = Logger.instance
            logger.debug("Logging event _ae to Firebase Analytics with params $bundle")
            // The latch exists before the event is sent, so an `_ae` callback that arrives quickly
            // still finds it in `onEvent`.
            third = CountDownLatch(1)
            (first as AnalyticsEventSender).logEvent(bundle)
            logger.debug("Awaiting app exception callback from Analytics...")
            try {
                // The wait is at most 500 ms. A timeout is only logged as a warning, and an
                // interrupt is only logged, so the method always returns.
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
            // Cleared so that later `_ae` callbacks find no latch and do nothing.
            third = null
        }
    }

    fun getSize(): Long {
        return (third as DrawScopeImpl).params.size
    }

    constructor(broadcastSender: BroadcastSender, profileCache: ProfileCache) {
        kind = 4
        first = broadcastSender
        second = profileCache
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

    /**
     * `first` and `second` are two separate queues on the same executor, while `third` runs on the
     * blocking executor.
     */
    constructor(service: ExecutorService, blockingService: ExecutorService) {
        kind = 2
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

    constructor(sender: AnalyticsEventSender) {
        kind = 15
        second = Any()
        first = sender
    }

    /**
     * Kind 20 starts with no children: an empty bucket and an empty hidden list, which the child
     * methods keep in step with the RecyclerView in the holder.
     */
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

    /**
     * The transform in `first` receives this instance itself, so it shares the draw-scope params
     * held in `third`.
     */
    constructor(scope: DrawScopeImpl) {
        kind = 18
        third = scope
        first = ScopeTransform(this, 15.toByte())
    }

    /**
     * `updateHierarchy` fills the list in `first`, `measure` reuses the spec in `second` for every
     * widget, and `solveLinearSystem` lays out the root container in `third`.
     */
    constructor(container: WidgetContainer) {
        kind = 13
        first = ArrayList<LayoutWidget>()
        second = MeasureSpecs()
        third = container
    }

}
