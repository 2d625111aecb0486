/*
 * Routes span and packet events to one shared SpanBuffer and to per-bucket maps of SpanBuffers
 * keyed by BucketKey; frames go straight to the listener. bucketMap maps each SpanKey to its inner
 * map, and bucketSet holds the Spans that source returns for those keys; both are fixed at
 * construction. onSpanRange splits a range across bucketSet, updates the shared and per-entry
 * buffers, trims buckets the request did not list, may dispatch a frame, then runs an action.
 * close shuts the listener, then the shared buffer, then every bucket buffer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SpanDispatcher implements AutoCloseable, TaskTarget {
    public final Schema source;
    public final SpanListener listener;
    public final SpanBuffer buffer;
    public final LinkedHashMap bucketMap;
    public final Set bucketSet;

    public SpanDispatcher(Schema source, SpanListener listener) {
        this.source = source;
        this.listener = listener;
        // The shared buffer is timed by TimeSource.DEFAULT and is fed by acks, losses and range
        // updates.
        this.buffer = new SpanBuffer(TimeSource.DEFAULT);
        TableInfoBuilder tables = source.tables;
        LinkedHashMap map = new LinkedHashMap(MapUtils.mapCapacity(tables.columns));
        Iterator iterator = tables.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            entry.getKey();
            int key = ((SpanKey) entry.getKey()).key;
            ClosableResource value = (ClosableResource) entry.getValue();
            if (source.getValue(key) == null) {
                Checks.fail("Required value was null.");
                throw null;
            }
            source.getTable(key).getClass();
            throw null;
        }
        bucketMap = map;
        // Every key must have a Span in source; a missing one fails with "Required value was
        // null."
        Iterable iterable = (Iterable) bucketMap.keySet();
        ArrayList list = new ArrayList(ListUtils.collectionSizeOrDefault(iterable, 10));
        Iterator iterator1 = iterable.iterator();
        while (iterator1.hasNext()) {
            Span span = this.source.getValue(((SpanKey) iterator1.next()).key);
            if (span == null) {
                Checks.fail("Required value was null.");
                throw null;
            }
            list.add(span);
        }
        this.bucketSet = CollectionUtils.toSet(list);
    }

    @Override
    public final void onPacketsAcked(RequestMetadata request, long time, RequestFailure failure) {
        // Every ack is appended to the shared buffer. Only a failed request goes further: each
        // buffer of every listed bucket that this dispatcher tracks is trimmed at the ack time.
        AckCollector ackCollector = new AckCollector(10);
        buffer.append(time, ackCollector);
        if (!failure.isSuccessful()) {
            for (SpanKey key : (Set<SpanKey>) request.getBuckets().keySet()) {
                int value = key.key;
                Map map = (Map) bucketMap.get(key);
                // Buckets the dispatcher does not track are skipped.
                if (map == null) {
                    continue;
                }
                for (SpanBuffer spanBuffer : (Collection<SpanBuffer>) map.values()) {
                    spanBuffer.trim(time);
                }
            }
        }
    }

    @Override
    public final void onPacketsLost(RequestMetadata request, long time, LossEvent loss) {
        buffer.append(time, loss);
    }

    @Override
    public final void onFrameReceived(FrameInfo frame) {
        frame.getClass();
        listener.dispatch(frame);
    }

    @Override
    public final void close() {
        listener.close();
        buffer.close();
        Iterator iterator = bucketMap.values().iterator();
        while (iterator.hasNext()) {
            for (SpanBuffer spanBuffer : (Collection<SpanBuffer>) ((Map) iterator.next()).values()) {
                spanBuffer.close();
            }
        }
    }

    @Override
    public final void onSpanAdded(RequestMetadata request, long time, int bucketId, int keyId) {
        SpanKey key = new SpanKey(bucketId);
        Map map = (Map) bucketMap.get(key);
        // Only tracked buckets are handled. The bucket needs a table in source and the key must
        // exist in its map; otherwise Checks.fail is called and nothing is trimmed.
        if (map != null) {
            if (source.getTable(bucketId) == null) {
                Checks.fail("Required value was null.");
                return;
            }
            if (!map.containsKey(new BucketKey(keyId))) {
                Checks.fail("Check failed.");
                return;
            }
            for (SpanBuffer spanBuffer : (Collection<SpanBuffer>) map.values()) {
                spanBuffer.trim(time);
            }
        }
    }

    @Override
    public final void onSpanRange(RequestMetadata request, long startTime, long endTime) {
        request.getClass();
        SpanSplit split = new SpanSplit(request, startTime, endTime, this.bucketSet);
        // The shared buffer receives startTime as its third argument, while each entry's buffer
        // later receives endTime there.
        this.buffer.update(startTime, endTime, startTime, split.ranges);
        SpanList entries = split.entries;
        int size = entries.size();
        int i = 0;
        while (i < size) {
            SpanEntry entry = (SpanEntry) entries.get(i);
            int bucket = entry.bucket;
            SpanKey key = new SpanKey(bucket);
            Object o = this.bucketMap.get(key);
            // Each entry must map to a tracked bucket and key. A miss calls Checks.fail and
            // returns, so neither the frame nor the action goes out.
            if (o != null) {
                Map map = (Map) o;
                int keyValue = entry.key;
                Object o1 = map.get(new BucketKey(keyValue));
                if (o1 != null) {
                    SpanBuffer spanBuffer = (SpanBuffer) o1;
                    spanBuffer.update(startTime, endTime, endTime, entry);
                    Set set = request.getBuckets().keySet();
                    int bucket1 = entry.bucket;
                    // Buffers of buckets the request did not list are trimmed at the split's
                    // timestamp.
                    if (!set.contains(new SpanKey(bucket1))) {
                        spanBuffer.trim(split.timestamp);
                    }
                    i++;
                    continue;
                }
                Checks.fail("Required value was null.");
                return;
            }
            Checks.fail("Required value was null.");
            return;
        }
        SpanAction action = new SpanAction(split);
        // The frame is sent only for non-final requests, and always before the action executes.
        if (!request.isFinal()) {
            listener.dispatch(request.toFrame());
        }
        action.execute();
    }
}
