/*
 * Serves several callback interfaces from one class: first and second hold the two captured
 * objects, each method casts them to the types it works on, and kind chooses the branch in create.
 * The methods load stored events with their metadata from a SQLite database, decode an encoded
 * image and deliver the result, switch a render pipeline's input format, start an event uploader
 * once behind a feature gate, build components from a container, clear a pending request when a
 * task finishes, and forward a ready file, a canceled animator and a completed task. The one
 * constructor sets kind 2 and stores an encoded image and a decode callback.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import com.google.android.gms.tasks.Task;
import com.tellenex.chats.model.ExpertReview;
import com.tellenex.network.model.researchPage.InstantResearchResponse;
import com.tellenex.network.model.researchPage.Research;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.NumerologyFragment;
import com.tellenex.numerology2.util.newslinecontrollers.ArticleListController;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * DispatchAdapter's library kinds: Fresco's decode job (decode), Google datatransport's event store load (apply), CameraX stream-spec/surface-request callbacks, the Facebook SDK's event uploader init, Firebase components' factories and pending-request cleanup, the FragmentManager's animator cancel, a file-ready load callback, an intent dispatch on task completion.
 * Un-merged from DispatchAdapter.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class DispatchAdapterLibraryKinds implements FileCallback, Mapper {
    /**
     * Read only by create: kind 7 wraps a component factory in a trace section, and any other
     * value, including the constructor's 2, builds library version info.
     */
    private final int kind;
    /**
     * Each method casts first and second to its own types, so calling a method whose types differ
     * from the stored objects throws ClassCastException.
     */
    private final Object first;
    private final Object second;

    public DispatchAdapterLibraryKinds(EncodedImageData first, DecodeCallback second, DecodeHint hint) {
        this.kind = 2;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onFileReady(File file) {
        // The request and file are stored on the pending load before onReady runs, so the runnable
        // sees both; a null onReady just leaves them stored.
        PendingFileLoad load = (PendingFileLoad) this.first;
        load.request = (FileRequest) this.second;
        load.file = file;
        Runnable runnable = load.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public Object apply(Object o) {
        EventStore store = (EventStore) this.first;
        TransportTarget target = (TransportTarget) this.second;
        SQLiteDatabase database = (SQLiteDatabase) o;
        EventStoreSettings settings = store.settings;
        // The target's own priority fills the batch first, up to loadBatchSize events.
        ArrayList list = store.loadEvents(database, target, settings.loadBatchSize);
        // The remaining room is filled from the other priorities in declaration order. For
        // example, a batch size of 100 with 70 loaded leaves max 30 for the next priority, and the
        // loop stops once max reaches 0.
        for (EventPriority priority : EventPriority.values()) {
            if (priority == target.priority) {
                continue;
            }
            int max = settings.loadBatchSize - list.size();
            if (max <= 0) {
                break;
            }
            list.addAll(store.loadEvents(database, target.withPriority(priority), max));
        }
        final HashMap<Long, Set<MetadataEntry>> hashMap = new HashMap<Long, Set<MetadataEntry>>();
        // The selection lists the loaded ids separated by commas: ids 4, 7 and 9 give "event_id IN
        // (4,7,9)".
        final StringBuilder sb = new StringBuilder();
        sb.append("event_id IN (");
        for (int i = 0; i < list.size(); ++i) {
            sb.append(((StoredEvent) list.get(i)).id);
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        final String[] columns = { "event_id", "name", "value" };
        final String selection = sb.toString();
        // The cursor is closed in the finally block, so it is released even if reading a row
        // throws.
        final Cursor query = database.query("event_metadata", columns, selection, (String[]) null, (String) null, (String) null, (String) null);
        try {
            while (query.moveToNext()) {
                final long eventId = query.getLong(0);
                // Metadata rows are grouped by event id, one set of name and value pairs per
                // event.
                Set<MetadataEntry> set = hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet<MetadataEntry>();
                    hashMap.put(eventId, set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        }
        finally {
            query.close();
        }
        // Events with metadata are replaced in place through listIterator.set, so the list order
        // from loading is kept; events without metadata stay as loaded.
        final ListIterator listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            final StoredEvent stored = (StoredEvent) listIterator.next();
            final long id = stored.id;
            if (hashMap.containsKey(id)) {
                final EventRecordBuilder builder = stored.record.toBuilder();
                for (final MetadataEntry entry : hashMap.get(id)) {
                    builder.addMetadata(entry.name, entry.value);
                }
                listIterator.set(new StoredEvent(id, stored.target, builder.build()));
            }
        }
        return list;
    }

    @Override
    public void onStreamSpec(StreamSpec spec) {
        FormatUpdater updater = (FormatUpdater) this.first;
        InputFormat format;
        // YUV is chosen only when the holder reports support and the spec requires YUV; any other
        // combination gives the default format.
        if (((SurfaceRequestHolder) this.second).capabilities.isSupported() && spec.yuvRequired) {
            format = InputFormat.YUV;
        }
        else {
            format = InputFormat.DEFAULT;
        }
        RenderPipeline pipeline = updater.pipeline;
        Checks.requireState((AtomicBoolean) pipeline.initialized, true);
        Checks.requireThread((Thread) pipeline.glThread);
        // The pipeline is reconfigured with its current output surface only when the format
        // actually changes, so a repeated spec with the same format does nothing.
        if ((InputFormat) pipeline.inputFormat != format) {
            pipeline.inputFormat = format;
            pipeline.reconfigure(pipeline.outputSurface);
        }
    }

    public void tryInit() {
        final AppSettings settings = (AppSettings) this.first;
        final String name = (String) this.second;
        // Returns at once once the uploader class has been marked failing in the crash shield.
        if (CrashShieldHandler.isObjectCrashing(EventUploader.class)) {
            return;
        }
        try {
            // Upload needs non-null settings with featureEnabled set and an open gate. The gate
            // counts as closed when its class is marked crashing, or when loading it throws, the
            // error being recorded against FeatureGate.
            final boolean enabled = settings != null && settings.featureEnabled;
            SdkRuntime runtime = SdkRuntime.INSTANCE;
            FeatureGate gate = FeatureGate.INSTANCE;
            boolean gateOpen;
            if (CrashShieldHandler.isObjectCrashing(FeatureGate.class)) {
                gateOpen = false;
            }
            else {
                try {
                    FeatureGate.INSTANCE.ensureLoaded();
                    gateOpen = FeatureGate.enabledFlag.isSet();
                }
                catch (Throwable t) {
                    CrashShieldHandler.handleThrowable(t, FeatureGate.class);
                    gateOpen = false;
                }
            }
            if (enabled && gateOpen) {
                final EventUploader uploader = EventUploader.INSTANCE;
                if (CrashShieldHandler.isObjectCrashing(uploader)) {
                    return;
                }
                try {
                    // started is set before the task is submitted, so later calls that see it skip
                    // submitting another upload task.
                    if (!EventUploader.started) {
                        EventUploader.started = true;
                        SdkRuntime.executor().execute(new UploadTask(name, (byte) 0));
                    }
                }
                catch (Throwable t) {
                    CrashShieldHandler.handleThrowable(t, uploader);
                }
            }
        }
        catch (Throwable t) {
            // Any other failure is recorded against the EventUploader class in the crash shield,
            // so the first check returns on later calls.
            CrashShieldHandler.handleThrowable(t, EventUploader.class);
        }
    }

    @Override
    public Object create(final DependencyContainer container) {
        switch (this.kind) {
            default: {
                final String name = (String) this.first;
                // The version is read with the VersionReader from the container's Context and
                // paired with the name stored in first.
                final String version = ((VersionReader) this.second).read((Context) container.get(Context.class));
                return new LibraryVersionInfo(name, version);
            }
            case 7: {
                final String sectionName = (String) this.first;
                final ComponentDescriptor componentDescriptor = (ComponentDescriptor) this.second;
                try {
                    // The section is named by first, and endSection in finally closes it even if
                    // the factory throws.
                    Trace.beginSection(sectionName);
                    return componentDescriptor.factory.create(container);
                }
                finally {
                    Trace.endSection();
                }
            }
        }
    }

    @Override
    public Object then(final Task task) {
        final PendingRequests pendingRequests = (PendingRequests) this.first;
        final String key = (String) this.second;
        // The key leaves the in-flight map under the PendingRequests lock, and the same task is
        // returned, so a chained continuation sees the original result.
        synchronized (pendingRequests) {
            ((SimpleMap) pendingRequests.inFlight).remove(key);
            return task;
        }
    }

    @Override
    public void decode(final EncodedImageData encodedImage, int status) {
        final DecodeJob job = (DecodeJob) this.first;
        final DecodeSettings settings = (DecodeSettings) this.second;
        // A null encoded image returns with nothing decoded.
        if (encodedImage == null) {
            return;
        }
        final RequestContext context = job.context;
        final ImageRequestData request = context.request;
        encodedImage.ensureMetadata();
        context.putExtra(encodedImage.format.name, "image_format");
        request.sourceUri.toString();
        final DownsampleMode mode = settings.downsampleMode;
        // Sampling applies when the mode is ALWAYS, or when it is AUTO and status bit 0x10 is
        // clear. Network URIs are sampled only if downsampleAllSources is set, and 2048 is passed
        // as the size argument.
        final boolean partial = (status & 0x10) == 0x10;
        if (mode == DownsampleMode.ALWAYS || (mode == DownsampleMode.AUTO && !partial)) {
            if (settings.downsampleAllSources || !UriUtils.isNetworkUri(request.sourceUri)) {
                final RotationSettings rotation = request.rotationOptions;
                rotation.getClass();
                encodedImage.sampleSize = ResizeUtils.sampleSize(rotation, request.resizeOptions, encodedImage, 2048);
            }
        }
        final PipelineConfig config = context.pipelineConfig;
        final ImageRequestData currentRequest = context.request;
        ((PipelineConfigImpl) config).experiments.getClass();
        final int decodeFlags = job.decodeFlags;
        String resizeText = "unknown";
        final DecodeOptions options = job.options;
        final ProducerListener listener = job.listener;
        encodedImage.ensureMetadata();
        // Decoding happens only when the format is unrecognized or status bit 0x1 is set, the job
        // is not finished and the image is valid; otherwise the method returns without decoding.
        if ((encodedImage.format == ImageFormats.UNRECOGNIZED || (status & 0x1) == 0x1) && !job.isFinished && EncodedImageData.isValid(encodedImage)) {
            encodedImage.ensureMetadata();
            if (Intrinsics.areEqual(encodedImage.format, ImageFormats.JPEG)) {
                encodedImage.ensureMetadata();
                final long width = encodedImage.width;
                encodedImage.ensureMetadata();
                // Width is a long, so the product cannot overflow int. For example, 6000 by 5000
                // at 4 bytes per pixel is 120,000,000, above 104,857,600, so the job fails before
                // any decode.
                if (width * encodedImage.height * BitmapUtils.bytesPerPixel(options.bitmapConfig) > 104857600L) {
                    encodedImage.ensureMetadata();
                    final int imageWidth = encodedImage.width;
                    encodedImage.ensureMetadata();
                    final int imageHeight = encodedImage.height;
                    final Bitmap.Config bitmapConfig = options.bitmapConfig;
                    final String message = HashCombiner.concat(imageWidth, imageHeight, "Image is too big to attempt decoding: w = ", "", ", pixel config = ")
                            .append(bitmapConfig).append(", max bitmap size = 104857600").toString();
                    final IllegalStateException ex = new IllegalStateException(message);
                    listener.onFailure(context, "DecodeProducer", ex, null);
                    job.handleError(ex);
                    return;
                }
            }
            encodedImage.ensureMetadata();
            final ImageFormatInfo format = encodedImage.format;
            format.getClass();
            final String formatName = format.name;
            encodedImage.ensureMetadata();
            final int imageWidth = encodedImage.width;
            encodedImage.ensureMetadata();
            final String dimensions = imageWidth + "" + encodedImage.height;
            final String sampleSizeText = String.valueOf(encodedImage.sampleSize);
            final boolean isLast = (status & 0x1) == 0x1;
            boolean lastAndComplete;
            // For example, status 0x1 gives lastAndComplete true, while 0x9 gives false because
            // bit 0x8 is set; placeholder depends only on bit 0x4.
            if (isLast && (status & 0x8) != 0x8) {
                lastAndComplete = true;
            }
            else {
                lastAndComplete = false;
            }
            boolean placeholder;
            if ((status & 0x4) == 0x4) {
                placeholder = true;
            }
            else {
                placeholder = false;
            }
            final ResizeSpec resize = currentRequest.resizeOptions;
            if (resize != null) {
                resizeText = resize.width + "" + resize.height;
            }
            try {
                final DecodeScheduler scheduler = job.jobScheduler;
                long queueTime;
                synchronized (scheduler) {
                    // Queue time is start minus submit time, read under the scheduler's lock so
                    // both values come from the same moment.
                    queueTime = scheduler.jobStartTime - scheduler.jobSubmitTime;
                }
                final String uriString = currentRequest.sourceUri.toString();
                uriString.getClass();
                int length;
                // Complete or placeholder images decode every byte at full quality; otherwise the
                // job's scan length and quality info limit the decode to the data that has
                // arrived.
                if (lastAndComplete || placeholder) {
                    length = encodedImage.size();
                }
                else {
                    length = job.scanLength(encodedImage);
                }
                QualityInfo quality;
                if (lastAndComplete || placeholder) {
                    quality = QualityInfo.FULL_QUALITY;
                }
                else {
                    quality = job.qualityInfo();
                }
                listener.onStart(context, "DecodeProducer");
                DecodedImage image = null;
                Exception error = null;
                try {
                    quality.getClass();
                    final Decoder decoder = job.owner.imageDecoder;
                    image = decoder.decode(encodedImage, length, quality, job.options);
                }
                catch (final DecodeFailure failure) {
                    // Log the failing input, then report the failure like any other decode error.
                    try {
                        final EncodedImageData failedImage = failure.encodedImage;
                        final String tag = job.logTag;
                        Logs.warn(tag, "%s, {uri: %s, firstEncodedBytes: %s, length: %d}", failure.getMessage(), uriString, failedImage.firstBytesAsHex(), failedImage.size());
                        throw failure;
                    }
                    catch (final Exception e) {
                        error = e;
                    }
                }
                catch (final Exception e) {
                    error = e;
                }
                if (error == null) {
                    // Any sample size other than 1, for example 2, adds bit 0x10 to the status
                    // passed to the consumer.
                    if (encodedImage.sampleSize != 1) {
                        status |= 0x10;
                    }
                    listener.onSuccess(context, "DecodeProducer", job.extraMap(image, queueTime, quality, isLast, formatName, dimensions, resizeText, sampleSizeText));
                    job.applyExtras(encodedImage, image, decodeFlags);
                    final ReferenceTracker tracker = (ReferenceTracker) job.owner.referenceSettings.tracker;
                    ImageReference reference;
                    if (image == null) {
                        reference = null;
                    }
                    else {
                        final LuckyLogTag leakHandler = References.LEAK_HANDLER;
                        tracker.onCreate();
                        // A non-null image is wrapped only after tracker.onCreate. The finally
                        // below closes this method's reference after delivery, even if finish or
                        // deliver throws.
                        reference = new ImageReference(image, leakHandler, tracker, null, true);
                    }
                    try {
                        job.finish((status & 0x1) == 0x1);
                        job.consumer.deliver(status, reference);
                    }
                    finally {
                        References.closeSafely(reference);
                    }
                }
                else {
                    quality.getClass();
                    listener.onFailure(context, "DecodeProducer", error, job.extraMap(image, queueTime, quality, isLast, formatName, dimensions, resizeText, sampleSizeText));
                    job.handleError(error);
                }
            }
            finally {
                // The encoded image is closed after every decode attempt, whether it succeeded or
                // failed.
                encodedImage.close();
            }
        }
    }

    @Override
    public Object attach(final FutureCompleter completer) {
        final SurfaceRequestHolder holder = (SurfaceRequestHolder) this.first;
        ((AtomicReference) this.second).set(completer);
        return "SurfaceRequest-surface-recreation(" + holder.hashCode() + ")";
    }

    @Override
    public void onCancel() {
        final Animator animator = (Animator) this.first;
        final FragmentOperation operation = (FragmentOperation) this.second;
        // The animator is ended, not just dropped, when the operation is canceled; the verbose log
        // is written only when level 2 logging is enabled.
        animator.end();
        if (FragmentLogging.isLoggable(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public void onComplete(final Task task) {
        ((IntentDispatcher) this.first).dispatch((Intent) this.second);
    }
}
