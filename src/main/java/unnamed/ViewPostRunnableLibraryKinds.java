/*
 * Runs one of several posted tasks, chosen by type, against the object held in target. The tasks
 * are: recreating an activity, re-checking Compose semantics and content capture after a layout
 * pass, driving one frame of animation callbacks, and turning a logged app event into
 * conversions-API events and posting a batch of them over HTTP. The rest are short steps for a
 * calendar, camera capture, a crash-shielded request, a first-draw action and a carousel. Each
 * case casts target to the class it expects, so type and target have to be set as a pair before
 * run is called, or the cast throws ClassCastException. A type with no case does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.Paint;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.kizitonwose.calendarview.ui.CalendarLayoutManager;
import com.tellenex.core.ext.ViewPagerExt;
import com.tellenex.core.view.custom.stars.AnimatedStarsView;
import com.tellenex.core.view.spinners.DatePickerView;
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.BiorythmsFragment;
import com.tellenex.numerology2.ui.fragment.horoscopePage.DailyHoroscopeFragment;
import com.tellenex.numerology2.ui.fragment.settings.ChooseUserFragment;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

/**
 * ViewPostRunnable's library kinds: androidx ActivityRecreator (2), Compose accessibility/content capture (4, 5), the dynamic-animation frame handler (7), the Facebook SDK's conversions-API gateway and crash shield (8, 20), the calendar library's month-scroll notifications (13, 14), CameraX setup/capture/GL renderer runnables (15-17, 25), a first-draw listener (21).
 * Un-merged from ViewPostRunnable.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class ViewPostRunnableLibraryKinds {

    /**
     * Selects the case in run; target must be of the class that case casts it to.
     */
    public byte type;
    public Object target;

    // Dead kinds of ViewPostRunnable.java's switch: nothing in the app builds these kinds.
    public final void run() {
        switch (type) {
            case 2:
            {
                Activity activity = (Activity) target;
                // A finishing activity is left alone.
                if (!activity.isFinishing())
                {
                    final Handler uiHandler = RecreateReflection.mainHandler;
                    final Method handle = RecreateReflection.relaunchMethod;
                    final int API_18 = Build.VERSION.SDK_INT;

                    // From API 28 the platform recreate is called directly, with no reflection.
                    if (API_18 >= 28)
                    {
                        activity.recreate();

                        break;
                    }
                    else
                    {
                        // On API 26 and 27 the reflected relaunch method is used; when it was not
                        // found there, the plain recreate is the only option.
                        final boolean recreate = (API_18 == 26 || API_18 == 27);

                        if (recreate && handle == null)
                        {
                            activity.recreate();

                            break;
                        }
                        else
                        {
                            // With neither stop method found there is nothing to hook, so control
                            // falls to the plain recreate at the end.
                            if (RecreateReflection.stopMethod != null || RecreateReflection.stopMethodLegacy != null)
                            {
                                try
                                {
                                    // The activity's token and its main-thread object are read by
                                    // reflection; if either is null the code falls through to the
                                    // plain recreate.
                                    final Object token = RecreateReflection.tokenField.get(activity);
                                    if (token != null)
                                    {
                                        final Object activityThread = RecreateReflection.mainThreadField.get(activity);
                                        if (activityThread != null)
                                        {
                                            final Application app = activity.getApplication();
                                            final RecreateLifecycleCallbacks lifecycleCallbacks = new RecreateLifecycleCallbacks(activity);
                                            // The callbacks are registered before the relaunch so
                                            // they are in place while it happens, and a task
                                            // carrying them and the token is posted to the main
                                            // handler.
                                            app.registerActivityLifecycleCallbacks(lifecycleCallbacks);

                                            uiHandler.post(new BoundRunnable(lifecycleCallbacks,
                                                    token, (byte) 2));

                                            try
                                            {
                                                if ((recreate)) {
                                                    // The argument list has to match the signature the
                                                    // reflection found; the token tells the main thread
                                                    // which activity to relaunch.
                                                    handle.invoke(activityThread, token, null, null, 0,
                                                            Boolean.FALSE,
                                                            null, null, Boolean.FALSE,
                                                            Boolean.FALSE);
                                                } else
                                                {
                                                    activity.recreate();
                                                }
                                            } finally
                                            {
                                                // Posted in finally, so the follow-up task with the
                                                // application and callbacks is queued even when the
                                                // relaunch throws.
                                                uiHandler.post(new BoundRunnable2(app, lifecycleCallbacks,
                                                        (byte) 2));
                                            }
                                            // Reaching here ends the case; any throwable from the
                                            // reflective steps is swallowed and leads to the plain
                                            // recreate below.
                                            break;
                                        }
                                    }
                                } catch (final Throwable ignored)
                                {
                                }
                            }

                            // Reached when reflection was unavailable or failed, leaving the
                            // platform recreate as the way to restart the activity.
                            activity.recreate();
                        }
                    }
                }

                break;
            }

            case 4:
            {
                final SemanticsAccessibilityHelper view = (SemanticsAccessibilityHelper) target;

                // Each trace section ends in finally, so a throw inside does not leave it open.
                Trace.beginSection("measureAndLayout");
                try
                {
                    // Layout is forced first so the semantics check sees up-to-date positions.
                    view.hostView.measureAndLayout(true);
                } finally
                {
                    Trace.endSection();
                }

                Trace.beginSection("checkForSemanticsChanges");
                try
                {
                    view.checkForSemanticsChanges();
                } finally
                {
                    Trace.endSection();
                }
                // Cleared only once both steps finish; if either throws, the flag stays set.
                view.semanticsCheckPending = false;

                break;
            }
            case 5:
            {
                final ContentCaptureManager contentCaptureSession = ((ContentCaptureManager) target);
                // While content capture is disabled nothing is measured or sent.
                if (!contentCaptureSession.isEnabled()) break;

                ComposeOwnerView view = contentCaptureSession.ownerView;

                Trace.beginSection("ContentCapture:changeChecker");
                try
                {
                    view.measureAndLayout(true);

                    // The ids last reported are kept in a hash set whose slots are read straight
                    // from its arrays: elements holds the ids and metadata holds one control byte
                    // per slot, eight to a long.
                    final IntHashSet set = contentCaptureSession.trackedIds;
                    final int[] dataValues = set.elements;
                    final long[] bytes = set.metadata;
                    // The final metadata word is never visited; a set with fewer than two words
                    // gives a negative lastIndex and skips the walk.
                    final int lastIndex = (bytes.length - 2);

                    // walk the set's metadata groups and visit each occupied slot
                    if (lastIndex >= 0)
                    {
                        for (int index = 0; ; index++)
                        {
                            long long_ = bytes[index];

                            // The group is skipped only when every one of its eight bytes has its
                            // top bit set and its lowest bit clear, so none of them can be an
                            // occupied slot.
                            if (((~long_) << 7 & long_ & 0x8080808080808080L) != 0x8080808080808080L)
                            {
                                // Eight bytes are read from each word except the one at lastIndex,
                                // which gives seven: for index 0 and lastIndex 3 the shift yields
                                // 0 and bitCount 8, while for index 3 it yields 1 and bitCount 7.
                                int bitCount = (8 - ((~(index - lastIndex)) >>> 31));

                                for (int bitIndex = 0; bitIndex < bitCount; bitIndex++)
                                {
                                    // A control byte below 128 marks an occupied slot; other bytes
                                    // are skipped but still shifted past.
                                    if ((long_ & 0xFFL) < 128)
                                    {
                                        // The slot number is the word index times eight plus the
                                        // byte position, so byte 5 of word 2 is slot 21.
                                        final int intId = (int) dataValues[(index << 3) + bitIndex];

                                        // An id that is no longer among the current nodes gets a
                                        // disappear event stamped with the session's event time,
                                        // and the channel is poked so the pending events get
                                        // handled.
                                        if (!(contentCaptureSession.getCurrentNodes().containsKey(intId)))
                                        {
                                            contentCaptureSession.pendingEvents.add(new ContentCaptureEvent(intId, contentCaptureSession.eventTime, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                            contentCaptureSession.updateChannel.post(Unit.INSTANCE);
                                        }
                                    }
                                    long_ >>= 8;
                                }

                                // Only the short last group ends the loop here; full groups go on
                                // to the next word.
                                if (bitCount != 8) break;
                            }

                            // Covers the last word when its group was skipped by the test above.
                            if (index == lastIndex) break;
                        }
                    }

                    Trace.beginSection("ContentCapture:sendAppearEvents");
                    try
                    {
                        // Appear events come from comparing the current semantics tree with the
                        // root kept from the previous pass.
                        contentCaptureSession.sendAppearEvents(view.getSemanticsOwner().getRootNode(), contentCaptureSession.previousRoot);
                    } finally
                    {
                        Trace.endSection();
                    }

                    // The snapshot is taken after the events are built, so the next pass compares
                    // against this one.
                    contentCaptureSession.updateSnapshots(contentCaptureSession.getCurrentNodes());

                    contentCaptureSession.sendPendingEvents();
                    // Cleared last so another check can be scheduled; a throw above leaves it set.
                    contentCaptureSession.checkScheduled = false;

                } finally
                {
                    Trace.endSection();
                }

                break;
            }

            case 7:
            {
                // The handler doing the work is the owner of the target's dispatcher, not the
                // target itself.
                final AnimationFrameHandler handler = (AnimationFrameHandler) ((AnimationFrameHandler) target).dispatcher.owner;

                final long currentFrame = SystemClock.uptimeMillis();
                final ArrayList frameCallbacks = handler.callbacks;
                // Two readings of the same clock: the first is handed to the callbacks, and the
                // second decides whether a delayed start is due.
                final long currentFrameRealTime = SystemClock.uptimeMillis();

                // Size is re-read on each pass, so callbacks added during the frame run in it too;
                // empty slots are passed over.
                for (int i = 0; i < frameCallbacks.size(); i++)
                {
                    final FrameUpdateListener callback = (FrameUpdateListener) frameCallbacks.get(i);

                    if (callback != null)
                    {
                        final StartTimeMap startTimes = handler.delayedStartTimes;
                        final Long startTime = (Long) startTimes.get(callback);
                        if (startTime != null)
                        {
                            // still waiting for its delayed start
                            if (startTime >= currentFrameRealTime) continue;
                            // A callback runs once its start time is behind the clock: with a
                            // start of 1000 it is skipped at 1000 and runs at 1001, and from then
                            // on it has no entry.
                            startTimes.remove(callback);
                        }
                        callback.onFrame(currentFrame);
                    }
                }

                // Empty slots are removed only when the list was marked dirty, walking backwards
                // so removals do not shift indices not yet visited.
                if (handler.listDirty)
                {
                    for (int i = (frameCallbacks.size() - 1); i >= 0; i--)
                    {
                        if (frameCallbacks.get(i) == null) frameCallbacks.remove(i);
                    }

                    // On API 33 and up the duration-scale listener is dropped once no callbacks
                    // remain.
                    if (frameCallbacks.size() == 0 && Build.VERSION.SDK_INT >= 33)
                        handler.durationScaleListener.unregister();
                    handler.listDirty = false;
                }

                // Another frame is requested only while callbacks remain, so an empty list ends
                // the frame loop.
                if (frameCallbacks.size() > 0)
                {
                    final AppSettings appSettings = handler.scheduler;
                    final ViewPostRunnable frameRunnable = handler.frameRunnable;
                    final Choreographer choreographer = (Choreographer) appSettings.choreographer;

                    choreographer.postFrameCallback(new FrameCallbackAdapter(frameRunnable));
                }

                break;
            }
            case 8:
            {
                final ApiRequest logger = ((ApiRequest) target);
                final LogBehavior appEventsLogger = LogBehavior.APP_EVENTS;
                final LogBehavior devErrors = LogBehavior.DEVELOPER_ERRORS;

                List<String> components = null;
                if (logger.graphPath != null)
                {
                    // The graph path is split on slashes; with no path the list stays null and the
                    // error branch at the end logs it.
                    components = StringHelpers.split(logger.graphPath, new String[]{"/"}, 0, 6);
                }

                // Only a path of exactly two parts, such as a/b, is handled.
                if (components != null && components.size() == 2)
                {
                    final String endpoint;
                    try
                    {
                        final CapiCredentials credentials = CapiTransformer.credentials;
                        if (credentials == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("credentials");
                            throw null;
                        }

                        // The endpoint joins the bridge URL, the client id and fixed path parts: a
                        // URL U and client C give U/capi/C/events.
                        endpoint = credentials.cloudBridgeUrl + "/capi/" + credentials.clientId + "/events";
                    }
                    catch (UninitializedAccessException e)
                    {
                        // Missing credentials are logged as a developer error and the event is
                        // dropped.
                        SdkLogger.log(devErrors,
                                "CAPITransformerWebRequests",
                                "\n Credentials not initialized Error when logging: \n%s", e);
                        break;
                    }

                    final JSONObject parameters = logger.parameters;
                    List<Map<String, Object>> transformedPayload = null;

                    // Without parameters nothing is mapped, the payload stays null and the case
                    // ends at the null check below.
                    if (parameters != null)
                    {
                        var paramsMap = JsonConvert.toMap(parameters);
                        // A mutable copy is made so custom_events can be added without touching
                        // the request's own parameters.
                        Map<String, Object> parametersMut = new LinkedHashMap<>(paramsMap);

                        String eventSource = logger.customEventsJson;
                        // custom_events is filled from the request's events JSON and replaces any
                        // parameter of that name.
                        parametersMut.put("custom_events",  eventSource);

                        var debugParamsBuilder = new StringBuilder();
                        Set<String> keySet = parametersMut.keySet();
                        for (final String key : keySet)
                        {
                            debugParamsBuilder.append(key);
                            debugParamsBuilder.append(" : ");
                            debugParamsBuilder.append(parametersMut.get(key));
                            debugParamsBuilder.append(System.getProperty("line.separator"));
                        }

                        // synchronization point on the SDK lock
                        synchronized (SdkState.LOCK) {}

                        Map<String, Object> userDataMap = new LinkedHashMap<>();
                        Map<String, Object> appDataMap = new LinkedHashMap<>();
                        List<Map<String, Object>> customEventDataMap = new ArrayList<>();
                        Map<String, Object> optionsDataMap = new LinkedHashMap<>();

                        Map<String, Object> map = parametersMut;

                        // The shared table that gives each customer parameter its section and
                        // field.
                        Map<CustomerParam, ParameterRule> mapping = CapiMapping.parameterMapping;

                        int eventTypeOfflineIndex = 3; // any other event
                        String event = (String) map.get("event");
                        // A string switch calls hashCode, so a parameter map without an event
                        // throws NullPointerException here.
                        switch (event)
                        {
                            case "MOBILE_APP_INSTALL":
                                eventTypeOfflineIndex = 1; // install event
                                break;
                            case "CUSTOM_APP_EVENTS":
                                eventTypeOfflineIndex = 2; // custom events
                                break;
                            default:
                                break;
                        }

                        // Only install and custom-event requests are mapped; any other event
                        // leaves eventsData null, so nothing is queued or sent.
                        if (eventTypeOfflineIndex != 3)
                        {
                            for (Map.Entry<String, Object> entry : map.entrySet())
                            {
                                final String key = entry.getKey();
                                final Object value = entry.getValue();

                                CustomerParam newKey = null;
                                // The raw key is matched by a linear search over the enum's
                                // values; a key with no match goes to the else branch.
                                for (var inputKey : CustomerParam.values())
                                {
                                    if(inputKey.rawKey.equals(key))
                                    {
                                        newKey = inputKey;
                                        break;
                                    }
                                }

                                if (newKey != null)
                                {
                                    ParameterRule parameter = mapping.get(newKey);
                                    if (parameter != null)
                                    {
                                        int componentIndex = parameter.section;
                                        // A rule section of 0 means the key is not placed;
                                        // otherwise ordinalOf picks case 0 for user data or case 1
                                        // for app data, and any other case drops the key.
                                        if (componentIndex != 0)
                                        {
                                            switch (IllegalStateErrors.ordinalOf(componentIndex))
                                            {
                                                case 0:
                                                {
                                                    // The USER_DATA value is a JSON string whose fields
                                                    // are merged into user data; a value that fails to
                                                    // parse adds nothing.
                                                    if (newKey == CustomerParam.USER_DATA)
                                                    {
                                                        try
                                                        {
                                                            var jsonObject = new JSONObject((String)value);
                                                            userDataMap.putAll(JsonConvert.toMap(jsonObject));
                                                        }
                                                        catch (JSONException e)
                                                        {
                                                            synchronized (SdkState.LOCK) {}
                                                        }
                                                    }
                                                    else
                                                    {
                                                        ParameterRule eventParameter = mapping.get(newKey);
                                                        if (eventParameter != null)
                                                        {
                                                            int dataIndex = eventParameter.field;
                                                            // A field of 0 has no output name; any other field
                                                            // is renamed by dataFieldName before it is stored.
                                                            if (dataIndex != 0)
                                                            {
                                                                String outputKey = HashCombiner.dataFieldName(dataIndex);
                                                                userDataMap.put(outputKey, value);
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                                case 1:
                                                {
                                                    ParameterRule eventParameter = mapping.get(newKey);
                                                    if (eventParameter != null)
                                                    {
                                                        int dataIndex = eventParameter.field;
                                                        if (dataIndex != 0)
                                                        {
                                                            String outputKey = HashCombiner.dataFieldName(dataIndex);
                                                            appDataMap.put(outputKey, value);
                                                        }
                                                    }
                                                    break;
                                                }

                                            }

                                        }

                                    }
                                }
                                else
                                {
                                    boolean matching = key.equals("custom_events");
                                    boolean maybeString = value instanceof String;
                                    // For unmatched keys, a custom_events string is parsed only on
                                    // custom-event requests; anything else is tested against the
                                    // data-processing option names.
                                    if (eventTypeOfflineIndex == 2 && matching && maybeString) {
                                        String decodedString = value.toString();
                                        ArrayList<Map<String, Object>> jsonData = new ArrayList<>();

                                        try
                                        {
                                            var jsonArray = new JSONArray(decodedString);
                                            // The value must be a JSON array of strings, each
                                            // itself a JSON object, and each object becomes one
                                            // event map.
                                            ArrayList<String> list = JsonConvert.toStringList(jsonArray);

                                            for (var str : list)
                                            {
                                                var entryJson = new JSONObject(str);
                                                var entryMap = JsonConvert.toMap(entryJson);

                                                jsonData.add(entryMap);
                                            }

                                        } catch (JSONException e)
                                        {
                                            synchronized (SdkState.LOCK) {}
                                            // a parse failure drops the whole batch
                                            jsonData.clear();
                                        }

                                        List<Map<String, Object>> transformedData = null;
                                        if (!jsonData.isEmpty())
                                        {
                                            transformedData = new ArrayList<>();

                                            for (var item : jsonData)
                                            {
                                                Map<String, Object> eventDataMap = new LinkedHashMap<>();
                                                Map<String, Object> customDataMap = new LinkedHashMap<>();

                                                Map<String, Object> eventMap = item;
                                                for (var eventKey : eventMap.keySet())
                                                {
                                                    EventParam eventParameterKey = null;
                                                    for (var eventParameterItem : EventParam.values())
                                                    {
                                                        if(eventParameterItem.rawKey.equals(eventKey))
                                                        {
                                                            eventParameterKey = eventParameterItem;
                                                            break;
                                                        }
                                                    }

                                                    EventParamRule mappingItem = (EventParamRule) CapiMapping.customEventMapping.get(eventParameterKey);
                                                    // Keys with no EventParam, or with no rule for it,
                                                    // are skipped.
                                                    if (eventParameterKey == null || mappingItem == null) continue;

                                                    int dataIndex = mappingItem.field;
                                                    int componentIndex = mappingItem.section;
                                                    if (componentIndex != 0)
                                                    {
                                                        // A rule with a nonzero section is kept only when
                                                        // that section is 3, in which case the normalized
                                                        // value goes into custom_data; other sections drop
                                                        // it.
                                                        if (componentIndex == 3)
                                                        {
                                                            String customEventDataKey = HashCombiner.eventFieldName(dataIndex);
                                                            Object eventValue = eventMap.get(eventKey);
                                                            Object normalizedEventValue = CapiMapping.normalizeValue(eventValue, eventKey);
                                                            customDataMap.put(customEventDataKey, normalizedEventValue);

                                                        }
                                                    }
                                                    else
                                                    {
                                                        try
                                                        {
                                                            String eventParameterKeyName = HashCombiner.eventFieldName(dataIndex);
                                                            Object eventValue;

                                                            // At section 0 only the event name and event time
                                                            // are copied; a name found in the standard list is
                                                            // swapped for its CAPI name, or for an empty string
                                                            // when that entry is null.
                                                            if (eventParameterKey == EventParam.EVENT_NAME && (String)eventMap.get(eventKey) != null)
                                                            {
                                                                eventValue = eventMap.get(eventKey);
                                                                String eventName = (String)eventValue;
                                                                Map<String, StandardEvent> standardEvents = CapiMapping.standardEventNames;

                                                                if (standardEvents.containsKey(eventName))
                                                                {
                                                                    StandardEvent standardEventName = standardEvents.get(eventName);
                                                                    if (standardEventName != null)
                                                                        eventName = standardEventName.capiName;
                                                                    else
                                                                        eventName = "";
                                                                }

                                                                eventValue = eventName;
                                                                eventDataMap.put(eventParameterKeyName, eventValue);
                                                            }
                                                            else if (eventParameterKey ==  EventParam.EVENT_TIME && (Integer)eventMap.get(eventKey) != null)
                                                            {
                                                                eventValue = eventMap.get(eventKey);
                                                                Object normalizedEventValue = CapiMapping.normalizeValue(eventValue, eventKey);
                                                                eventDataMap.put(eventParameterKeyName, normalizedEventValue);
                                                            }
                                                        }
                                                        catch (ClassCastException e)
                                                        {
                                                            ErrorText.stackTraceOf(e);
                                                            synchronized (SdkState.LOCK) {}
                                                        }
                                                    }

                                                }

                                                if (!customDataMap.isEmpty())
                                                {
                                                    // custom_data is attached only when at least one
                                                    // custom field was mapped.
                                                    eventDataMap.put("custom_data", customDataMap);
                                                }
                                                transformedData.add(eventDataMap);
                                            }
                                        }

                                        if (transformedData != null) customEventDataMap.addAll(transformedData);
                                    }
                                    else
                                    {

                                        // Each number from valuesOf(3) is turned into an option
                                        // name; a key matching one of them is copied unchanged
                                        // into the options map, and any other number throws.
                                        int[] custom_event_param_keys =
                                                IllegalStateErrors.valuesOf(3);
                                        int custom_data_param_index = 0;

                                        for (int i : custom_event_param_keys) {
                                            String paramName;

                                            switch (i) {
                                                case 1:
                                                    paramName = "data_processing_options";
                                                    break;
                                                case 2:
                                                    paramName = "data_processing_options_country";
                                                    break;
                                                case 3:
                                                    paramName = "data_processing_options_state";
                                                    break;
                                                default:
                                                    throw null;
                                            }
                                            if (paramName.equals(key)) {
                                                custom_data_param_index = i;
                                                break;
                                            }

                                        }
                                        if (custom_data_param_index != 0) optionsDataMap.put(key, value);
                                    }
                                }
                            }
                        }

                        List<Map<String, Object>> eventsData = null;

                        if (eventTypeOfflineIndex != 3)
                        {
                            // Every event shares action_source app, the user and app data maps and
                            // the option keys; options are added last, so they override any clash.
                            Object eventTimestamp = map.get("install_timestamp");

                            Map<String, Object> baseEventData = new LinkedHashMap<>();
                            baseEventData.put("action_source", "app");
                            baseEventData.put("user_data", userDataMap);
                            baseEventData.put("app_data", appDataMap);
                            baseEventData.putAll(optionsDataMap);

                            switch (IllegalStateErrors.ordinalOf(eventTypeOfflineIndex))
                            {
                                case 0:
                                    // An install request without install_timestamp yields no
                                    // event.
                                    if (eventTimestamp != null)
                                    {
                                        Map<String, Object> transformedInstallEvent = new LinkedHashMap<>();
                                        transformedInstallEvent.putAll(baseEventData);
                                        transformedInstallEvent.put("event_name", "MobileAppInstall");
                                        transformedInstallEvent.put("event_time", eventTimestamp);

                                        eventsData = CollectionsKt.listOf(transformedInstallEvent);
                                    }
                                    break;
                                case 1:
                                    // A custom request gives one event per parsed entry, each made
                                    // of the base fields with the entry's own fields laid over
                                    // them: three entries make three events.
                                    if (!customEventDataMap.isEmpty())
                                    {
                                        eventsData = new ArrayList<>();

                                        for (Map<String, Object> customEvent : customEventDataMap)
                                        {
                                            Map<String, Object> eventData = new LinkedHashMap<>();
                                            eventData.putAll(baseEventData);
                                            eventData.putAll(customEvent);
                                            eventsData.add(eventData);
                                        }
                                    }
                                    break;
                            }
                        }
                        transformedPayload = eventsData;
                    }

                    // A null payload, from missing parameters or an unmapped event, ends the case
                    // before anything is queued.
                    if (transformedPayload == null)
                    {
                        break;
                    }

                    // New events join the end of the queue shared across calls, so events not sent
                    // now wait for a later run.
                    CapiTransformer.getTransformedEvents().addAll(transformedPayload);

                    // The shared queue holds at most 1000 events, dropping the oldest: with 1005
                    // queued, the first 5 go.
                    int numberOfExtraElements = CapiTransformer.getTransformedEvents().size() - 1000;

                    int elementsToRemoveCount = Math.max(0, numberOfExtraElements);
                    if (elementsToRemoveCount > 0)
                    {
                        List cutList = CollectionsKt.drop(CapiTransformer.getTransformedEvents(), elementsToRemoveCount);
                        // The shortened list is kept only if it passes the mutability check;
                        // otherwise castFailure is raised.
                        if (cutList instanceof ListIterable && !(cutList instanceof MutableMarker))
                        {
                            DateFormats.castFailure(cutList, "kotlin.collections.MutableList");
                            throw null;
                        }
                        CapiTransformer.transformedEvents = cutList;
                    }

                    // At most 10 events go in one request: with 23 queued, 10 are sent and 13 stay
                    // for later.
                    int eventsToSendCount = Math.min(CapiTransformer.getTransformedEvents().size(), 10);

                    List eventsListToSend = CapiTransformer.getTransformedEvents();
                    IntSpan range = new IntSpan(0, eventsToSendCount - 1, 1);

                    List eventsToSend;
                    // An empty queue gives an empty range and an empty batch, which is still
                    // posted.
                    if (range.isEmpty())
                    {
                        eventsToSend = EmptyListValue.INSTANCE;
                    }
                    else
                    {
                        // The batch is copied out of the sublist view before those entries are
                        // cleared from the queue below, which would otherwise empty it too.
                        eventsToSend = CollectionsKt.toList(eventsListToSend.subList(0, range.last + 1));
                    }

                    List eventsToRemove = CapiTransformer.getTransformedEvents();
                    int startIndex = 0;
                    int endIndexToRemove = eventsToSendCount;
                    // The sent events leave the queue before the request is made; this method does
                    // not put them back itself, and only the callback holds the batch.
                    eventsToRemove.subList(startIndex, endIndexToRemove).clear();

                    // The batch maps become JSON objects inside a data array.
                    JSONArray dataJson = new JSONArray(eventsToSend);

                    Map<String, Object> payload = new LinkedHashMap<>();
                    payload.put("data", dataJson);
                    final CapiCredentials currentCredentials = CapiTransformer.credentials;
                    if (currentCredentials == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("credentials");
                        throw null;
                    }
                    // The access key travels in the body next to the data array.
                    payload.put("accessKey", currentCredentials.accessKey);

                    String server = endpoint;
                    String basePathUrl = "CAPITransformerWebRequests";

                    JSONObject jsonObject = new JSONObject(payload);

                    Object[] argShort = new Object[3];
                    Object[] args = argShort;
                    args[0] = server;
                    args[1] = logger;

                    // the access key is masked in the logged copy of the payload
                    Map<String, Object> loggedPayload = new LinkedHashMap<>(payload);
                    loggedPayload.put("accessKey", "***");
                    String graphJsonString;
                    try
                    {
                        // Pretty-printed with an indent of 2 for the log; a JSON error is rethrown
                        // unchecked.
                        graphJsonString = new JSONObject(loggedPayload).toString(2);
                    }
                    catch (JSONException e)
                    {
                        throw sneakyThrow(e);
                    }
                    args[2] = graphJsonString;
                    // Logs the URL, the request and the masked payload under the app-events
                    // behavior.
                    SdkLogger.log(appEventsLogger,
                            basePathUrl, "\nTransformed_CAPI_JSON:\nURL: %s\nFROM=========\n%s\n>>>>>>TO>>>>>>\n%s\n=============\n",
                            argShort);

                    String body = jsonObject.toString();

                    Map<String, String> headers = Collections.singletonMap("Content-Type", "application/json");

                    // The callback keeps the batch it was made with and is later handed the
                    // response text and status code.
                    Function2Invoker httpRequestCallback = new Function2Invoker(eventsToSend, (byte) 2);

                    final String url = server;
                    try
                    {
                        // A malformed URL is an IOException and lands in the last catch.
                        final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.setRequestMethod("POST");

                        Set<String> headerKeys = headers.keySet();
                        if (headerKeys != null)
                        {
                            for (String str : headerKeys)
                            {
                                connection.setRequestProperty(str, headers.get(str));
                            }
                        }

                        var methodName = connection.getRequestMethod();
                        boolean isPostOrPut = methodName.equals("POST") || methodName.equals("PUT");
                        // Output is enabled for POST and PUT, so the body below can be written.
                        connection.setDoOutput(isPostOrPut);

                        // Only the connect phase has a limit, 60 seconds; no read timeout is set.
                        connection.setConnectTimeout(60000);// 1 min

                        // The body is written as UTF-8; closing the writer flushes it out before
                        // the response code is read.
                        OutputStream out = new BufferedOutputStream(connection.getOutputStream());
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
                        writer.write(body);
                        writer.flush();
                        writer.close();
                        out.close();

                        var responseStringData = new StringBuilder();
                        Set<Integer> success_codes = CapiTransformer.successCodes;
                        // The body is read only for a status in the success set; otherwise an
                        // empty response is logged with the code.
                        boolean hasValidCode = success_codes.contains(connection.getResponseCode());
                        if (hasValidCode)
                        {
                            var bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
                            String inputLine;

                            try {
                                while ((inputLine = bufferedReader.readLine()) != null) {
                                    responseStringData.append(inputLine);
                                }
                            } catch (Throwable th) {
                                // On a read failure the reader is closed with the error passed
                                // along before it is rethrown.
                                FlowUtils.closeFinally(bufferedReader, th);
                                throw th;
                            }

                            bufferedReader.close();
                        }

                        String response = responseStringData.toString();
                        Object[] args1 = new Object[2];
                        args1[0] = response;
                        args1[1] = connection.getResponseCode();
                        SdkLogger.log(appEventsLogger,
                                "CAPITransformerWebRequests",
                                "\nResponse Received: \n%s\n%s", args1);

                        // Called for every response, success or not, with the text read and the
                        // status code.
                        httpRequestCallback.invoke(response, connection.getResponseCode());
                    }
                    catch (UnknownHostException e)
                    {
                        Object[] args1 = {e.toString()};
                        SdkLogger.log(appEventsLogger,
                                "CAPITransformerWebRequests",
                                "Connection failed, retrying: \n%s",
                                args1);

                        // An unknown host is reported to the callback as a null response with
                        // status 503.
                        httpRequestCallback.invoke(null, 503);
                    }
                    catch (IOException e)
                    {
                        Object[] args1 = {e.toString()};
                        // Other I/O failures are only logged; the callback is not called.
                        SdkLogger.log(devErrors, "CAPITransformerWebRequests",
                                "Send to server failed: \n%s", args1);
                    }

                }
                else
                {
                    // A missing path, or one not of two parts, is logged as a developer error and
                    // nothing is sent.
                    SdkLogger.log(devErrors, "CAPITransformerWebRequests",
                            "\n GraphPathComponents Error when logging: \n%s", logger);
                }

                break;
            }

            case 13:
            {
                // Both calendar kinds end in the same month-scroll notice; here the target is the
                // adapter itself, while in 14 it is found through the layout manager.
                CalendarMonthAdapter adapter = (CalendarMonthAdapter) target;
                adapter.notifyMonthScrolled();

                break;
            }
            case 14:
            {

                // The adapter must be the calendar's month adapter, or the cast throws.
                final ItemAdapter rawAdapter = ((CalendarLayoutManager) target).E.getAdapter();
                final CalendarMonthAdapter adapter = (CalendarMonthAdapter) rawAdapter;
                adapter.notifyMonthScrolled();
                break;
            }
            case 15:
            {
                final CameraSetupRequest cameraRequest = ((CameraSetupRequest) target);
                // Cancels the setup request's coroutine scope with no cause.
                ScopeUtils.cancel(cameraRequest.scope, null);

                break;
            }
            case 16:
            {
                final CaptureController viewModel = (CaptureController) target;
                BlockingRunner.run(new ResumableCoroutine2(viewModel, null, (byte) 3));

                break;
            }
            case 17:
            {
                final CaptureNode camera1Session = ((CaptureNode) target);
                final QueueProcessor queueProcessor = (QueueProcessor) camera1Session.processor;

                final CaptureRequestState request = (CaptureRequestState) queueProcessor.currentRequest;
                // With no request in progress the start notice is ignored.
                if (request != null)
                {
                    FeatureFlags.debug("ProcessingRequest",
                            "onCaptureStarted: request ID = " + request.requestId);
                    final CaptureProgress imageCaptureSession = request.captureCallback;

                    // The main-thread check runs before the flags are touched.
                    MainThreadCheck.verify();
                    // Marks the capture as started once, and never for an aborted capture.
                    if (!(imageCaptureSession.aborted) && !(imageCaptureSession.captureStarted))
                    {
                        imageCaptureSession.captureStarted = true;
                    }
                }

                break;
            }

            case 20:
            {
                final RequestBuilder2 builder = (RequestBuilder2) target;
                // Nothing runs while the class is flagged as crashing; a throwable from execute
                // goes to the handler instead of the caller.
                if (!(CrashShieldHandler.isObjectCrashing(RequestBuilder2.class)))
                {
                    try
                    {
                        builder.execute();
                    } catch (final Throwable th)
                    {
                        CrashShieldHandler.handleThrowable(th, RequestBuilder2.class);
                    }
                }

                break;
            }
            case 21:
            {
                DecorDrawListener firstDrawListener = (DecorDrawListener) target;

                Runnable pendingAction;
                pendingAction = firstDrawListener.pendingAction;
                if (pendingAction != null)
                {
                    pendingAction.run();
                    // The action is cleared after running so a later draw does not repeat it; if
                    // it throws, it stays set.
                    firstDrawListener.pendingAction = null;
                }

                break;
            }

            case 25:
            {
                final CameraListCallback imageReaderQueueSink = (CameraListCallback) target;
                // The snapshot request is answered with an error rather than a result.
                imageReaderQueueSink.onError(
                        new Exception("Failed to snapshot: OpenGLRenderer not ready."));

                break;
            }

            case 18:
            {
                final CarouselLayoutManager layoutManager = (CarouselLayoutManager) target;
                layoutManager.p0();
                break;
            }
        }
    }
}
