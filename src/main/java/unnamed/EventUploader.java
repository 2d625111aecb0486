/*
 * Holds the shared state of an event uploader: init builds the EventFilter from the dataset id,
 * token and URL and starts an empty transformed-event list. Two fixed status-code sets are built
 * once at class load. getTransformedEvents depends on init having run first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class EventUploader {
    public static EventFilter uploader;
    public static List transformedEvents;
    public static int pendingCount;
    public static final HashSet successCodes = CollectionUtils.hashSetOf(new Integer[]{200, 202});
    public static final HashSet retryCodes = CollectionUtils.hashSetOf(new Integer[]{503, 504, 429});

    public static final void init(String datasetId, String accessToken, String cloudbridgeUrl) {
        LogBehavior behavior = LogBehaviors.DEFAULT;
        synchronized (LogRegistry.LOCK) {
        }
        uploader = new EventFilter(datasetId, accessToken, cloudbridgeUrl);
        transformedEvents = new ArrayList<>();
    }

    /**
     * Before init runs the list is null and this fails through ObjectsUtil.throwUninitialized; the
     * following throw null ensures null is never returned.
     */
    public static List getTransformedEvents() {
        List events = transformedEvents;
        if (events == null) {
            ObjectsUtil.throwUninitialized("transformedEvents");
            throw null;
        }
        return events;
    }
}
