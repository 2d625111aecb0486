/*
 * Implements thirteen coroutine bodies in one class as hand-written state machines. Each
 * constructor records a caseId and up to four captured values. create builds a fresh copy bound to
 * a new continuation, and for cases 3, 5, 6 and 10 it also binds the receiver; invoke casts the
 * receiver and starts that copy through invokeSuspend. Before each call that may suspend, a body
 * saves what it still needs in the captured fields and sets label, so on resume the same method
 * re-enters at the matching branch and rereads them. Returning the suspended marker means the
 * chain has parked; any other value is the lambda's result.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.tellenex.appevents.local.LogDatabase
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URL
import java.net.URLConnection
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

// Shared body for several suspend lambdas: caseId picks the body, label tracks the resume point.
class SuspendLambda2 : SuspendBlock, SuspendFunction2 {
    /**
     * Selects which of the thirteen when-branches create and invokeSuspend run; it is fixed at
     * construction and copied into every instance that create makes.
     */
    @JvmField
    val caseId: Byte

    /**
     * Resume point within the chosen body: 0 on the first run, then set to the next step's number
     * before each call that may suspend. Any value a body does not expect reaches the 'resume
     * before invoke' illegal-state error.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Slot whose meaning depends on caseId; it may hold a constructor argument or resume state,
     * and bodies null it once later steps no longer read it.
     */
    @JvmField
    var capturedG: Any? = null

    /**
     * Per-case slot like capturedG; cases 3, 5 and 10 receive the invoke receiver here through
     * create.
     */
    @JvmField
    var capturedH: Any? = null

    /**
     * Per-case slot; case 6 receives its collector receiver here, then reuses the slot for the
     * guarded state.
     */
    @JvmField
    var capturedI: Any? = null

    /**
     * Per-case slot; in case 1 it holds the abort flag across the session acquire and is cleared
     * afterwards.
     */
    @JvmField
    var capturedJ: Any? = null

    constructor(opener: CameraDeviceOpener, s: String, params: CameraOpenParams, re: CoroutineContinuation?) : super(2, re) {
        this.caseId = 9
        this.capturedH = opener
        this.capturedI = s
        this.capturedJ = params
    }

    /**
     * Case 6 constructor: only the state owner is captured, in J; create later puts the collector
     * receiver in I.
     */
    constructor(owner: StateOwner, re: CoroutineContinuation?) : super(2, re) {
        this.caseId = 6
        this.capturedJ = owner
    }

    /**
     * Case 1 constructor: pipeline in G, deferred results in H and requests in I, so J stays free
     * for the abort flag.
     */
    constructor(re: CoroutineContinuation?, pipeline: CaptureRequestPipeline, arrayList: ArrayList<*>, arrayList2: ArrayList<*>) : super(2, re) {
        this.caseId = 1
        this.capturedG = pipeline
        this.capturedH = arrayList
        this.capturedI = arrayList2
    }

    constructor(first: Any?, second: Any?, re: CoroutineContinuation?, caseId: Byte) : super(2, re) {
        this.caseId = caseId
        this.capturedI = first
        this.capturedJ = second
    }

    /**
     * Four-value form used by cases 0, 4, 7, 11 and 12, filling G through J in argument order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, re: CoroutineContinuation?, caseId: Byte) : super(2, re) {
        this.caseId = caseId
        this.capturedG = first
        this.capturedH = second
        this.capturedI = third
        this.capturedJ = fourth
    }

    /**
     * Builds a new instance for the same caseId from the captured values, bound to continuation
     * re, so every invocation starts at label 0 with its own state. The casts fix which type each
     * slot must hold for each case, and a mismatch throws ClassCastException. Any caseId above 11
     * falls to the else branch and is rebuilt as case 12.
     */
    override fun create(re: CoroutineContinuation, receiver: Any?): CoroutineContinuation {
        when (caseId.toInt()) {
            0 -> return SuspendLambda2(
                capturedG as PurchaseResult,
                capturedH as BillingManager,
                capturedI as BillingProduct,
                capturedJ as PurchaseCallback,
                re,
                0.toByte()
            )
            1 -> return SuspendLambda2(re, capturedG as CaptureRequestPipeline, capturedH as ArrayList<*>, capturedI as ArrayList<*>)
            2 -> return SuspendLambda2(capturedI as AppEventRecorder, capturedJ as PendingEvent, re, 2.toByte())
            3 -> {
                val lambda = SuspendLambda2(capturedI as ValueFlow, capturedJ as ItemTransform, re, 3.toByte())
                // The receiver, a ValueCollector here, goes in H; cases 5 and 10 do the same
                // below, while case 6 uses I.
                lambda.capturedH = receiver
                return lambda
            }
            4 -> return SuspendLambda2(
                capturedG as ImageLoader,
                capturedH as String,
                capturedI as ImageOptions,
                capturedJ as Array<ImageTransformation>,
                re,
                4.toByte()
            )
            5 -> {
                val lambda = SuspendLambda2(capturedI as LockedResource, capturedJ as SuspendFunction2, re, 5.toByte())
                lambda.capturedH = receiver
                return lambda
            }
            6 -> {
                val lambda = SuspendLambda2(capturedJ as StateOwner, re)
                lambda.capturedI = receiver
                return lambda
            }
            7 -> return SuspendLambda2(
                capturedG as EndpointConfig,
                capturedH as Map<*, *>,
                capturedI as ProducerLambda,
                capturedJ as CallbackLambda,
                re,
                7.toByte()
            )
            8 -> return SuspendLambda2(capturedI as SuspendingMutex, capturedJ as SuspendFunction2, re, 8.toByte())
            9 -> return SuspendLambda2(capturedH as CameraDeviceOpener, capturedI as String, capturedJ as CameraOpenParams, re)
            10 -> {
                val lambda = SuspendLambda2(capturedI as ValueCollector, capturedJ as SuspendFunction2, re, 10.toByte())
                lambda.capturedH = receiver
                return lambda
            }
            11 -> return SuspendLambda2(
                capturedG as SessionCoordinator,
                capturedH as SessionConfig,
                capturedI as Map<*, *>,
                capturedJ as SessionCallback,
                re,
                11.toByte()
            )
            else -> return SuspendLambda2(
                capturedG as RunningWorker,
                capturedH as WorkSpecInfo,
                capturedI as NotificationUpdater,
                capturedJ as Context,
                re,
                12.toByte()
            )
        }
    }

    /**
     * Entry point as a two-argument function. The receiver is cast to ValueCollector for cases 3
     * and 6 and to WorkScope for all others, and a fresh copy from create is started with the unit
     * value as its first result, so the label of the instance this is called on is never changed.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (caseId.toInt()) {
            3, 6 -> {
                val collector = receiver as ValueCollector
                return (create(continuation as CoroutineContinuation, collector) as SuspendLambda2).invokeSuspend(unit)
            }
            else -> {
                val scope = receiver as WorkScope
                return (create(continuation as CoroutineContinuation, scope) as SuspendLambda2).invokeSuspend(unit)
            }
        }
    }

    /**
     * Runs one step of the body chosen by caseId. On re-entry at label n, result holds the value
     * of the call that suspended at that step, and each body calls throwOnFailure on it first, so
     * a failed resume is rethrown at that point instead of being used as a value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            // Maps a purchase result to a PurchaseOutcome. Repeat, service error, unavailable,
            // cancelled and pending each return at once; a success is stored, its product
            // remembered, and then it is processed (label 1) and finished (label 2). The success
            // path returns null rather than an outcome.
            0 -> {
                val callback = capturedJ as PurchaseCallback
                val product = capturedI as BillingProduct
                val purchaseResult = capturedG as PurchaseResult
                val manager = capturedH as BillingManager
                val state = label.toInt()
                if (state == 0) {
                    ResultUtils.throwOnFailure(result)
                    // The checks compare purchaseResult by equality in a fixed order; only
                    // PurchaseSucceeded carries data, so it is tested last with a type check.
                    if (purchaseResult == RepeatedPurchase) {
                        LogsComponentHolder.logsComponent.analytics()
                        return PurchaseOutcome.SKIP_AS_REPEAT
                    }
                    // A service error and billing being unavailable both map to the same
                    // INTERNAL_BILLING_ERROR outcome.
                    val isServiceError = purchaseResult == BillingServiceError
                    val internalError = PurchaseOutcome.INTERNAL_BILLING_ERROR
                    if (isServiceError) {
                        LogsComponentHolder.logsComponent.analytics()
                        return internalError
                    }
                    if (purchaseResult == BillingUnavailable) {
                        LogsComponentHolder.logsComponent.analytics()
                        return internalError
                    }
                    if (purchaseResult == PurchaseCancelled) {
                        LogsComponentHolder.logsComponent.analytics()
                        return PurchaseOutcome.SKIP_AS_CANCELLATION
                    }
                    // A pending purchase remembers the product but stores no purchase, reports a
                    // PendingPurchaseEvent and returns WAITING without processing.
                    if (purchaseResult == PurchasePending) {
                        manager.logger.debug(
                            "\u043e\u0442\u043b\u043e\u0436\u0435\u043d\u043d\u0430\u044f \u043f\u043e\u043a\u0443\u043f\u043a\u0430 \u0434\u043b\u044f " + product
                        )
                        manager.rememberProduct(product)
                        LogsComponentHolder.logsComponent.analytics()
                        LogsComponentHolder.logsComponent.analytics()
                        EventReporter.report(PendingPurchaseEvent(20.toByte()))
                        return PurchaseOutcome.WAITING
                    }
                    // Any result type not matched above reaches the no-when-branch error.
                    if (purchaseResult !is PurchaseSucceeded) {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                    val purchase = purchaseResult.purchase
                    manager.storePurchase(purchase)
                    manager.rememberProduct(product)
                    // Label 1 is set before processPurchase, so a resume after it suspends skips
                    // every check above and goes straight to finishPurchase.
                    label = 1
                    if (manager.processPurchase(this, callback, purchase) === suspended) {
                        return suspended
                    }
                } else {
                    // Label 2 is the resume after finishPurchase; any other non-zero label reaches
                    // the illegal-state error. Both paths return null.
                    if (state != 1) {
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        }
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                }
                // Reached from the label 0 path or on resume at label 1; purchaseResult comes from
                // G again, which this body never clears.
                val purchase = (purchaseResult as PurchaseSucceeded).purchase
                label = 2
                if (manager.finishPurchase(purchase, callback, true, this) === suspended) {
                    return suspended
                }
                return null
            }
            // Submits capture requests on an acquired graph session: it acquires the session
            // (label 1), optionally aborts in-flight captures and submits. Only after an abort
            // does it wait for all deferred results (label 2) and then for the request processor
            // to go idle (label 3).
            1 -> {
                val deferreds = capturedH as ArrayList<*>
                val pipeline = capturedG as CaptureRequestPipeline
                val requests = capturedI as ArrayList<*>
                val state = label.toInt()
                // Labels 0 and 1 share the acquire-and-submit code; at label 1 the abort flag is
                // restored from J, where it was saved before acquireSession suspended.
                if (state == 0 || state == 1) {
                    val needsAbort: BooleanHolder
                    if (state == 1) {
                        needsAbort = capturedJ as BooleanHolder
                    } else {
                        ResultUtils.throwOnFailure(result)
                        if (CameraLog.isDebugEnabled("CXCP")) {
                            Log.d(
                                "CXCP",
                                "CapturePipeline#submitRequestInternal: Acquiring session for submitting requests"
                            )
                        }
                        // The holder lets a flag set inside the use block be read after the block
                        // has closed the session.
                        needsAbort = BooleanHolder()
                    }
                    // The try covers both the acquire and the submit, so a CancellationException
                    // from either fails every deferred with code 3 and returns unit without any
                    // awaiting.
                    try {
                        val acquired: Any?
                        if (state == 1) {
                            ResultUtils.throwOnFailure(result)
                            acquired = result
                        } else {
                            val access = pipeline.sessionAccess.current()
                            capturedJ = needsAbort
                            label = 1
                            acquired = access.acquireSession(this)
                            if (acquired === suspended) {
                                return suspended
                            }
                        }
                        (acquired as AutoCloseable).use { closeable ->
                            val session = closeable as GraphSession
                            // requiresAbort decides from the requests alone; when it is true,
                            // pending captures are aborted before the new ones are submitted. use
                            // closes the session even if submit throws.
                            needsAbort.value = RequestUtils.requiresAbort(requests)
                            if (needsAbort.value) {
                                session.abortCaptures()
                            }
                            if (CameraLog.isDebugEnabled("CXCP")) {
                                Log.d("CXCP", "CapturePipeline#submitRequestInternal: Submitting " + requests)
                            }
                            session.submit(requests)
                        }
                    } catch (e: CancellationException) {
                        if (CameraLog.isInfoEnabled()) {
                            Log.i(
                                "CXCP",
                                "CapturePipeline#submitRequestInternal: CameraGraph.Session could not be acquired, requests may need re-submission"
                            )
                        }
                        // Every deferred is completed with a CaptureException, so callers awaiting
                        // these requests get that error.
                        for (deferred in deferreds) {
                            (deferred as CompletableResult).completeExceptionally(
                                CaptureException(3, "Capture request is cancelled because camera is closed", null)
                            )
                        }
                        return unit
                    }
                    // Without an abort the submission is complete and the body returns unit at
                    // once.
                    if (!needsAbort.value) {
                        return unit
                    }
                    // J is cleared because the flag is not read after the remaining suspensions.
                    capturedJ = null
                    label = 2
                    if (DeferredUtils.awaitAll(deferreds, this) === suspended) {
                        return suspended
                    }
                } else if (state == 2) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    if (state == 3) {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Reached after awaitAll completes, either directly or by resuming at label 2.
                val processor = pipeline.processor.value as RequestProcessor
                label = 3
                val idle = processor.awaitIdle(this)
                if (idle !== suspended) {
                    return unit
                }
                return suspended
            }
            // Records an app event. It loads all known event types (label 1) and looks up the
            // event's type by key (label 2). For a known type the event is sent (label 4), and
            // only if send returns false is it inserted locally (label 5). For an unknown type it
            // is inserted under a derived id (label 3) only when no types are stored and the
            // last-update preference is 0; otherwise it is dropped.
            2 -> {
                val event = capturedJ as PendingEvent
                val payload = event.payload
                val recorder = capturedI as AppEventRecorder
                val database: LogDatabase = recorder.database
                val state = label.toInt()
                val record: EventRecord
                val sent: Any?
                if (state == 3 || state == 5) {
                    ResultUtils.throwOnFailure(result)
                    return unit
                }
                // On resume after send, the record is restored from H so it can still be stored if
                // sending returned false.
                if (state == 4) {
                    record = capturedH as EventRecord
                    ResultUtils.throwOnFailure(result)
                    sent = result
                } else {
                    val knownTypes: List<*>
                    val typeLookup: Any?
                    if (state == 2) {
                        knownTypes = capturedG as List<*>
                        ResultUtils.throwOnFailure(result)
                        typeLookup = result
                    } else {
                        val allTypes: Any?
                        if (state == 1) {
                            ResultUtils.throwOnFailure(result)
                            allTypes = result
                        } else if (state == 0) {
                            ResultUtils.throwOnFailure(result)
                            val typeDao = database.eventTypeDao()
                            label = 1
                            // Both reads pass the same flag pair to performSuspending, while the
                            // two inserts pass the reverse pair.
                            allTypes = DbCalls.performSuspending(this, typeDao.database, true, false, AllEventTypesQuery(7.toByte()))
                            if (allTypes === suspended) {
                                return suspended
                            }
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        knownTypes = allTypes as List<*>
                        val typeDao = database.eventTypeDao()
                        val type = event.type
                        capturedG = knownTypes
                        label = 2
                        typeLookup = DbCalls.performSuspending(this, typeDao.database, true, false, EventTypeByKeyQuery(type, 0.toByte()))
                        if (typeLookup === suspended) {
                            return suspended
                        }
                    }
                    val eventType = typeLookup as EventTypeRecord?
                    if (eventType == null) {
                        val lastUpdate = (recorder.preferences.value as SharedPreferences)
                            .getLong("LAST_EVENT_TYPES_REFERENCE_UPDATE", 0L)
                        // Both conditions must hold: with any stored type or any non-zero
                        // timestamp, an unknown-type event returns unit and is not saved.
                        if (knownTypes.isEmpty() && lastUpdate == 0L) {
                            // The hash is widened to Long before abs, so every result is at most
                            // 0: hashCodes 7 and -7 both give id -7, Int.MIN_VALUE still gives a
                            // negative id, and a name hashing to 0 gets id 0.
                            val metadata = recorder.metadata()
                            // Unknown event types get a negative id derived from the type name.
                            val typeId = -Math.abs(event.type.hashCode().toLong())
                            // The payload is parsed and serialized again, so a payload that is not
                            // a JSON object throws JSONException here.
                            val json = JSONObject(payload)
                            val records = arrayOf(
                                EventRecord(0L, typeId, metadata.deviceId, 373, metadata.sessionId, metadata.appId,
                                    json.toString(), metadata.platform)
                            )
                            val eventDao = database.eventDao()
                            // G and H are cleared before the insert suspends because nothing after
                            // label 3 reads them.
                            capturedG = null
                            capturedH = null
                            label = 3
                            val inserted = DbCalls.performSuspending(this, eventDao.database, false, true,
                                InsertEventsStatement(eventDao, records, 21.toByte()))
                            if (inserted === suspended) {
                                return suspended
                            }
                        }
                        return unit
                    }
                    val metadata = recorder.metadata()
                    val typeId = eventType.id
                    val json = JSONObject(payload)
                    record = EventRecord(0L, typeId, metadata.deviceId, 373, metadata.sessionId, metadata.appId,
                        json.toString(), metadata.platform)
                    val sender = recorder.sender
                    capturedG = null
                    // The record is kept in H so the fallback insert can use it after send
                    // resumes.
                    capturedH = record
                    label = 4
                    sent = sender.send(record, this)
                    if (sent === suspended) {
                        return suspended
                    }
                }
                // A true send result ends the body; false falls back to inserting the same record
                // locally.
                if (sent as Boolean) {
                    return unit
                }
                val eventDao = database.eventDao()
                val records = arrayOf(record)
                capturedG = null
                capturedH = null
                label = 5
                val inserted = DbCalls.performSuspending(this, eventDao.database, false, true,
                    InsertEventsStatement(eventDao, records, 21.toByte()))
                if (inserted !== suspended) {
                    return unit
                }
                return suspended
            }
            // Emits null first, then collects the upstream flow through a MappingCollector that
            // shares an ObjectHolder starting at null, so the downstream collector sees that
            // initial null before any mapped value.
            3 -> {
                val state = label.toInt()
                val previous: ObjectHolder
                val collector: ValueCollector
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    previous = capturedG as ObjectHolder
                    collector = capturedH as ValueCollector
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    collector = capturedH as ValueCollector
                    // The holder is created once per run and kept in G across the first emit, so
                    // the mapping collector receives that same instance.
                    previous = ObjectHolder()
                    previous.value = null
                    capturedH = collector
                    capturedG = previous
                    label = 1
                    if (collector.emit(null, this) === suspended) {
                        return suspended
                    }
                }
                val flow = capturedI as ValueFlow
                val downstream = MappingCollector(previous, capturedJ as ItemTransform, collector, 1.toByte())
                // H and G are cleared before collect because label 2 only returns unit.
                capturedH = null
                capturedG = null
                label = 2
                if (flow.collect(downstream, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Loads a bitmap for url. On a cache hit it applies the transformations and returns
            // the bitmap via the main dispatcher (label 1). On a miss it downloads, decodes,
            // caches, transforms and returns the same way (label 2). A throwable from the download
            // path is printed and answered by a fallback block on the main dispatcher (label 3).
            4 -> {
                val transformations = capturedJ as Array<ImageTransformation>
                val url = capturedH as String
                val loader = capturedG as ImageLoader
                val context = loader.context as Context
                val cache = loader.cache as ImageLoader
                val state = label.toInt()
                lateinit var failure: Throwable
                if (state != 0) {
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                        return result as Bitmap?
                    }
                    if (state != 2) {
                        if (state == 3) {
                            ResultUtils.throwOnFailure(result)
                            return result as Bitmap?
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Only the label 2 resume is wrapped in try, so a failure raised in the
                    // download's main-dispatcher step also reaches the fallback, while a failure
                    // at label 1 or 3 propagates.
                    try {
                        ResultUtils.throwOnFailure(result)
                        return result as Bitmap?
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The key combines the url and the captured ImageOptions; the cache stores the
                    // untransformed bitmap, so the transformations run again on every hit.
                    val key = ImageLoader.cacheKey(url, capturedI as ImageOptions)
                    val cached = cache.getBitmap(key)
                    if (cached != null) {
                        val transformed = BitmapTransforms.apply(cached, context, *transformations)
                        val dispatcher = MainDispatcherHolder.dispatcher
                        val block = BitmapResultLambda(transformed, null, 0.toByte())
                        label = 1
                        val switched = CoroutineBuilders.withContext(dispatcher, block, this)
                        if (switched === suspended) {
                            return suspended
                        }
                        return switched as Bitmap?
                    }
                    try {
                        val stream: InputStream = URL(url).openStream()
                        val options = BitmapFactory.Options()
                        options.inMutable = true
                        // When the stream cannot be decoded, the null result is still passed to
                        // putBitmap and the transformations are skipped, so the main-dispatcher
                        // block receives null.
                        val decoded = stream.use { BitmapFactory.decodeStream(it, null, options) }
                        cache.putBitmap(key, decoded)
                        val transformed = if (decoded != null) BitmapTransforms.apply(decoded, context, *transformations) else null
                        val dispatcher = MainDispatcherHolder.dispatcher
                        val block = BitmapResultLambda(transformed, null, 1.toByte())
                        label = 2
                        val switched = CoroutineBuilders.withContext(dispatcher, block, this)
                        if (switched === suspended) {
                            return suspended
                        }
                        return switched as Bitmap?
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Reached only after one of the catch blocks above has assigned failure.
                failure.printStackTrace()
                val dispatcher = MainDispatcherHolder.dispatcher
                val fallback = FallbackLambda(2, null, 8.toByte())
                label = 3
                val switched = CoroutineBuilders.withContext(dispatcher, fallback, this)
                if (switched === suspended) {
                    return suspended
                }
                return switched as Bitmap?
            }
            // Runs block under the resource's mutex: the scope is checked, the lock is taken
            // (label 1), the block runs in coroutineScope (label 2), and then the lock is
            // released. Every throw after locking unlocks before rethrowing, so the mutex is
            // released on both paths.
            5 -> {
                val state = label.toInt()
                if (state != 0) {
                    val lock: SuspendingLock
                    if (state != 1) {
                        if (state != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        lock = capturedH as SuspendingLock
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    } else {
                        // Label 1 means the lock is held: the block is restored from G, which is
                        // then cleared, while the lock stays in H for the label 2 resume.
                        val block = (capturedG as SuspendBlock) as SuspendFunction2
                        lock = capturedH as SuspendingLock
                        ResultUtils.throwOnFailure(result)
                        val scopeResult: Any?
                        try {
                            capturedH = lock
                            capturedG = null
                            label = 2
                            scopeResult = ScopeBuilders.coroutineScope(block, this)
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        if (scopeResult === suspended) {
                            return suspended
                        }
                    }
                    lock.unlock(null)
                    return unit
                }
                // The scope's context is checked with ensureActive before the lock is requested.
                ResultUtils.throwOnFailure(result)
                JobSupport.ensureActive((capturedH as WorkScope).context())
                val mutex = (capturedI as LockedResource).mutex as SuspendingMutex
                val block = capturedJ as SuspendFunction2
                capturedH = mutex
                capturedG = block as SuspendBlock
                label = 1
                MutexSupport.lock(mutex, this)
                return suspended
            }
            // Locks the owner's guarded state, snapshots its store entries, and unlocks in a
            // finally so the mutex is released even if the snapshot throws. It then emits a
            // SnapshotEvent to the collector (label 2).
            6 -> {
                val state = label.toInt()
                val collector: ValueCollector
                val mutex: SuspendingMutex
                val guarded: GuardedState
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = capturedH as ValueCollector
                    mutex = capturedG as SuspendingMutex
                    guarded = capturedI as GuardedState
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    collector = capturedI as ValueCollector
                    guarded = (capturedJ as StateOwner).guardedState
                    mutex = guarded.mutex
                    // Guarded state, mutex and collector are saved in I, G and H so the label 1
                    // resume can read them after the lock suspends; I, which held the collector,
                    // is reused.
                    capturedI = guarded
                    capturedG = mutex
                    capturedH = collector
                    label = 1
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                }
                val snapshot: Snapshot
                try {
                    snapshot = guarded.store.entries.snapshot()
                } finally {
                    mutex.unlock(null)
                }
                val event = SnapshotEvent(snapshot, null)
                // All three slots are cleared before emit because label 2 only returns unit.
                capturedI = null
                capturedG = null
                capturedH = null
                label = 2
                if (collector.emit(event, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Fetches JSON over HTTPS with GET. A 200 body is parsed and passed to the success
            // lambda (label 1), and any other code is reported to the error lambda (label 2). An
            // exception from connecting, reading, parsing or a label 1 or 2 resume becomes a
            // message for the error lambda (label 3).
            7 -> {
                val onError = capturedJ as CallbackLambda
                val state = label.toInt()
                lateinit var failure: Exception
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        if (state == 3) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A throw from resuming at label 1 or 2 is caught and passed to onError; a
                    // throw at label 3 propagates.
                    try {
                        ResultUtils.throwOnFailure(result)
                        return unit
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        val connection: URLConnection = (capturedG as EndpointConfig).url().openConnection()
                        // A non-HTTPS url makes this cast throw ClassCastException, which is an
                        // Exception, so it is caught below and reported through onError.
                        val httpsConnection = connection as HttpsURLConnection
                        try {
                            httpsConnection.requestMethod = "GET"
                            httpsConnection.setRequestProperty("Accept", "application/json")
                            for (entry in (capturedH as Map<*, *>).entries) {
                                // Every key and value must be a String or the cast throws into the
                                // error path; a map entry named Accept replaces the default set
                                // above.
                                httpsConnection.setRequestProperty(entry.key as String, entry.value as String)
                            }
                            val responseCode = httpsConnection.responseCode
                            if (responseCode == 200) {
                                val inputStream: InputStream = httpsConnection.inputStream
                                val reader = BufferedReader(InputStreamReader(inputStream))
                                val builder = StringBuilder()
                                // Lines are appended without separators, so line breaks in the
                                // body are dropped before it is parsed.
                                while (true) {
                                    val line = reader.readLine() ?: break
                                    builder.append(line)
                                }
                                reader.close()
                                inputStream.close()
                                val json = JSONObject(builder.toString())
                                val onSuccess = capturedI as ProducerLambda
                                label = 1
                                if (onSuccess.invoke(json, this) === suspended) {
                                    return suspended
                                }
                                return unit
                            }
                            val s = "Bad response code: " + responseCode
                            label = 2
                            // If onError.invoke suspends, this body resumes at label 2.
                            if (onError.invoke(s, this) === suspended) {
                                return suspended
                            }
                            return unit
                        } finally {
                            // disconnect runs on every exit from the inner try, including a return
                            // of the suspended marker, so the connection is closed before a
                            // callback resumes.
                            httpsConnection.disconnect()
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // An exception with a null message is described by its toString instead.
                var message = failure.message
                if (message == null) {
                    message = failure.toString()
                }
                label = 3
                if (onError.invoke(message, this) === suspended) {
                    return suspended
                }
                return unit
            }
            8 -> {
                val state = label.toInt()
                val block: SuspendFunction2
                val lock: SuspendingLock
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            // Label 2 resumes after the scope; the lock is released whether the
                            // resumed result is a failure or not.
                            lock = capturedG as SuspendingLock
                            try {
                                ResultUtils.throwOnFailure(result)
                            } catch (e: Throwable) {
                                lock.unlock(null)
                                throw e
                            }
                            lock.unlock(null)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    block = (capturedH as SuspendBlock) as SuspendFunction2
                    lock = capturedG as SuspendingLock
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val mutex = capturedI as SuspendingMutex
                    block = capturedJ as SuspendFunction2
                    capturedG = mutex
                    capturedH = block as SuspendBlock
                    label = 1
                    if (mutex.lock(this) === suspended) {
                        return suspended
                    }
                    // When lock did not suspend, the mutex itself is the lock now held.
                    lock = mutex
                }
                val scopeResult: Any?
                try {
                    val scoped = ScopedBlockLambda(block, null, 3.toByte())
                    capturedG = lock
                    capturedH = null
                    label = 2
                    scopeResult = ScopeBuilders.coroutineScope(scoped, this)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                if (scopeResult === suspended) {
                    return suspended
                }
                lock.unlock(null)
                return unit
            }
            // Opens a camera: the device is opened (label 1), and if a controller comes back the
            // body waits for the first state matching the predicate (label 2). An opened state
            // returns its device with the controller; a missing controller or any other state logs
            // an error and returns OpenedCamera(null, null).
            9 -> {
                val cameraId = capturedI as String
                val state = label.toInt()
                val controller: CameraController
                val stateResult: Any?
                if (state == 2) {
                    controller = capturedG as CameraController
                    ResultUtils.throwOnFailure(result)
                    stateResult = result
                } else {
                    val openResult: Any?
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                        openResult = result
                    } else if (state == 0) {
                        ResultUtils.throwOnFailure(result)
                        val opener = capturedH as CameraDeviceOpener
                        val params = capturedJ as CameraOpenParams
                        label = 1
                        openResult = opener.open(cameraId, params, OpenRetryLambda(7.toByte()), this)
                        if (openResult === suspended) {
                            return suspended
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val opened = (openResult as OpenResult).controller
                    if (opened == null) {
                        Log.e("CXCP", "Failed to open " + CameraIds.format(cameraId) + "!")
                        return OpenedCamera(null, null)
                    }
                    controller = opened
                    val states = controller.states
                    val predicate = CallbackLambda(2, null, 8.toByte())
                    // The controller is kept in G so it can be returned after first resumes.
                    capturedG = controller
                    label = 2
                    stateResult = FlowOps.first(states, predicate, this)
                    if (stateResult === suspended) {
                        return suspended
                    }
                }
                val cameraState = stateResult as CameraState
                if (cameraState is CameraOpened) {
                    Log.i("CXCP", CameraIds.format(cameraId) + " opened successfully.")
                    return OpenedCamera(cameraState.device, controller)
                }
                Log.e("CXCP", "Failed to open " + CameraIds.format(cameraId) + "!")
                return OpenedCamera(null, null)
            }
            // Forwards values from a producer to the collector. The producer is launched to fill a
            // new channel, then a hasNext/next loop emits each element (label 2) and checks for
            // more (label 1). When hasNext is false the producer job is cancelled and unit is
            // returned.
            10 -> {
                val state = label.toInt()
                val cursor: ChannelCursor
                val job: TaskJob
                var hasNext: Any?
                if (state == 1) {
                    cursor = capturedG as ChannelCursor
                    job = capturedH as TaskJob
                    ResultUtils.throwOnFailure(result)
                    hasNext = result
                } else {
                    if (state == 2) {
                        cursor = capturedG as ChannelCursor
                        job = capturedH as TaskJob
                        ResultUtils.throwOnFailure(result)
                    } else if (state == 0) {
                        ResultUtils.throwOnFailure(result)
                        val scope = capturedH as WorkScope
                        val channel = CoroutineSupport.newChannel(0, null, null, 6)
                        // Producer runs in its own job and feeds the channel read below.
                        job = CoroutineBuilders.launch(scope, null, null,
                            ProducerLambda(channel, capturedJ as SuspendFunction2, null, 8.toByte()), 3)
                        cursor = ChannelCursor(channel)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Job and cursor go in H and G before every suspension; H held the scope
                    // receiver until this point.
                    capturedH = job
                    capturedG = cursor
                    label = 1
                    hasNext = cursor.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // Each pass saves job and cursor again and sets label before emit and before
                // hasNext, because either may suspend and resume at label 2 or label 1
                // respectively.
                while (hasNext as Boolean) {
                    val element = cursor.next()
                    val collector = capturedI as ValueCollector
                    capturedH = job
                    capturedG = cursor
                    label = 2
                    if (collector.emit(element, this) === suspended) {
                        return suspended
                    }
                    capturedH = job
                    capturedG = cursor
                    label = 1
                    hasNext = cursor.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // Reached only when the loop ends normally; an exception from emit or hasNext
                // skips this cancel.
                job.cancel(null)
                return unit
            }
            // Starts a session through the coordinator (label 1), then awaits the returned
            // PendingResult (label 2) and returns unit, discarding the awaited value.
            11 -> {
                val state = label.toInt()
                val started: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    started = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val coordinator = capturedG as SessionCoordinator
                    val config = capturedH as SessionConfig
                    val options = capturedI as Map<*, *>
                    val callback = capturedJ as SessionCallback
                    label = 1
                    started = coordinator.start(config, options, callback, this)
                    if (started === suspended) {
                        return suspended
                    }
                }
                val pending = started as PendingResult
                label = 2
                if (pending.await(this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                // Case 12, also reached by any unmatched caseId: it gets the worker's foreground
                // details (label 1); null details raise an illegal-state error naming the worker
                // class. Otherwise it logs, runs SetForegroundCall on the updater's serial
                // executor and returns the awaited future's result (label 2).
                val workerClassName = (capturedH as WorkSpecInfo).workerClassName
                val worker = capturedG as RunningWorker
                val state = label.toInt()
                // updateResult starts as null, so the error paths return null.
                var updateResult: Any? = null
                val details: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                            return result
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return updateResult
                    }
                    ResultUtils.throwOnFailure(result)
                    details = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val future = worker.foregroundInfoAsync()
                    label = 1
                    details = WorkAwait.await(future, worker, this)
                    if (details === suspended) {
                        return suspended
                    }
                }
                val foreground = details as ForegroundDetails?
                if (foreground == null) {
                    Errors.illegalState("Worker was marked important (" + workerClassName + ") but did not provide ForegroundInfo")
                    return updateResult
                }
                val tag = ForegroundTags.TAG
                WorkLogger.get().debug(tag, "Updating notification for " + workerClassName)
                val updater = capturedI as NotificationUpdater
                val context = capturedJ as Context
                val workId: UUID = worker.params.id
                val executor = updater.taskExecutor.serialExecutor as SerialTaskExecutor
                val call = SetForegroundCall(updater, workId, foreground, context)
                // The call is wrapped with the name setForegroundAsync for the serial executor;
                // the future's own result, not unit, becomes this body's result, also when resumed
                // at label 2.
                val future = FutureBuilders.executeAsync(TracedExecution(executor, "setForegroundAsync", call, 4.toByte()))
                label = 2
                updateResult = CoroutineSupport.await(future, this)
                if (updateResult !== suspended) {
                    return updateResult
                }
                return suspended
            }
        }
    }
}
