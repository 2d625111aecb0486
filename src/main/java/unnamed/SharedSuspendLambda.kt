/*
 * Runs up to twenty-two different coroutine bodies through one resumable state machine, with kind
 * choosing the body. A caller passes two arguments to invoke, which casts the first to the
 * receiver type that kind expects. It then asks create for a fresh instance with the same kind and
 * param and runs that instance's invokeSuspend from label 0. The new instance copies captured from
 * this one, except that kinds 4, 11, 15 and 20 store the receiver there instead. Each body stores
 * the next label before every suspending call and returns the suspended marker, so a resume
 * re-enters invokeSuspend at the step after that call. The fields label and captured are the only
 * state carried between steps.
 */
package unnamed

import unnamed.AppContextProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

import android.content.Context
import android.database.SQLException
import android.os.Bundle
import android.os.Parcel
import android.util.Log

import androidx.glance.appwidget.AsyncRequestWorker
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver

import com.tellenex.core.view.custom.form.ProfileFormLayout
import com.tellenex.numerology2.widgets.BioChartWidgetReceiver
import com.tellenex.numerology2.widgets.BioValuesWidgetReceiver
import com.tellenex.numerology2.widgets.HoroscopesTodayWidgetReceiver
import com.tellenex.numerology2.widgets.LuckyDaysWidgetReceiver
import com.tellenex.numerology2.widgets.PersonalNumberOfDaySmallWidgetReceiver

import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONObject

/**
 * Suspend lambda shared by several coroutine bodies. [kind] selects the body,
 * [label] holds the resume state and [captured] keeps values across suspension points.
 */
class SharedSuspendLambda : TaskSuspendLambda, BinaryFunction {
    /**
     * Resume point of the running body: 0 means the body has not started, and each suspending call
     * first stores the number of the step that must run when it resumes. A value the current kind
     * does not know ends in the "resume before invoke" illegal-state failure.
     */
    var label: Byte = 0
    /**
     * Fixed at construction and read by create, invoke and invokeSuspend to pick the branch; any
     * value above 20 falls to the delayed-trigger body in each of them.
     */
    val kind: Byte
    /**
     * Holds either the object a body works on (view model, store, collector, connection) or a
     * value that must survive a suspension, such as the application context in kind 12 or the
     * element handler in kind 19. Several bodies set it to null before their last suspension so
     * the object is no longer held.
     */
    var captured: Any? = null
    /**
     * Per-call argument of the body, such as the profile to save, the request ids or the worker;
     * it is cast back to the type the kind expects each time it is read.
     */
    val param: Any?

    constructor(captured: Any?, param: Any?, completion: TaskContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.captured = captured
        this.param = param
    }

    /**
     * Used where create has no captured value to pass, or sets captured itself afterwards;
     * captured starts as null here.
     */
    constructor(param: Any?, completion: TaskContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.param = param
    }

    /**
     * Builds a fresh instance for one run so that label starts at 0 and no state leaks from
     * earlier runs. For most kinds value is ignored and this.captured is copied across with a cast
     * that fails fast if the wrong type was stored. For kinds 4, 11, 15 and 20, value (the scope,
     * collector or connection handed to invoke) becomes the new captured.
     */
    override fun create(completion: TaskContinuation, value: Any?): TaskContinuation {
        val kind = this.kind
        val param = this.param
        when (kind.toInt()) {
            0 -> return SharedSuspendLambda(this.captured as ProfileFormViewModel, param as Profile, completion, 0)
            1 -> return SharedSuspendLambda(this.captured as ContentActionsHolder, param as AddRequest, completion, 1)
            2 -> return SharedSuspendLambda(this.captured as ContentActionsHolder, param as RemoveRequest, completion, 2)
            3 -> return SharedSuspendLambda(this.captured as RequestViewModel, param as RequestParams, completion, 3)
            4 -> {
                // The worker goes into param while the task scope from invoke is kept in captured,
                // where body 4 reads it as the scope for the widget callbacks.
                val task = SharedSuspendLambda(param as AsyncRequestWorker, completion, 4)
                task.captured = value
                return task
            }
            5 -> return SharedSuspendLambda(this.captured as List<*>, param as TorchStateCorrector, completion, 5)
            6 -> return SharedSuspendLambda(this.captured as ProfileSwitchModel, param as Profile, completion, 6)
            7 -> return SharedSuspendLambda(this.captured as QueryPagingSource, param as LoadParams, completion, 7)
            8 -> return SharedSuspendLambda(this.captured as ProfileSelectModel, param as Profile, completion, 8)
            9 -> return SharedSuspendLambda(this.captured as SessionsBootstrap, param as SessionsInitParams, completion, 9)
            10 -> return SharedSuspendLambda(this.captured as DailyRequestModel, param as ResultListener, completion, 10)
            11 -> {
                val task = SharedSuspendLambda(param as ConfigFlowSource, completion, 11)
                task.captured = value
                return task
            }
            // Kind 12 keeps no receiver; its body later uses captured to hold the application
            // context across suspensions.
            12 -> return SharedSuspendLambda(param as AppContextProvider, completion, 12)
            13 -> return SharedSuspendLambda(this.captured as SyncRequest, param as AppContextProvider, completion, 13)
            14 -> return SharedSuspendLambda(this.captured as AppContextProvider, param as Profile, completion, 14)
            15 -> {
                val task = SharedSuspendLambda(param as RemoteMediatorHandle?, completion, 15)
                task.captured = value
                return task
            }
            16 -> return SharedSuspendLambda(this.captured as ProfileChangeModel, param as Profile, completion, 16)
            17 -> return SharedSuspendLambda(this.captured as ScreenStateModel, param as StateKey, completion, 17)
            18 -> return SharedSuspendLambda(this.captured as SessionLifecycleManager, param as SessionData, completion, 18)
            // Kind 19 starts with captured null; the loop in its body stores the current handler
            // there only while a receive is pending.
            19 -> return SharedSuspendLambda(param as ChannelWorker, completion, 19)
            20 -> {
                val task = SharedSuspendLambda(param as TableObserverTracker, completion, 20)
                task.captured = value
                return task
            }
            else -> return SharedSuspendLambda(this.captured as DelayedTrigger, param as SuspendAction, completion, 21)
        }
    }

