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

public class BitmapLoader implements ValueProvider, ImageMemoryCache, ClassDataLookup, DelegateContract, Provider, StackTraceTrimmer, ResultHandler, ValueReleaser {
    // Selects which role this instance plays; primary and secondary hold that role's state.
    public final byte kind;
    public Object primary;
    public Object secondary;

    /**
     * Kind 8 owns a BitmapCache, kind 17 has no cache, and any other kind uses a kind-8 loader as
     * its secondary.
     */
    public BitmapLoader(Context context, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.primary = context;
                this.secondary = new BitmapCache();
                return;
            case 17:
                this.secondary = null;
                this.primary = context;
                return;
            default:
                this.primary = context;
                this.secondary = new BitmapLoader(context, (byte) 8);
                return;
        }
    }

    /**
     * Builds "<mode name in lower case>_<last path segment>". For example, "/photos/a.png" with a
     * mode named X gives "x_a.png". An input that has no path segment, or that fails to parse, is
     * used whole. Inputs with the same last segment and the same mode map to the same key.
     */
    public static String buildCacheKey(String input, ImageSizeMode sizeMode) {
        // Fails fast with NullPointerException when the input is null.
        input.getClass();
        String lowercaseSize = sizeMode.name().toLowerCase(Locale.ROOT);
        lowercaseSize.getClass();

        try {
            String fileName = Uri.parse(input).getLastPathSegment();
            if (fileName != null) {
                input = fileName;
            }
        } catch (Throwable ignored) {
        }

        return StringHelpers.concat(lowercaseSize, "_", input);
    }

    /**
     * The parent's dispatcher is called first with delayed set to true, so it only forwards
     * further up. Callbacks are matched only in the call where delayed is false.
     */
    public void removeView(ViewModelOwner vm, View view, boolean delayed) {
        ViewModelOwner vm2 = ((ScreenManager) this.secondary).parentOwner;
        if (vm2 != null) {
            vm2.getChildScreenManager().lifecycleDispatcher.removeView(vm, view, true);
        }

        // The CopyOnWriteArrayList iterator works on a snapshot, so removing from the dispatcher
        // list inside this loop does not disturb the iteration.
        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
                if (vm == holder.primary) {
                    ScreenManager lifecycleOwner = (ScreenManager) this.secondary;
                    BitmapLoader dispatcher = lifecycleOwner.lifecycleDispatcher;
                    CopyOnWriteArrayList registeredCallbacks = (CopyOnWriteArrayList) dispatcher.primary;
                    // Removal holds the list's monitor, and only the first holder matched by
                    // identity is removed.
                    synchronized (registeredCallbacks) {
                        int i = 0;

                        for (int count = ((CopyOnWriteArrayList) dispatcher.primary).size(); i < count; ++i) {
                            if (((CallbackHolder) ((CopyOnWriteArrayList) dispatcher.primary).get(i)).callback == holder) {
                                ((CopyOnWriteArrayList) dispatcher.primary).remove(i);
                                break;
                            }
                        }
                    }

                    FrameLayout layout = (FrameLayout) holder.secondary;
                    FlowUtils.attachToContainer(view, layout);
                }
            }
        }

    }

    public void onHide(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onHide(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    /**
     * Returns images/cached/<key> under the app files directory, creating the directories and an
     * empty file when they are absent. I/O errors are rethrown unchecked.
     */
    public File getCacheFile(String key) {
        try {
            File dir = ((Context) this.primary).getFilesDir();
            dir.getClass();
            String[] subDirs = new String[]{"images", "cached"};

            for (int i = 0; i < subDirs.length; i++) {
                String sub = subDirs[i];
                dir = new File(dir, sub);
                if (!dir.exists()) {
                    dir.mkdir();
                }
            }

            File file = new File(dir, key);
            if (!file.exists()) {
                file.createNewFile();
            }

            return file;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Checks the memory cache first, then the disk file. Only a successful decode is added to
     * memory. A missing or empty file yields null, and the lookup itself leaves an empty file
     * behind.
     */
    public Bitmap loadBitmap(String key) {
        BitmapCache cache = (BitmapCache) this.secondary;
        BitmapEntry entry = (BitmapEntry) cache.lookup(key);
        Bitmap cached;
        if (entry != null) {
            cached = entry.bitmap;
        } else {
            cached = null;
        }

        if (cached == null) {
            Bitmap bitmap = BitmapFactory.decodeFile(this.getCacheFile(key).getAbsolutePath());
            if (bitmap != null) {
                cache.store(key, new BitmapEntry(key, bitmap));
                cache.recentKeys.add(key);
            }

            return bitmap;
        }

        return cached;
    }

    /**
     * Resolves a backend name to a new factory instance. The name-to-class map is built from
     * service metadata on the first call and kept in secondary even when it is empty, so the
     * metadata is read only once per instance.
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
                    // Flag 128 is PackageManager.GET_META_DATA; without it metaData would be null.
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
                retrievedFactoriesPerToken = Collections.EMPTY_MAP;
            } else {
                Map factories = new HashMap();

                for (String metadataKey : metadata.keySet()) {
                    Object metadataValue = metadata.get(metadataKey);
                    // Example: metadata key "backend:a.b.Factory" with value "cct, x," maps both
                    // "cct" and "x" to "a.b.Factory". substring(8) drops the "backend:" prefix,
                    // and blank names left by the split are skipped.
                    if (metadataValue instanceof String && metadataKey.startsWith("backend:")) {
                        String[] siblingBackendNames = ((String) metadataValue).split(",", -1);

                        for (String siblingBackendName : siblingBackendNames) {
                            String trimmedSiblingBackendName = siblingBackendName.trim();
                            if (!trimmedSiblingBackendName.isEmpty()) {
                                // A name listed under several keys keeps whichever key is iterated
                                // last.
                                factories.put(trimmedSiblingBackendName, metadataKey.substring(8));
                            }
                        }
                    }
                }

                retrievedFactoriesPerToken = factories;
            }

            this.secondary = retrievedFactoriesPerToken;
        }

        String className = (String) retrievedFactoriesPerToken.get(key);
        // An unknown name and a class that cannot be loaded or constructed both yield null. These
        // failures are logged, not thrown.
        if (className == null) {
            return null;
        } else {
            try {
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
     * The property is only null-checked; the value comes from whatever holder the AtomicReference
     * currently contains.
     */
    public Object getCurrentValue(PropertyHandle property) {
        property.getClass();
        Object current = ((AtomicReference) this.secondary).get();
        return ((DecoderOptions) current).getValue();
    }

    public void copyStream(InputStream input) throws IOException {
        MatrixTransformation.ensureInstance();
        FetchProducer producer = (FetchProducer) this.secondary;
        FetchProgress params = (FetchProgress) this.primary;
        BytePool pool = (BytePool) producer.bytePool;
        PooledOutputStream streamWriter = ((OutputStreamFactory) producer.streamFactory).newOutputStream();
        // The pooled 16384-byte buffer and the output stream are released in the finally block,
        // even when reading or result handling throws.
        byte[] buffer = (byte[]) pool.get(16384);

        try {
            while (true) {
                int read = input.read(buffer);
                if (read < 0) {
                    break;
                }
                // A zero-length read writes nothing and reports no progress.
                if (read > 0) {
                    streamWriter.write(buffer, 0, read);
                    producer.maybeHandleIntermediateResult(streamWriter, params);
                    // Progress approaches 1 as more bytes arrive.
                    float progress = 1.0F - (float) Math.exp(-streamWriter.size() / 50000.0);
                    params.consumer.onProgressUpdate(progress);
                }
            }

            EntryRegistry fetcher = (EntryRegistry) producer.fetcher;
            streamWriter.size();
            // The completion time is stamped before handleFinalResult runs, so it is already set
            // in params when that call receives them.
            params.fetchCompleteTime = ((RealtimeSinceBootClock) fetcher.clock).now();

            producer.handleFinalResult(streamWriter, params);
        } finally {
            pool.release(buffer);
            streamWriter.close();
        }
        MatrixTransformation.ensureInstance();
    }

    /**
     * The memory cache is updated before the disk write, so the bitmap stays in memory even if
     * writing fails. A null bitmap is ignored, and failures are printed rather than thrown.
     */
    public void saveBitmap(String key, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        try {
            BitmapCache cache = (BitmapCache) this.secondary;
            cache.store(key, new BitmapEntry(key, bitmap));
            cache.recentKeys.add(key);
            FileOutputStream fos = new FileOutputStream(this.getCacheFile(key));
            try {
                // PNG is lossless, so the quality value 80 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            } catch (Throwable e1) {
                try {
                   throw e1;
                } catch (Throwable e2) {
                    // If compression fails, the stream is closed with that failure attached, and
                    // the failure is then rethrown to the outer catch.
                    StreamCloser.closeFinally(fos, e1);
                    throw e2;
                }
            }
            fos.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    public void writeFieldsBefore(int number, CodedOutput output) {
        Iterator iterator = (Iterator) this.primary;

        while (true) {
            Map.Entry next = (Map.Entry) this.secondary;
            // Entries must arrive in ascending field number. The loop stops at the first entry
            // numbered at or above number and leaves it in secondary, so the next call resumes
            // there. Example: for entries 3, 5 and 9 with number 6, fields 3 and 5 are written and
            // 9 is kept.
            if (next == null || ((FieldInfo) next.getKey()).number >= number) {
                return;
            }

            FieldInfo descriptor = (FieldInfo) ((Map.Entry) this.secondary).getKey();
            Object value = ((Map.Entry) this.secondary).getValue();
            ExtensionFieldSet defaultSet = ExtensionFieldSet.DEFAULT_INSTANCE;
            WireFieldType type = descriptor.fieldType;
            short fieldNumber = descriptor.number;
            // A repeated field writes one tag per element, so elements are not packed.
            if (descriptor.isRepeated) {
                for (Object element : (List) value) {
                    if (type == WireFieldType.GROUP) {
                        MessageBase messageLite = (MessageBase) element;
                        // A group has no length prefix. It is framed by a start-group tag (wire
                        // type 3) and an end-group tag (wire type 4) with the same field number.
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

            // Advances the one-entry lookahead; null means every entry has been written.
            if (iterator.hasNext()) {
                this.secondary = (Map.Entry) iterator.next();
            } else {
                this.secondary = null;
            }
        }

    }

    @Override
    public ClosableResource acquireLatestImage() {
        return this.wrapImage(((BaseImageReader) this.primary).acquireLatestImage());
    }

    @Override
    public int getHeight() {
        return ((BaseImageReader) this.primary).getHeight();
    }

    /**
     * The hit or miss is reported after the wrapped cache answers; a null result counts as a miss.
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
     * A trace of 1024 frames or fewer comes back unchanged. A trace still over 1024 frames after
     * the first trimmer goes through the strategy held in secondary.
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

    /**
     * Builds a new object on every call. Kind 3 gives a ProfileStore, and every other kind gives
     * an AppBufferService.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 3:
                AppComponentHolder component = (AppComponentHolder) this.primary;
                BirthProfileRepository repository = (BirthProfileRepository) ((ValueProvider) this.secondary).get();
                // A null repository fails here, before the ProfileStore is built.
                repository.getClass();
                ServiceHolder2 services = (ServiceHolder2) component.services;
                return new ProfileStore(services.getAppDatabase(), repository);
            default:
                Context context = (Context) ((TaggedWrapper) this.primary).target;
                Object bufferManager = ((PipelineHolder) this.secondary).get();
                return new AppBufferService(context, (BufferManager) bufferManager);
        }

    }

    @Override
    public Surface getSurface() {
        return ((BaseImageReader) this.primary).getSurface();
    }

    @Override
    public ResourceRef cache(ImageCacheKey request, ResourceRef result) {
        ((CacheTracker) this.secondary).onCachePut(request);
        return ((ImageMemoryCache) this.primary).cache(request, result);
    }

    @Override
    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        BaseImageReader imageReader = (BaseImageReader) this.primary;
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
     * A null image yields null and leaves the tag source in place. Otherwise the tag source is
     * used up: only the first wrapped image carries its tag, and later images get an empty set.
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
                // Only the first of the tag values is used.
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

    public void onStop(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onStop(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onDestroy(boolean delayed) {
        ScreenManager lifecycleOwner = (ScreenManager) this.secondary;
        Context context = lifecycleOwner.host.context;
        ViewModelOwner vm = lifecycleOwner.parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onDestroy(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onPause(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onPause(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onStart(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onStart(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onResume(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onResume(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    @Override
    public void release(Object value) {
        CacheEntry cachedValue = (CacheEntry) this.primary;
        CountingCache cacheByBitmapKey = (CountingCache) this.secondary;
        ResourceRef oldRef;
        // Monitor locks are reentrant, so the nested blocks on the same cache cannot deadlock. The
        // count change, the move to exclusiveEntries and referenceToClose all happen under one
        // hold of the lock.
        synchronized(cacheByBitmapKey) {
            synchronized(cacheByBitmapKey) {
                // Each release must match an earlier acquire. A count already at 0 fails this
                // check before it can go negative.
                Conditions.checkState(cachedValue.clientCount > 0);
                --cachedValue.clientCount;
            }

            synchronized(cacheByBitmapKey) {
                // An entry goes back into exclusiveEntries only when its last client leaves and it
                // is not orphaned.
                if (!cachedValue.isOrphan && cachedValue.clientCount == 0) {
                    ((EntryRegistry) cacheByBitmapKey.exclusiveEntries).put(cachedValue.key, cachedValue);
                }
            }

            oldRef = cacheByBitmapKey.referenceToClose(cachedValue);
        }

        // The old reference is closed, and eviction runs, only after the lock is released.
        ResourceRef.closeSafely(oldRef);
        cacheByBitmapKey.maybeUpdateCacheParams();
        cacheByBitmapKey.maybeEvictEntries();
    }

    public void onDestroyView(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onDestroyView(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onDetach(boolean delayed) {
        ScreenManager lifecycleOwner = (ScreenManager) this.secondary;
        Context context = lifecycleOwner.host.context;
        ViewModelOwner vm = lifecycleOwner.parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onDetach(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                return "OutputFileOptions{mFile=" + (File) this.primary + ", mContentResolver=null, mSaveCollection=null, mContentValues=null, mOutputStream=null, mMetadata=" + (OutputMetadata) this.secondary + "}";
            default:
                return super.toString();
        }
    }

    public void onCreate(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onCreate(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onAttach(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onAttach(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onSaveState(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onSaveState(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    public void onLowMemory(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onLowMemory(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    /**
     * Returns null when no binary class is found for classId.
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

    public void onConfigChanged(boolean delayed) {
        ViewModelOwner vm = ((ScreenManager) this.secondary).parentOwner;
        if (vm != null) {
            vm.getChildScreenManager().lifecycleDispatcher.onConfigChanged(true);
        }

        Iterator iterator = ((CopyOnWriteArrayList) this.primary).iterator();

        while (iterator.hasNext()) {
            CallbackHolder dispatch = (CallbackHolder) iterator.next();
            if (!delayed) {
                BitmapLoader holder = dispatch.callback;
            }
        }

    }

    /**
     * param1 goes to secondary and param2 to primary, the reverse of the three-argument
     * constructor.
     */
    public BitmapLoader(byte kind, Object param1, Object param2, boolean param3) {
        this.kind = kind;
        this.secondary = param1;
        this.primary = param2;
    }

    public BitmapLoader(Object param1, Object param2, byte kind) {
        this.kind = kind;
        this.primary = param1;
        this.secondary = param2;
    }

    /**
     * secondary holds an AtomicReference to a Lazy built from block, which getCurrentValue
     * reads.
     */
    public BitmapLoader(final ActionFunction block) {
        this.kind = 23;
        this.primary = block;
        this.secondary = new AtomicReference<>(LazyKt.lazy(block));
    }

    public BitmapLoader(byte kind) {
        this.kind = kind;
    }

    public BitmapLoader(NumerologyApp application, ProviderFactory otherHolder) {
        this.kind = 14;
        this.primary = application;
        DeferredTask task = new DeferredTask((byte) 19);
        this.secondary = LazyKt.lazy(task);
    }

    public BitmapLoader(StackTraceTrimmer[] transformers) {
        this.kind = 20;
        this.primary = transformers;
        this.secondary = new TrimStrategyHolder((byte) 14);
    }

    public BitmapLoader(ScreenManager registry) {
        this.kind = 0;
        this.primary = new CopyOnWriteArrayList<>();
        this.secondary = registry;
    }

    public BitmapLoader(BaseImageReader imageProxy) {
        this.kind = 27;
        this.primary = imageProxy;
    }

    public BitmapLoader(Map kClassMetadata) {
        this.kind = 28;
        this.primary = kClassMetadata;
        this.secondary = new MemoStorage("Java nullability annotation states").createMemoizedFunction(new IndexedLambda(this, (byte) 22));
    }

    /**
     * Primes secondary with the first entry so that writeFieldsBefore can peek at it. An empty set
     * leaves it null, and then nothing is ever written.
     */
    public BitmapLoader(ExtensionHolder field) {
        this.kind = 4;
        ExtensionFieldSet fields = field.extensions;
        Iterator iterator = ((FieldEntrySet) fields.fieldMap.entrySet()).iterator();
        this.primary = iterator;
        if (iterator.hasNext()) {
            this.secondary = (Map.Entry) iterator.next();
        }

    }

    public BitmapLoader(FlowUtils dispatcher, ViewModelOwner vm, FrameLayout layout) {
        this.kind = 1;
        this.primary = vm;
        this.secondary = layout;
    }

    public BitmapLoader() {
        this.kind = 25;
        this.primary = new StatsBucket();
        this.secondary = new StatsBucket();
    }

    /**
     * toString reports this file and the metadata held in secondary.
     */
    public BitmapLoader(File file) {
        this.kind = 5;
        this.primary = file;
        this.secondary = new OutputMetadata((byte) 13);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
