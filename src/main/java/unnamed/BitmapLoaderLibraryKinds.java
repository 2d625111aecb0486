/*
 * Packs several unrelated library helpers into one class: kind records which constructor built the
 * instance, and primary and secondary hold that helper's state, which each method casts to the
 * types it needs. The helpers map transport backend names to factory classes read from the app's
 * service metadata, hold a lazy value, copy a network stream while reporting progress, wrap a
 * memory cache so a tracker hears of hits, misses and puts, write extension fields below a field
 * number, proxy an image reader that tags the images it hands out, and trim long stack traces. A
 * method works only on an instance whose constructor set the fields it casts.
 */
package unnamed;

import dagger.internal.Provider;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.tellenex.numerology2.NumerologyApp;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * BitmapLoader's other library kinds: Google datatransport's CCT backend registry, a lazy decoder-options property, Fresco's network fetch copy loop and counting memory cache (lookup/cache/release/removeMatching), protobuf's extension writer, CameraX's image reader proxy and OutputFileOptions, Crashlytics' stack-trace trimmer, kotlin-reflect's class-data finder, a pair of stats buckets.
 * Un-merged from BitmapLoader.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class BitmapLoaderLibraryKinds {
    /**
     * Set to a fixed number by each constructor; toString is the only method that branches on it.
     */
    public final byte kind;
    public Object primary;
    /**
     * Meaning by kind: 23 a block and an AtomicReference to its Lazy; 20 the trimmers and a
     * fallback strategy; 27 the image reader, with secondary null; 4 the field iterator and the
     * next entry; 5 a file and its metadata; createBackend treats primary as a Context and
     * secondary as its cached map.
     */
    public Object secondary;

    /**
     * On the first call it builds and caches in secondary a map from backend name to factory class
     * name. Later calls reuse that map, even when it is empty. It then creates the named class by
     * reflection and returns null for an unknown name or a failed creation.
     */
    public CctBackendFactory createBackend(String key) {
        Map retrievedFactoriesPerToken = (Map) this.secondary;
        if (retrievedFactoriesPerToken == null) {
            Context applicationContext = (Context) this.primary;
            BaseBundle metadata;

            try {
                PackageManager packageManager = applicationContext.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    // 128 is PackageManager.GET_META_DATA; without it serviceInfo.metaData would
                    // not be filled.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(
                            new ComponentName(applicationContext, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }

            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                // The empty map is cached below like a real one, so the metadata lookup is not
                // repeated on later calls.
                retrievedFactoriesPerToken = Collections.EMPTY_MAP;
            } else {
                Map factories = new HashMap();

                for (String metadataKey : metadata.keySet()) {
                    Object metadataValue = metadata.get(metadataKey);
                    // Only String values under keys starting with "backend:" count. For example,
                    // key "backend:a.B" with value "x, y," maps x and y to a.B. The empty piece
                    // that the -1 split keeps after the last comma is skipped once trimmed, and
                    // substring(8) drops the 8-character prefix.
                    if (metadataValue instanceof String && metadataKey.startsWith("backend:")) {
                        String[] siblingBackendNames = ((String) metadataValue).split(",", -1);

                        for (String siblingBackendName : siblingBackendNames) {
                            String trimmedSiblingBackendName = siblingBackendName.trim();
                            if (!trimmedSiblingBackendName.isEmpty()) {
                                factories.put(trimmedSiblingBackendName, metadataKey.substring(8));
                            }
                        }
                    }
                }

                retrievedFactoriesPerToken = factories;
            }

            this.secondary = retrievedFactoriesPerToken;
        }

        // A name the metadata did not list returns null without any reflection.
        String className = (String) retrievedFactoriesPerToken.get(key);
        if (className == null) {
            return null;
        } else {
            try {
                // The class is created through its declared no-argument constructor; each caught
                // failure is logged and leads to the null below.
                return Class.forName(className).asSubclass(CctBackendFactory.class)
                        .getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                Log.w("BackendRegistry", "Class " + className + " is not found.", e);
            } catch (IllegalAccessException | InstantiationException e) {
                Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            } catch (NoSuchMethodException | InvocationTargetException e) {
                Log.w("BackendRegistry", "Could not instantiate " + className, e);
            }

            return null;
        }
    }

    /**
     * property is only checked for null, and getClass throws on null. The first read runs the
     * block through the Lazy; later reads return the same value.
     */
    public Object getCurrentValue(PropertyHandle property) {
        property.getClass();
        Object current = ((AtomicReference) this.secondary).get();
        return ((Lazy) current).getValue();
    }

    /**
     * Copies input into a pooled stream through a pooled 16384-byte buffer, reporting progress
     * after each read that brought bytes. At the end it records the completion time and passes the
     * stream on as the final result.
     */
    public void copyStream(InputStream input) throws IOException {
        MatrixTransformation.ensureInstance();
        FetchProducer producer = (FetchProducer) this.secondary;
        FetchProgress params = (FetchProgress) this.primary;
        BytePool pool = (BytePool) producer.bytePool;
        PooledOutputStream streamWriter = ((OutputStreamFactory) producer.streamFactory).newOutputStream();
        byte[] buffer = (byte[]) pool.get(16384);

        try {
            while (true) {
                int read = input.read(buffer);
                // A negative count means the end of the stream; a read of 0 bytes loops again
                // without reporting progress.
                if (read < 0) {
                    break;
                }
                if (read > 0) {
                    streamWriter.write(buffer, 0, read);
                    producer.maybeHandleIntermediateResult(streamWriter, params);
                    // Progress approaches 1 as more bytes arrive.
                    float progress = 1.0F - (float) Math.exp(-streamWriter.size() / 50000.0);
                    // For example, 50000 bytes give 1 − e^−1 ≈ 0.632 and 100000 bytes give about
                    // 0.865; the value stays below 1 however many bytes arrive.
                    params.consumer.onProgressUpdate(progress);
                }
            }

            EntryRegistry fetcher = (EntryRegistry) producer.fetcher;
            streamWriter.size();
            // The completion time comes from the fetcher's clock and is stored before the final
            // result is handled.
            params.fetchCompleteTime = ((RealtimeSinceBootClock) fetcher.clock).now();

            producer.handleFinalResult(streamWriter, params);
        } finally {
            // Runs even when a read or a handler throws: the buffer goes back to the pool first,
            // then the stream is closed.
            pool.release(buffer);
            streamWriter.close();
        }
        MatrixTransformation.ensureInstance();
    }

    /**
     * secondary holds the next unwritten extension entry. Entries are written and the iterator
     * advanced until an entry's number is not below number, or until the entries run out. For
     * entries 3, 7 and 9 with number 8, the call writes 3 and 7 and leaves 9 for a later call.
     */
    public void writeFieldsBefore(int number, CodedOutput output) {
        Iterator iterator = (Iterator) this.primary;

        while (true) {
            Map.Entry next = (Map.Entry) this.secondary;
            if (next == null || ((FieldInfo) next.getKey()).number >= number) {
                return;
            }

            FieldInfo descriptor = (FieldInfo) ((Map.Entry) this.secondary).getKey();
            Object value = ((Map.Entry) this.secondary).getValue();
            ExtensionFieldSet defaultSet = ExtensionFieldSet.DEFAULT_INSTANCE;
            WireFieldType type = descriptor.fieldType;
            short fieldNumber = descriptor.number;
            // Each element of a repeated field gets its own tag followed by its value.
            if (descriptor.isRepeated) {
                for (Object element : (List) value) {
                    if (type == WireFieldType.GROUP) {
                        MessageBase messageLite = (MessageBase) element;
                        // Group encoding: a start-group tag (wire type 3), the message body, then
                        // an end-group tag (wire type 4), all under the same field number.
                        output.writeTag(fieldNumber, 3);
                        messageLite.writeTo(output);
                        output.writeTag(fieldNumber, 4);
                    } else {
                        output.writeTag(fieldNumber, type.wireType);
                        ExtensionFieldSet.writeElement(output, type, element);
                    }
                }
            } else if (type == WireFieldType.GROUP) {
                MessageBase messageLite = (MessageBase) value;
                output.writeTag(fieldNumber, 3);
                messageLite.writeTo(output);
                output.writeTag(fieldNumber, 4);
            } else {
                output.writeTag(fieldNumber, type.wireType);
                ExtensionFieldSet.writeElement(output, type, value);
            }

            if (iterator.hasNext()) {
                // Advancing here means the next loop turn tests the following entry; null ends the
                // writing.
                this.secondary = (Map.Entry) iterator.next();
            } else {
                this.secondary = null;
            }
        }

    }

    @Override
    public ClosableResource acquireLatestImage() {
        // The image goes through wrapImage, which passes null through and otherwise attaches any
        // pending tag.
        return this.wrapImage(((BaseImageReader) this.primary).acquireLatestImage());
    }

    @Override
    public int getHeight() {
        return ((BaseImageReader) this.primary).getHeight();
    }

    /**
     * Delegates to the wrapped cache and reports a miss for null and a hit otherwise; the result
     * is returned unchanged.
     */
    @Override
    public ResourceRef lookup(ImageCacheKey request) {
        ResourceRef currentValue = ((ImageMemoryCache) this.primary).lookup(request);
        CacheTracker bus = (CacheTracker) this.secondary;
        if (currentValue == null) {
            bus.onCacheMiss(request);
        } else {
            bus.onCacheHit(request);
        }

        return currentValue;
    }

    @Override
    public void close() {
        ((BaseImageReader) this.primary).close();
    }

    @Override
    public int getImageFormat() {
        return ((BaseImageReader) this.primary).getImageFormat();
    }

    @Override
    public int getMaxImages() {
        return ((BaseImageReader) this.primary).getMaxImages();
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((BaseImageReader) this.primary).clearOnImageAvailableListener();
    }

    /**
     * Traces of up to 1024 frames come back as they are. Longer ones go through the first trimmer
     * only, which is applied to the original. If the result still has more than 1024 frames, the
     * strategy in secondary trims it again. A long trace therefore needs at least one trimmer in
     * primary.
     */
    @Override
    public StackTraceElement[] trim(StackTraceElement[] original) {
        if (original.length <= 1024) {
            return original;
        } else {
            StackTraceTrimmer[] trimmers = (StackTraceTrimmer[]) this.primary;
            StackTraceElement[] trimmed = original;

            for (int i = 0; i < 1; ++i) {
                StackTraceTrimmer trimmer = trimmers[i];
                if (trimmed.length <= 1024) {
                    break;
                }

                trimmed = trimmer.trim(original);
            }

            if (trimmed.length > 1024) {
                trimmed = ((TrimStrategyHolder) this.secondary).trim(trimmed);
            }

            return trimmed;
        }
    }

    @Override
    public Surface getSurface() {
        return ((BaseImageReader) this.primary).getSurface();
    }

    /**
     * The put is reported before the value is stored, so the tracker hears of it even if storing
     * throws.
     */
    @Override
    public ResourceRef cache(ImageCacheKey request, ResourceRef result) {
        ((CacheTracker) this.secondary).onCachePut(request);
        return ((ImageMemoryCache) this.primary).cache(request, result);
    }

    @Override
    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        BaseImageReader imageReader = (BaseImageReader) this.primary;
        // The listener is wrapped in an adapter that also holds this proxy.
        DispatchAdapter adapter = new DispatchAdapter(this, listener, (byte) 22);
        imageReader.setOnImageAvailableListener(adapter, executor);
    }

    @Override
    public int getWidth() {
        return ((BaseImageReader) this.primary).getWidth();
    }

    @Override
    public int removeMatching(KeyPredicate factory) {
        return ((ImageMemoryCache) this.primary).removeMatching(factory);
    }

    @Override
    public ClosableResource acquireNextImage() {
        return this.wrapImage(((BaseImageReader) this.primary).acquireNextImage());
    }

    /**
     * Null gives null. When a tag source is pending, the image's tag set maps its key to the first
     * of its values, so tagValues must not be empty; otherwise the tag set is empty. Clearing
     * secondary afterwards means a tag applies to one image only.
     */
    public TaggedImage wrapImage(ClosableResource imageProxy) {
        if (imageProxy == null) {
            return null;
        } else {
            TagSet tagBundle;
            if ((CaptureTagSource) this.secondary == null) {
                tagBundle = TagSet.EMPTY;
            } else {
                CaptureTagSource tagSource = (CaptureTagSource) this.secondary;
                Pair keyValuePair = new Pair<>(tagSource.tagKey, tagSource.tagValues.get(0));
                tagBundle = TagSet.EMPTY;
                ArrayMap map = new ArrayMap();
                map.put((String) keyValuePair.first, keyValuePair.second);
                tagBundle = new TagSet(map);
            }

            this.secondary = null;
            return new TaggedImage(imageProxy, new Size(imageProxy.getWidth(), imageProxy.getHeight()),
                    new InfoHolder(new FrameInfo(null, tagBundle, imageProxy.getImageInfo().getTimestamp())));
        }
    }

    /**
     * Decrements the entry's client count, which must be above 0. An entry that is not orphaned
     * and has no clients left goes back to the exclusive entries. The reference to close is chosen
     * under the cache's lock but closed outside it, and the cache's limits and eviction are then
     * updated. The nested locks are on the same object and re-enter.
     */
    @Override
    public void release(Object value) {
        CacheEntry cachedValue = (CacheEntry) this.primary;
        CountingCache cacheByBitmapKey = (CountingCache) this.secondary;
        ResourceRef oldRef;
        synchronized(cacheByBitmapKey) {
            synchronized(cacheByBitmapKey) {
                Conditions.checkState(cachedValue.clientCount > 0);
                --cachedValue.clientCount;
            }

            synchronized(cacheByBitmapKey) {
                if (!cachedValue.isOrphan && cachedValue.clientCount == 0) {
                    ((EntryRegistry) cacheByBitmapKey.exclusiveEntries).put(cachedValue.key, cachedValue);
                }
            }

            oldRef = cacheByBitmapKey.referenceToClose(cachedValue);
        }

        ResourceRef.closeSafely(oldRef);
        cacheByBitmapKey.maybeUpdateCacheParams();
        cacheByBitmapKey.maybeEvictEntries();
    }

    @Override
    public String toString() {
        // Only kind 5 describes itself, with its file and metadata; the other option fields are
        // printed as fixed null text.
        switch (this.kind) {
            case 5:
                return "OutputFileOptions{mFile=" + (File) this.primary + ", mContentResolver=null, mSaveCollection=null, mContentValues=null, mOutputStream=null, mMetadata=" + (OutputMetadata) this.secondary + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Returns null when no binary class is found for classId; otherwise the resolver builds the
     * class data from that class.
     */
    @Override
    public ClassDataEntry findClassData(ClassIdentifier classId) {
        BinaryClassFinder kotlinClassFinder = (BinaryClassFinder) this.primary;
        ClassMetadataResolver metadataFinderFactory = (ClassMetadataResolver) this.secondary;
        metadataFinderFactory.getComponents().configuration.getClass();
        BinaryClassHandle kotlinJvmBinaryClass = Conditions.findBinaryClass(kotlinClassFinder, classId, MetadataVersion.DEFAULT);
        if (kotlinJvmBinaryClass == null) {
            return null;
        } else {
            // The comparison result is not used.
            ClassIds.classIdOf(kotlinJvmBinaryClass.klass).equals(classId);
            return metadataFinderFactory.createClassData(kotlinJvmBinaryClass);
        }
    }

    /**
     * secondary holds an AtomicReference to a Lazy built from block, which getCurrentValue
     * reads.
     */
    public BitmapLoaderLibraryKinds(final ActionFunction block) {
        // Kind 23 keeps the block itself and an AtomicReference to the Lazy built from it.
        this.kind = 23;
        this.primary = block;
        this.secondary = new AtomicReference<>(LazyKt.lazy(block));
    }

    /**
     * Kind 20 keeps the trimmers; the fallback strategy is created here with tag 14.
     */
    public BitmapLoaderLibraryKinds(StackTraceTrimmer[] transformers) {
        this.kind = 20;
        this.primary = transformers;
        this.secondary = new TrimStrategyHolder((byte) 14);
    }

    /**
     * Kind 27 leaves secondary null, so wrapImage gives empty tag sets until a tag source is set
     * there.
     */
    public BitmapLoaderLibraryKinds(BaseImageReader imageProxy) {
        this.kind = 27;
        this.primary = imageProxy;
    }

    public BitmapLoaderLibraryKinds(Map kClassMetadata) {
        this.kind = 28;
        this.primary = kClassMetadata;
        // Kind 28 keeps the metadata map and a memoized function labelled for nullability
        // annotation states.
        this.secondary = new MemoStorage("Java nullability annotation states").createMemoizedFunction(new IndexedLambda(this, (byte) 22));
    }

    public BitmapLoaderLibraryKinds(ExtensionHolder field) {
        this.kind = 4;
        ExtensionFieldSet fields = field.extensions;
        Iterator iterator = ((FieldEntrySet) fields.fieldMap.entrySet()).iterator();
        this.primary = iterator;
        // The first entry is loaded in advance; when there are no extensions secondary stays null
        // and writeFieldsBefore returns at once.
        if (iterator.hasNext()) {
            this.secondary = (Map.Entry) iterator.next();
        }

    }

    /**
     * Kind 25 holds two fresh stats buckets.
     */
    public BitmapLoaderLibraryKinds() {
        this.kind = 25;
        this.primary = new StatsBucket();
        this.secondary = new StatsBucket();
    }

    /**
     * Kind 5 pairs the file with metadata created with tag 13, which toString prints.
     */
    public BitmapLoaderLibraryKinds(File file) {
        this.kind = 5;
        this.primary = file;
        this.secondary = new OutputMetadata((byte) 13);
    }
}