    /**
     * Entry point used when the lambda is called with a receiver and a continuation. The first
     * argument is cast to the receiver type for the kind, a fresh copy is made through create, and
     * its body is started with the unit result. Any suspended marker the body returns is passed
     * straight back to the caller.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = UnitResult.INSTANCE
        when (kind.toInt()) {
            // Paging count body: the receiver is the load scope.
            7 -> {
                val scope = first as LoadScope
                return (create(second as TaskContinuation, scope) as SharedSuspendLambda).invokeSuspend(unit)
            }
            // Both flow-producing bodies take the collector that their results are emitted into.
            11, 15 -> {
                val collector = first as ValueCollector
                return (create(second as TaskContinuation, collector) as SharedSuspendLambda).invokeSuspend(unit)
            }
            // Transaction body: the receiver is the SQL connection that is checked and then used
            // for the transaction.
            20 -> {
                val connection = first as SqlConnection
                return (create(second as TaskContinuation, connection) as SharedSuspendLambda).invokeSuspend(unit)
            }
            else -> {
                val scope = first as TaskScope
                return (create(second as TaskContinuation, scope) as SharedSuspendLambda).invokeSuspend(unit)
            }
        }
    }

    /**
     * Runs or resumes the body chosen by kind. On resume, result holds either the value of the
     * call that suspended or a failure, and throwOnFailure rethrows that failure before the step
     * continues. A step returns the suspended marker when a call it makes suspends; otherwise it
     * returns the body's value, which is mostly the unit result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val post = ContentType.Post
        val article = ContentType.Article
        val unit: Any = UnitResult.INSTANCE
        val param = this.param
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        // Default used by body 9 when neither local nor remote settings give a value, and by body
        // 15 as the refresh flag when initial refresh is requested.
        var enabled = true
        when (kind.toInt()) {
            // Saves the profile from the form, reports which kind of profile action was taken, and
            // then runs a follow-up block on the main dispatcher.
            0 -> {
                val model = this.captured as ProfileFormViewModel
                val f = this.label.toInt()
                if (f != 0) {
                    if (f != 1) {
                        // Label 2 means the main-thread block has finished, so the body ends.
                        if (f == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 resumes after the save and falls through to the analytics step
                    // below.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val saver = model.profileSaver
                    val profile = param as Profile
                    // With no binding or no form mode there is nothing to save, so the body ends
                    // at once with unit and sends no event.
                    val binding = model.binding ?: return unit
                    val mode = (binding.formLayout as ProfileFormLayout).mode ?: return unit
                    // The label is stored before the call, so a resume after the save suspends
                    // continues with the analytics step.
                    this.label = 1
                    if (saver.save(profile, mode, this) === suspended) {
                        return suspended
                    }
                }
                val tracker = Analytics.tracker()
                val binding = model.binding
                // Reads the form mode again after the save, because on resume the locals from
                // before the suspension are gone.
                val currentMode = if (binding != null) (binding.formLayout as ProfileFormLayout).mode else null
                val action: ProfileAction?
                if (currentMode != null) {
                    // Form modes are mapped in pairs by ordinal: for example ordinal 3 falls in
                    // the 2 or 3 pair and is reported as Add. An ordinal above 5 is not mapped and
                    // fails through noWhenBranchMatched.
                    action = when (currentMode.ordinal) {
                        0, 1 -> ProfileAction.EditMain
                        2, 3 -> ProfileAction.Add
                        4, 5 -> ProfileAction.Edit
                        else -> {
                            Failures.noWhenBranchMatched()
                            return null
                        }
                    }
                } else {
                    action = null
                }
                AnalyticsEvents.send(tracker, ProfileActionEvent(action))
                val registry = DispatcherDefaults.registry
                val mainDispatcher = Dispatchers.Main
                // The block is created with the model, a null continuation and kind 0, and runs on
                // Dispatchers.Main; label 2 marks that it is still pending if withContext
                // suspends.
                val block = ProfileFormLambda(model, null, 0)
                this.label = 2
                if (CoroutineBuilders.withContext(mainDispatcher, block, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Adds the same content id twice through the primary actions: first as an article,
            // then as a post.
            1 -> {
                val contentId = (param as AddRequest).id
                val actions = (this.captured as ContentActionsHolder).primaryActions
                val f = this.label.toInt()
                if (f != 0) {
                    if (f != 1) {
                        if (f == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // If the article add suspends, label 1 makes the resume go straight to the
                    // post add.
                    this.label = 1
                    if (actions.add(contentId, article, this) === suspended) {
                        return suspended
                    }
                }
                this.label = 2
                if (actions.add(contentId, post, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Mirror of body 1 for removal: the content id is removed through the secondary
            // actions, first as an article and then as a post.
            2 -> {
                val contentId = (param as RemoveRequest).id
                val actions = (this.captured as ContentActionsHolder).secondaryActions
                val f = this.label.toInt()
                if (f != 0) {
                    if (f != 1) {
                        if (f == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Label 1 marks that the article removal is done, so a resume goes on with the
                    // post removal.
                    this.label = 1
                    if (actions.remove(contentId, article, this) === suspended) {
                        return suspended
                    }
                }
                this.label = 2
                if (actions.remove(contentId, post, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Gets the item list from the cache (loading it if empty), sends a request with the
            // key and value from the params, and then either reports an empty result or collects
            // the flow that comes back.
            3 -> {
                val model = this.captured as RequestViewModel
                val cache = model.cache
                val f = this.label.toInt()
                var response: Any? = null
                // The labelled run block lets a resume at label 2 skip the cache step and jump
                // straight to handling the response.
                run requested@{
                    val loaded: Collection<*>
                    if (f != 0) {
                        if (f != 1) {
                            if (f != 2) {
                                // Labels 3 and 4 are the two final calls (emit or collectLatest);
                                // once either has finished, the body ends.
                                if (f != 3 && f != 4) {
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                ResultChecks.throwOnFailure(result)
                                return unit
                            }
                            ResultChecks.throwOnFailure(result)
                            response = result
                            return@requested
                        }
                        ResultChecks.throwOnFailure(result)
                        loaded = result as Collection<*>
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val items: Map<*, *> = cache.items
                        val cached = items.values
                        // Only an empty in-memory map triggers a full load; otherwise its values
                        // are used as they are, without a reload.
                        if (cached.isEmpty()) {
                            this.label = 1
                            val fetched = cache.loadAll(this)
                            if (fetched === suspended) {
                                return suspended
                            }
                            loaded = fetched as Collection<*>
                        } else {
                            loaded = cached
                        }
                    }
                    // The collection is turned into a list before the request, whether it came
                    // from the map values or from loadAll.
                    val list = CollectionConversions.toList(loaded)
                    val repository = model.repository
                    val params = param as RequestParams
                    val key = params.key
                    val value = params.value
                    this.label = 2
                    response = repository.request(key, value, list, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val flow = response as Flow?
                if (flow == null) {
                    val events = model.events
                    this.label = 3
                    if (events.emit(EmptyResultEvent.INSTANCE, this) !== suspended) {
                        return unit
                    }
                } else {
                    // collectLatest is used with a handler created for the model, so a new
                    // emission cancels the handling of the one before.
                    val collector = RequestResultLambda(model, null, 0)
                    this.label = 4
                    if (FlowCollectors.collectLatest(flow, collector, this) !== suspended) {
                        return unit
                    }
                }
                return suspended
            }
            // Handles one request for the app widget worker. The request carries exactly one of
            // update, delete, event, refresh, options change or action callback, checked in that
            // order. For most of these, the named receiver class is created by reflection and its
            // callback is called with the task scope. Each resumable call has its own label from 1
            // to 6, and after any of them the worker returns a success result.
            4 -> {
                val worker = param as AsyncRequestWorker
                val context: Context = worker.a
                val request = worker.h
                var callbacks: AppWidgetCallbacks? = null
                when (this.label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The task scope that create stored in captured is passed on to each
                        // widget callback.
                        val scope = this.captured as TaskScope
                        if (request.hasUpdate()) {
                            val update = request.getUpdate()
                            // The receiver is built from its class name with a no-argument
                            // constructor; if the class is not an AppWidgetCallbacks, callbacks
                            // stays null and nothing is called.
                            val instance = Class.forName(update.getReceiverClassName()).getDeclaredConstructor().newInstance()
                            if (instance is AppWidgetCallbacks) {
                                callbacks = instance
                            }
                            if (callbacks != null) {
                                // The widget id list from the request is turned into an int array
                                // for the update callback.
                                val ids = CollectionConversions.toIntArray(update.getWidgetIdsList())
                                this.label = 1
                                if (callbacks.onUpdate(scope, context, ids, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (request.hasDelete()) {
                            val delete = request.getDelete()
                            val instance = Class.forName(delete.getReceiverClassName()).getDeclaredConstructor().newInstance()
                            if (instance is AppWidgetCallbacks) {
                                callbacks = instance
                            }
                            if (callbacks != null) {
                                val ids = CollectionConversions.toIntArray(delete.getWidgetIdsList())
                                this.label = 2
                                if (callbacks.onDelete(scope, context, ids, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (request.hasEvent()) {
                            val event = request.getEvent()
                            val instance = Class.forName(event.getReceiverClassName()).getDeclaredConstructor().newInstance()
                            if (instance is AppWidgetCallbacks) {
                                callbacks = instance
                            }
                            if (callbacks != null) {
                                val widgetId = event.getWidgetId()
                                val payload = event.getPayload()
                                this.label = 3
                                if (callbacks.onEvent(scope, context, widgetId, payload, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else if (!request.hasActionCallback()) {
                            // A refresh request needs no receiver class; a WidgetRefresher built
                            // on the worker's context does the work.
                            if (request.hasRefresh()) {
                                val refresher = WidgetRefresher(context)
                                this.label = 5
                                if (refresher.refresh(this) === suspended) {
                                    return suspended
                                }
                            } else if (request.hasOptionsChange()) {
                                val optionsChange = request.getOptionsChange()
                                val instance = Class.forName(optionsChange.getReceiverClassName()).getDeclaredConstructor()
                                    .newInstance()
                                if (instance is AppWidgetCallbacks) {
                                    callbacks = instance
                                }
                                if (callbacks != null) {
                                    val widgetId = optionsChange.getWidgetId()
                                    val options = optionsChange.getOptions()
                                    val size = options.size()
                                    val bytes: ByteArray
                                    // An empty options payload becomes the shared empty byte array
                                    // instead of a new zero-length array.
                                    if (size == 0) {
                                        bytes = ByteArrays.EMPTY
                                    } else {
                                        bytes = ByteArray(size)
                                        options.copyTo(size, bytes)
                                    }
                                    // The bytes are turned back into a Bundle: the parcel is
                                    // filled, its read position is reset to 0 so reading starts at
                                    // the first byte, and it is recycled once the Bundle has been
                                    // created.
                                    val parcel = Parcel.obtain()
                                    parcel.unmarshall(bytes, 0, bytes.size)
                                    parcel.setDataPosition(0)
                                    val bundle = Bundle.CREATOR.createFromParcel(parcel)
                                    parcel.recycle()
                                    this.label = 6
                                    if (callbacks.onOptionsChanged(scope, context, widgetId, bundle, this) === suspended) {
                                        return suspended
                                    }
                                }
                            }
                        } else {
                            // The action callback payload is turned back into a Bundle in the same
                            // way as the options change above.
                            val callbackRequest = request.getActionCallback()
                            val className = callbackRequest.getCallbackClassName()
                            val parameters = callbackRequest.getParameters()
                            val size = parameters.size()
                            val bytes: ByteArray
                            if (size == 0) {
                                bytes = ByteArrays.EMPTY
                            } else {
                                bytes = ByteArray(size)
                                parameters.copyTo(size, bytes)
                            }
                            val receiverValue = ActionCallbackBroadcastReceiver.a
                            val parcel = Parcel.obtain()
                            parcel.unmarshall(bytes, 0, bytes.size)
                            parcel.setDataPosition(0)
                            val bundle = Bundle.CREATOR.createFromParcel(parcel)
                            parcel.recycle()
                            this.label = 4
                            val callbackType = WidgetActionCallback::class.java
                            val callbackClass = Class.forName(className)
                            // The named class has to be assignable to WidgetActionCallback; any
                            // other class fails with the "must implement ActionCallback"
                            // illegal-state error.
                            if (callbackType.isAssignableFrom(callbackClass)) {
                                val instance = callbackClass.getDeclaredConstructor().newInstance()
                                TypeChecks.reportUnexpected(instance)
                                throw NullPointerException()
                            }
                            Failures.illegalState("Provided class must implement ActionCallback.")
                            return null
                        }
                    }
                    // Each of the six resume points only checks for failure, then falls through to
                    // the success result below.
                    1, 2, 3, 4, 5, 6 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached after any handled request, and also when the receiver was not an
                // AppWidgetCallbacks and no call was made.
                return WorkResultFactory.success()
            }
            // Waits for all pending work in the captured list, then sets the torch twice through
            // setTorchDefault with two different arguments, waiting for each call to finish. Debug
            // logs are written before and after when debug logging is on for the tag.
            5 -> {
                val torchControl = (param as TorchStateCorrector).torchControl
                val f = this.label.toInt()
                // The two nested labelled blocks let a resume at label 2 skip to the second torch
                // call, and a resume at label 3 skip to the final log.
                run torchRestored@{
                    run torchDisabled@{
                        if (f != 0) {
                            if (f != 1) {
                                if (f != 2) {
                                    if (f == 3) {
                                        ResultChecks.throwOnFailure(result)
                                        return@torchRestored
                                    }
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                ResultChecks.throwOnFailure(result)
                                return@torchDisabled
                            }
                            ResultChecks.throwOnFailure(result)
                        } else {
                            ResultChecks.throwOnFailure(result)
                            val pending = this.captured as List<*>
                            this.label = 1
                            // Every deferred in the captured list must complete before the torch
                            // is touched; if one of them fails, throwOnFailure rethrows the
                            // failure on resume.
                            if (Awaits.awaitAll(pending, this) === suspended) {
                                return suspended
                            }
                        }
                        if (Logging.isDebugEnabled("CXCP")) {
                            Log.d("CXCP", "Re-enable Torch to correct the Torch state")
                        }
                        // The result of each setTorchDefault call is awaited before going on, so
                        // the two torch calls never overlap.
                        val disabling = TorchControl.setTorchDefault(torchControl, 0, 6)
                        this.label = 2
                        if (disabling.await(this) === suspended) {
                            return suspended
                        }
                    }
                    val enabling = TorchControl.setTorchDefault(torchControl, 2, 6)
                    this.label = 3
                    if (enabling.await(this) === suspended) {
                        return suspended
                    }
                }
                if (Logging.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "Re-enable Torch to correct the Torch state, done")
                }
                return unit
            }
            // Reads the current settings, builds a new value that applies the profile to the
            // stored selection, and writes it back. Bodies 8, 14 and 16 follow the same steps with
            // a different captured owner.
            6 -> {
                val store = (this.captured as ProfileSwitchModel).settingsStore
                val f = this.label.toInt()
                val current: Any?
                if (f != 0) {
                    if (f != 1) {
                        if (f == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume, result holds the settings read from the store at label 1.
                    current = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    current = store.read(this)
                    if (current === suspended) {
                        return suspended
                    }
                }
                val selection = (current as UserSettings).selection
                val defaults = UserSettings.DEFAULT
                // The new settings are built from the profile and the previous selection, so
                // nothing else in the stored selection is changed here.
                val updated = SettingsMapper.withProfile(param as Profile, selection)
                this.label = 2
                if (store.write(updated, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Loads one page for a paging source. It first counts the rows of the source query by
            // wrapping it in a SELECT COUNT(*) subquery run on the database's query context, then
            // stores that count and asks for the page.
            7 -> {
                val source = this.captured as QueryPagingSource
                val f = this.label.toInt()
                val count: Any?
                if (f != 0) {
                    if (f != 1) {
                        if (f == 2) {
                            ResultChecks.throwOnFailure(result)
                            // Unlike most bodies, this one ends with the page result itself,
                            // passed back through result on resume.
                            return result
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    count = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val query = source.sourceQuery as SqlQuery
                    val database = source.database as Database
                    this.label = 1
                    // For a source query "SELECT * FROM t", the count statement becomes "SELECT
                    // COUNT(*) FROM ( SELECT * FROM t )".
                    val sql = Strings.appendAndBuild(StringBuilder("SELECT COUNT(*) FROM ( "), query.sql, " )")
                    count = CoroutineBuilders.withContext(
                        (database.queryContextHolder() as QueryContextHolder).context,
                        DatabaseQueryLambda(database, sql, query, null, 13),
                        this
                    )
                    if (count === suspended) {
                        return suspended
                    }
                }
                val itemCount = (count as Number).toInt()
                (source.itemCount as AtomicInteger).set(itemCount)
                val params = param as LoadParams
                val query = source.sourceQuery as SqlQuery
                val converter = source.converter as RowConverter
                this.label = 2
                // The page query's return value is passed back as is: either the page or the
                // suspended marker, in which case label 2 takes the resume.
                return PagingQueries.queryPage(params, query, itemCount, converter, this)
            }
            // Same read, apply-profile and write sequence as body 6, using the settings store of a
            // ProfileSelectModel.
            8 -> {
                val store = (this.captured as ProfileSelectModel).settingsStore
                val f = this.label.toInt()
                val current: Any?
                if (f != 0) {
                    if (f != 1) {
                        if (f == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    current = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    current = store.read(this)
                    if (current === suspended) {
                        return suspended
                    }
                }
                val selection = (current as UserSettings).selection
                val defaults = UserSettings.DEFAULT
                val updated = SettingsMapper.withProfile(param as Profile, selection)
                this.label = 2
                if (store.write(updated, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Decides whether to listen to app lifecycle events. It needs at least one registered
            // subscriber with data collection on, and after the settings have been updated it
            // reads a sessions-enabled flag: the local override comes first, then the remote
            // setting, then the default of true.
            9 -> {
                val bootstrap = this.captured as SessionsBootstrap
                val settings = bootstrap.settings
                val f = this.label.toInt()
                run settingsUpdated@{
                    val subscribers: Any?
                    if (f != 0) {
                        if (f != 1) {
                            if (f == 2) {
                                ResultChecks.throwOnFailure(result)
                                return@settingsUpdated
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        subscribers = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val registry = SubscribersRegistry.INSTANCE
                        this.label = 1
                        subscribers = registry.getRegisteredSubscribers(this)
                        if (subscribers === suspended) {
                            return suspended
                        }
                    }
                    val entries: Iterable<*> = (subscribers as Map<*, *>).values
                    // An empty collection of subscribers skips the loop and logs that there is
                    // nothing to listen for.
                    if (entries is Collection<*> && entries.isEmpty()) {
                        LogResults.discard(
                            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        )
                        return unit
                    }
                    val iterator = entries.iterator()
                    // Walks the subscribers until it finds one with data collection on; if the
                    // iterator runs out first, the same message is logged and the body ends
                    // without updating settings.
                    do {
                        if (!iterator.hasNext()) {
                            LogResults.discard(
                                Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                            )
                            return unit
                        }
                    } while (!(iterator.next() as SubscriberEntry).subscriber.isDataCollectionEnabled())
                    this.label = 2
                    if (settings.updateSettings(this) === suspended) {
                        return suspended
                    }
                }
                // The local override wins even when the remote setting disagrees; the remote value
                // is used only when the local one is null.
                val localEnabled: Boolean? = settings.localOverrides.sessionEnabled()
                if (localEnabled != null) {
                    enabled = localEnabled
                } else {
                    val remoteEnabled: Boolean? = settings.remoteSettings.sessionEnabled()
                    if (remoteEnabled != null) {
                        enabled = remoteEnabled
                    }
                }
                if (!enabled) {
                    LogResults.discard(
                        Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                    )
                } else {
                    val app = bootstrap.app
                    val listener = LifecycleListenerLambda(6)
                    // checkNotDeleted runs before the listener is added to the app's lifecycle
                    // listeners.
                    app.checkNotDeleted()
                    app.lifecycleListeners.add(listener)
                }
                return unit
            }
            // Calls the API with the model's settings flag and today's timestamp, then passes the
            // JSON response, the model and the listener to a block run on the main dispatcher.
            10 -> {
                val model = this.captured as DailyRequestModel
                val f = this.label.toInt()
                val response: Any?
                if (f != 0) {
                    if (f != 1) {
                        if (f == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = model.api
                    val flag = model.settings.enabled
                    val dateFormat: SimpleDateFormat = DateUtil.FORMAT
                    val today = DateUtil.todayTimestamp()
                    this.label = 1
                    // The request block is created with the flag and today's timestamp; on resume
                    // at label 1 the JSON response comes back through result.
                    response = api.execute(DailyRequestLambda(flag, today, null), this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val json = response as JSONObject
                val registry = DispatcherDefaults.registry
                val mainDispatcher = Dispatchers.Main
                val listener = param as ResultListener
                val block = JsonResultLambda(json, model, listener, null, 23)
                this.label = 2
                if (CoroutineBuilders.withContext(mainDispatcher, block, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Flow body: runs one API request and emits the JSON response into the collector.
            11 -> {
                val collector = this.captured as ValueCollector
                val f = this.label.toInt()
                val response: Any?
                if (f != 0) {
                    if (f != 1) {
                        if (f == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val api = (param as ConfigFlowSource).api
                    // The collector is kept in captured across the request, because the locals of
                    // this call are lost when it suspends.
                    this.captured = collector
                    this.label = 1
                    response = api.execute(ConfigRequestLambda(2, null, 6), this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val json = response as JSONObject
                // captured is set to null before the final emit, since the collector is already
                // held in a local for that call.
                this.captured = null
                this.label = 2
                if (collector.emit(json, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Refreshes five kinds of home-screen widget one after another with updateAll on the
            // application context. Labels 1 to 5 mark which update has just finished, and the
            // nested labelled blocks let a resume jump to the next widget in line.
            12 -> {
                val f = this.label.toInt()
                lateinit var context: Context
                run updateBioValues@{
                    run updateBioChart@{
                        run updatePersonalNumber@{
                            if (f != 0) {
                                if (f != 1) {
                                    if (f != 2) {
                                        if (f != 3) {
                                            if (f != 4) {
                                                if (f == 5) {
                                                    ResultChecks.throwOnFailure(result)
                                                    return unit
                                                }
                                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                            // Each resume point gets the context back from
                                            // captured, because the local was lost when the body
                                            // suspended.
                                            context = this.captured as Context
                                            ResultChecks.throwOnFailure(result)
                                            return@updateBioValues
                                        }
                                        context = this.captured as Context
                                        ResultChecks.throwOnFailure(result)
                                        return@updateBioChart
                                    }
                                    context = this.captured as Context
                                    ResultChecks.throwOnFailure(result)
                                    return@updatePersonalNumber
                                }
                                context = this.captured as Context
                                ResultChecks.throwOnFailure(result)
                            } else {
                                ResultChecks.throwOnFailure(result)
                                context = AppContextProvider.application().applicationContext
                                val widget: AppWidgetBase = LuckyDaysWidget()
                                // The context is stored in captured before each update that may
                                // suspend, so the next step can still reach it.
                                this.captured = context
                                this.label = 1
                                if (widget.updateAll(context, LuckyDaysWidgetReceiver::class.java, this) === suspended) {
                                    return suspended
                                }
                            }
                            val widget: AppWidgetBase = HoroscopesTodayWidget()
                            this.captured = context
                            this.label = 2
                            if (widget.updateAll(context, HoroscopesTodayWidgetReceiver::class.java, this) === suspended) {
                                return suspended
                            }
                        }
                        val widget: AppWidgetBase = PersonalNumberOfDaySmallWidget()
                        this.captured = context
                        this.label = 3
                        if (widget.updateAll(context, PersonalNumberOfDaySmallWidgetReceiver::class.java, this) === suspended) {
                            return suspended
                        }
                    }
                    val widget: AppWidgetBase = BioChartWidget()
                    this.captured = context
                    this.label = 4
                    if (widget.updateAll(context, BioChartWidgetReceiver::class.java, this) === suspended) {
                        return suspended
                    }
                }
                val widget: AppWidgetBase = BioValuesWidget()
                // captured is set to null before the last update, since no later step needs the
                // context.
                this.captured = null
                this.label = 5
                if (widget.updateAll(context, BioValuesWidgetReceiver::class.java, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Runs one sync in the direction the request asks for: a download for
            // SyncDirection.DOWNLOAD, and an upload with the application instance for any other
            // direction.
            13 -> {
                val f = this.label.toInt()
                if (f != 0) {
                    // Labels 1 and 2 are the download and upload resumes; both just check for
                    // failure and end with unit.
                    if (f != 1 && f != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val direction = (this.captured as SyncRequest).direction
                    val syncManager = (param as AppContextProvider).syncManager
                    if (direction == SyncDirection.DOWNLOAD) {
                        this.label = 1
                        if (syncManager.download(this) !== suspended) {
                            return unit
                        }
                    } else {
                        val app = AppContextProvider.application()
                        this.label = 2
                        if (syncManager.upload(app, this) !== suspended) {
                            return unit
                        }
                    }
                    return suspended
                }
                return unit
            }
            // Same settings update as body 6, with the store taken from the captured
            // AppContextProvider.
            14 -> {
                val store = (this.captured as AppContextProvider).settingsStore
                val f = this.label.toInt()
                val current: Any?
                if (f != 0) {
                    if (f != 1) {
                        if (f == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    current = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    current = store.read(this)
                    if (current === suspended) {
                        return suspended
                    }
                }
                val selection = (current as UserSettings).selection
                val defaults = UserSettings.DEFAULT
                val updated = SettingsMapper.withProfile(param as Profile, selection)
                this.label = 2
                if (store.write(updated, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Flow body: asks the remote mediator, if there is one, whether to start an initial
            // refresh, and emits that answer as a boolean into the collector.
            15 -> {
                val f = this.label.toInt()
                val collector: ValueCollector
                val action: MediatorInitAction?
                if (f != 0) {
                    if (f != 1) {
                        if (f == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = this.captured as ValueCollector
                    ResultChecks.throwOnFailure(result)
                    action = result as MediatorInitAction?
                } else {
                    ResultChecks.throwOnFailure(result)
                    collector = this.captured as ValueCollector
                    val mediator = param as RemoteMediatorHandle?
                    if (mediator == null) {
                        action = null
                    } else {
                        this.captured = collector
                        this.label = 1
                        val initResult = mediator.initialize(this)
                        if (initResult === suspended) {
                            return suspended
                        }
                        action = initResult as MediatorInitAction?
                    }
                }
                // true only when the mediator returns LAUNCH_INITIAL_REFRESH; any other action, or
                // null, gives false.
                val refresh: Boolean = if (action != MediatorInitAction.LAUNCH_INITIAL_REFRESH) false else enabled
                this.captured = null
                this.label = 2
                if (collector.emit(refresh, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Same settings update as body 6, with the store from a ProfileChangeModel.
            16 -> {
                val store = (this.captured as ProfileChangeModel).settingsStore
                val f = this.label.toInt()
                val current: Any?
                if (f != 0) {
                    if (f != 1) {
                        if (f == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    current = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    current = store.read(this)
                    if (current === suspended) {
                        return suspended
                    }
                }
                val selection = (current as UserSettings).selection
                val defaults = UserSettings.DEFAULT
                val updated = SettingsMapper.withProfile(param as Profile, selection)
                this.label = 2
                if (store.write(updated, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Gets a flow for the state key from the model's source and collects it with a
            // StateCollector built for the model and key.
            17 -> {
                val key = param as StateKey
                val model = this.captured as ScreenStateModel
                val f = this.label.toInt()
                val observed: Any?
                if (f != 0) {
                    if (f != 1) {
                        if (f == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    observed = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = model.source
                    this.label = 1
                    // The result of observe is checked against the suspended marker before it is
                    // used as a Flow.
                    observed = source.observe(key)
                    if (observed === suspended) {
                        return suspended
                    }
                }
                val flow = observed as Flow
                val collector = StateCollector(model, key, 12)
                this.label = 2
                if (flow.collect(collector, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Updates the session data store when the app comes to the foreground. If the update
            // throws, the failure is logged; then, only if the current session has expired, a new
            // session is made, saved in the background and announced to subscribers as a fallback.
            18 -> {
                val session = param as SessionData
                val manager = this.captured as SessionLifecycleManager
                val f = this.label.toInt()
                lateinit var failure: Throwable
                if (f != 0) {
                    if (f != 1) {
                        if (f == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure passed in on resume after the store update is caught in the same
                    // way as one thrown directly, so both reach the fallback path.
                    try {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val dataStore = manager.dataStore
                        val update = SessionUpdateLambda(manager, null, 1)
                        this.label = 1
                        if (dataStore.updateData(update, this) === suspended) {
                            return suspended
                        }
                        // A successful update ends the body; the fallback below runs only after an
                        // exception.
                        return unit
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + failure.message)
                // If the session has not expired, the old session is kept and no subscriber is
                // notified.
                if (!manager.isSessionExpired(session)) {
                    return unit
                }
                val details = manager.sessionGenerator.generate(session.sessionDetails)
                // The current session is replaced before the save is launched and before
                // subscribers are notified, so both see the new details.
                manager.currentSession = SessionData.copyDefault(session, details, null, null, 4)
                val storage = manager.sessionStorage
                // The save runs in its own coroutine in a scope built on the storage's background
                // context, so this body does not wait for it.
                CoroutineBuilders.launch(
                    Scopes.create(storage.backgroundContext),
                    null,
                    null,
                    SessionPersistLambda(storage, details, null),
                    3
                )
                val sessionId = details.sessionId
                this.label = 2
                // Subscribers get the new session id with the SessionSource.FALLBACK source.
                if (manager.notifySubscribers(sessionId, SessionSource.FALLBACK, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Worker loop: takes elements from the channel and passes each to the handler until
            // the shared pending count drops to zero. The count is decremented once for each
            // handled element, so the loop ends after that many elements.
            19 -> {
                val worker = param as ChannelWorker
                val f = this.label.toInt()
                if (f != 0) {
                    if (f != 1) {
                        if (f != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // Label 1 resumes after a receive: result is the element, and the handler
                        // saved in captured before suspending is called with it.
                        val handler: BinaryFunction = this.captured as HandlerLambda
                        ResultChecks.throwOnFailure(result)
                        this.captured = null
                        this.label = 2
                        if (handler.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // After a resumed element has been handled, the count is decremented; reaching
                    // zero ends the body, otherwise the loop below goes on.
                    if (((worker.counter as CounterHolder).count as AtomicInteger).decrementAndGet() == 0) {
                        return unit
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // On the first run the count must already be positive; a count of zero or less
                    // fails with "Check failed." before anything is received.
                    if (((worker.counter as CounterHolder).count as AtomicInteger).get() <= 0) {
                        Failures.illegalState("Check failed.")
                        return null
                    }
                }
                // Receive and handle elements until the pending count reaches zero
                while (true) {
                    // ensureActive is called on each pass, so a cancelled worker scope stops the
                    // loop between elements.
                    ContextChecks.ensureActive((worker.scope as TaskScope).scopeContext())
                    val handler: BinaryFunction = worker.handler as HandlerLambda
                    val channel = worker.channel as TaskChannel
                    // The handler is stored in captured while the receive may suspend, so that
                    // resume at label 1 can call it.
                    this.captured = handler
                    this.label = 1
                    val element = channel.receive(this)
                    if (element === suspended) {
                        // A suspended receive or handler call leaves the loop and returns the
                        // suspended marker; the resume then continues at label 1 or 2.
                        break
                    }
                    this.captured = null
                    this.label = 2
                    if (handler.invoke(element, this) === suspended) {
                        break
                    }
                    if (((worker.counter as CounterHolder).count as AtomicInteger).decrementAndGet() == 0) {
                        return unit
                    }
                }
                return suspended
            }
            // Runs the table observer's sync inside an immediate transaction on the connection and
            // returns the resulting set. It returns the EmptySetHolder instance without running it
            // when the connection is already in a transaction, and also when the transaction
            // throws an SQLException.
            20 -> {
                val f = this.label.toInt()
                var rows: Any? = null
                run rowsLoaded@{
                    val connection: SqlConnection
                    val inTransaction: Any?
                    if (f != 0) {
                        if (f != 1) {
                            if (f == 2) {
                                try {
                                    ResultChecks.throwOnFailure(result)
                                    rows = result
                                    return@rowsLoaded
                                } catch (e: SQLException) {
                                    return EmptySetHolder.INSTANCE
                                }
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        connection = this.captured as SqlConnection
                        ResultChecks.throwOnFailure(result)
                        inTransaction = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        connection = this.captured as SqlConnection
                        this.captured = connection
                        this.label = 1
                        inTransaction = connection.inTransaction(this)
                        if (inTransaction === suspended) {
                            return suspended
                        }
                    }
                    // If a transaction is already open, no nested transaction is started here.
                    if (inTransaction as Boolean) {
                        return EmptySetHolder.INSTANCE
                    }
                    try {
                        val type = TransactionType.IMMEDIATE
                        val tracker = param as TableObserverTracker
                        // The transaction body is built for the tracker with kind 16, and captured
                        // is set to null because the connection is not needed after this call.
                        val body = TransactionBodyLambda(tracker, null, 16)
                        this.captured = null
                        this.label = 2
                        rows = connection.withTransaction(type, body, this)
                        if (rows === suspended) {
                            return suspended
                        }
                    } catch (e: SQLException) {
                        return EmptySetHolder.INSTANCE
                    }
                }
                return rows as Set<*>
            }
            else -> {
                // Waits for the trigger's delay, then runs the action only if the trigger is still
                // armed and has not been cancelled, setting fired first.
                val trigger = this.captured as DelayedTrigger
                val f = this.label.toInt()
                if (f != 0) {
                    if (f != 1) {
                        if (f == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val delayMillis = trigger.delayMillis
                    this.label = 1
                    if (Delays.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                // A trigger that was disarmed or cancelled during the delay ends the body without
                // running the action and without setting fired.
                if (!trigger.armed || trigger.cancelled) {
                    return unit
                }
                // fired is set before the action runs, so it is already true while the action is
                // suspended.
                trigger.fired = true
                val action = param as SuspendAction
                this.label = 2
                if (action.invoke(this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
