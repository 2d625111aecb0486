package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.widget.EditText;

import com.google.android.gms.tasks.Task;
import com.tellenex.core.view.custom.form.FormEditableFieldView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import kotlin.text.StringsKt;

/**
 * One class serves many callback roles. `kind` records which constructor built the instance, and
 * `value` and `extra` hold what that role needs, so each method casts them to the types its own
 * role set.
 */
public class SharedHolder implements InstanceProvider, EmojiSpanCallback, StreamPipe, ZoomRatioCompat, ResponseCallAdapter, ResultCallback, DirectoryVisitor, HttpResponseCallback, ContinuationStep, DescriptorVisitor, FutureResultCallback {
    public final byte kind;
    public Object value;
    public Object extra;

    /**
     * Takes an exclusive lock on a file in the app's files directory. Returns null instead of
     * throwing when the file cannot be opened or locked, after releasing whatever was already
     * acquired.
     */
    public static SharedHolder tryAcquire(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            // Blocks until no other process holds the lock; OverlappingFileLockException means
            // this JVM already holds an overlapping lock.
            lock = channel.lock();
            // The channel goes into value and the lock into extra; releaseLock reads them from
            // there.
            return new SharedHolder(channel, lock, (byte) 10);
        } catch (IOException | Error | OverlappingFileLockException error) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * The exception is swallowed only when its message mentions "unique" in any case, or contains
     * "2067" or "1555". Any other message, including a null one, is rethrown.
     */
    public static void ignoreUniqueViolation(SQLException exception) {
        String message = exception.getMessage();
        if(message == null) {
            throw exception;
        }
        if(!StringsKt.contains(message, "unique", true)) {
            if(!StringsKt.contains(message, "2067", false)) {
                if (!StringsKt.contains(message, "1555", false)) {
                    throw exception;
                }
            }
        }

    }

    @Override
    public boolean applySpan(CharSequence text, int start, int length, EmojiGlyph styleSpan) {
        // A glyph with flag bit 4 gets no span, and true is returned either way.
        if (((styleSpan.flags & 4) > 0))
            return true;

        // The wrapper is created on first use, around the text itself when it is already Spannable
        // and around a copy otherwise.
        if (((SpannableWrapper) this.value) == null)
            value = new SpannableWrapper((text instanceof Spannable) ? (Spannable) text
                    : new SpannableString(text));

        EmojiGlyphSpan span = new EmojiGlyphSpan(styleSpan);
        ((SpannableWrapper) this.value).setSpan(span, start, length, 33);
        return true;
    }

    @Override
    public DataSink getEditable() {
        return (PipeSink) this.value;
    }

    @Override
    public Object visitTerm(TermDeclaration term, Object object) {
        return this.visitTypeRef(term, object);
    }

    public ProcessorBundle createTransformer() {
        OriginEventReceiver receiver = (OriginEventReceiver) this.extra;
        // All three stages adapt the same receiver taken from extra.
        return new ProcessorBundle(new ProcessorStage(HolderAdapters.adapt((RefHolder) this.value), ReceiverAdapters.adapt(receiver), (byte) 9), new StageWrapper(ReceiverAdapters.adapt(receiver)), new StageWrapper(ReceiverAdapters.adapt(receiver)));
    }

    /**
     * Creates an empty marker file, named by the session id, in the store's base directory. A
     * failure is logged and not thrown.
     */
    public void createMarkerFile() {
        String sessionId = (String) this.extra;
        try {
            FileStore objId = (FileStore) this.value;
            new File(((File) objId.baseDir), sessionId).createNewFile();
        }
        catch(IOException error) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + sessionId, error);
        }
    }

    /**
     * Returns the cached instance for a class and creates it through the mapper on first request.
     * A null class throws NullPointerException.
     */
    public Object getOrInvoke(Class servicesClass) {
        servicesClass.getClass();
        ConcurrentHashMap cache = (ConcurrentHashMap) this.extra;
        Object instance = cache.get(servicesClass);
        if(instance == null) {
            instance = ((ClassMapper) this.value).invoke(servicesClass);
            // Two racing callers may both invoke the mapper, but putIfAbsent makes both return the
            // first stored instance.
            Object existing = cache.putIfAbsent(servicesClass, instance);
            if(existing != null) {
                instance = existing;
            }
        }

        return instance;
    }

    /**
     * Opens and locks "<path>.lck" at most once, and returns at once while a channel is held.
     * Missing parent directories are created first.
     */
    public void openLockFile() throws IOException {
        String lockFileName = (String) this.extra;
        if(((FileChannel) this.value) != null) {
            return;
        }

        try {
            File lockFile = new File(lockFileName);
            File lockFilePath = lockFile.getParentFile();
            if(lockFilePath != null) {
                lockFilePath.mkdirs();
            }
            this.value = new FileOutputStream(lockFile).getChannel();
            if(((FileChannel) this.value) == null) {
                return;
            }
            ((FileChannel)this.value).lock();
        }
        catch(Throwable error) {
            // On any failure the channel is closed and cleared so a later call can try again; the
            // cause is kept in the thrown exception.
            if(((FileChannel) this.value) != null) {
                ((FileChannel) this.value).close();
            }

            this.value = null;
            throw new IllegalStateException(TextJoiner.join("Unable to lock file: '", lockFileName, "'."), error);
        }
    }

    /**
     * An event without "name" is dropped, and missing params count as an empty Bundle. Events
     * whose "_o" param is "clx" go to the receiver in value and all others to the receiver in
     * extra; a null receiver drops the event.
     */
    public void onAnalyticsEvent(int id, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        if(Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        String name = extras.getString("name");
        if(name != null) {
            Bundle params = extras.getBundle("params");
            if(params == null) {
                params = new Bundle();
            }

            AnalyticsEventReceiver receiver = "clx".equals(params.getString("_o")) ? (OriginEventReceiver) this.value : (BreadcrumbEventReceiver) this.extra;
            if(receiver != null) {
                receiver.onEvent(params, name);
            }
        }
    }

    /**
     * The lock is released before its channel is closed. Errors are logged, not thrown.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.extra).release();
            ((FileChannel) this.value).close();
        }
        catch(IOException error) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", error);
        }
    }

    /**
     * Each update increments the count, so a repeated payload still yields a new state. Counting
     * starts at Integer.MIN_VALUE, so the first update stores MIN_VALUE + 1.
     */
    public void updateValue(Object notificationData) {
        StateCell notificationStateFlow = (StateCell) this.value;
        notificationStateFlow.replace(null, new CountedValue(((Number)((CountedValue)notificationStateFlow.getValue()).count).intValue() + 1, notificationData));
    }

    @Override
    public PendingTask handleConsent(Object giveConsent) {
        CrashReportController obj = (CrashReportController) this.extra;
        if(!((Boolean) giveConsent).booleanValue()) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }

            FileStore reportManager = obj.fileStore;
            ReportFileFilter fileFilter = CrashReportController.REPORT_FILE_FILTER;
            File[] files = ((File) reportManager.baseDir).listFiles(fileFilter);
            for (File f : (List<File>) FileStore.safeList(files)) {
                f.delete();
            }

            SessionReportStore persistedSessionManager = ((SessionReportStore) obj.sessionCoordinator.sessionStore);
            FileStore logFileManager = persistedSessionManager.fileStore;
            SessionReportStore.deleteAll(FileStore.safeList(((File) logFileManager.reportsDir).listFiles()));
            SessionReportStore.deleteAll(FileStore.safeList(((File) logFileManager.priorityReportsDir).listFiles()));
            SessionReportStore.deleteAll(FileStore.safeList(((File) logFileManager.nativeReportsDir).listFiles()));

            // The handled signal completes only after every deletion has run.
            obj.unsentReportsHandled.complete(null);
            return TaskFactory.completed(null);
        }
        if(Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }

        boolean unsentReportsAvailable = ((Boolean)giveConsent).booleanValue();
        DataCollectionArbiter dataCollectionArbiter = obj.dataCollectionArbiter;
        if(unsentReportsAvailable) {
            CompletionSignal dataCollectionHelper = (CompletionSignal) dataCollectionArbiter.reportsSignal;
            dataCollectionHelper.complete(null);
            return ((Task) this.value).i((SequentialExecutor) obj.backgroundWorker.executor, new ReportSendContinuation(this, ((byte)19)));
        }

        CrashLog.error("An invalid data collection token was used.");
        return null;
    }

    @Override
    public void onIoError(HttpCall method, IOException error) {
        error.printStackTrace();
        (((ResultListener)this.value)).invoke(new RequestFailure(error, 1));
    }

    @Override
    public float getMaxZoomRatio() {
        CameraMetadataSource metadata = ((CameraProperties) this.value).metadata;
        Float maxZoom = (Float) ((CharacteristicsMetadata) metadata).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if(maxZoom == null) {
            maxZoom = Float.valueOf(1f);
        }

        // A magnitude below twice its own ulp holds only for 0 and ±Float.MIN_VALUE; every normal
        // float passes.
        boolean invalid = Math.abs(maxZoom) < Math.ulp(Math.abs(maxZoom)) * 2.0 ? true : false;
        if(invalid) {
            if (CameraLog.isWarnLoggable()) {
                Log.w("CXCP", "Invalid max zoom ratio of " + maxZoom + " detected, defaulting to 1.0f");
            }
            return 1f;
        }

        return maxZoom;
    }

    @Override
    public DataSource getSourceDevice() {
        return (PipeSource) this.extra;
    }

    @Override
    public Object visitPropertyAccessor(AccessorDeclaration accessor, Object object) {
        return this.visitTypeRef(accessor, object);
    }

    @Override
    public Object visitNode(NodeDeclaration node, Object object) {
        return null;
    }

    @Override
    public Object visitAnnotation(AnnotationDeclaration annotation, Object object) {
        return null;
    }

    @Override
    public float getMinZoom() {
        return 1f;
    }

    @Override
    public Object visitExpression(ExpressionDeclaration expression, Object object) {
        return null;
    }

    /**
     * Kind 2 builds a settings interactor and every other kind builds a data repository. The
     * dependency comes from the provider in extra on each call, so every call returns a new
     * object.
     */
    @Override
    public Object get() {
        switch(this.kind) {
            case 2: {
                AppModule module = (AppModule) this.value;
                SettingsRepository repository = (SettingsRepository) ((InstanceProvider) this.extra).get();
                return new SettingsInteractor(module.appContext, repository);
            }
            default: {
                DataModule module = (DataModule) this.value;
                RemoteApi api = (RemoteApi) ((InstanceProvider) this.extra).get();
                return new DataRepository(((DatabaseProvider) module.databaseHolder).getDatabase(), api);
            }
        }
    }

    @Override
    public Type getGenericType() {
        return (Type) value;
    }

    @Override
    public Object wrapExecutor(PendingCall callback) {
        Executor executor = (Executor) this.extra;
        // Without an executor the call is returned unwrapped.
        if(executor == null) {
            return callback;
        }
        return new ExecutorBoundCall(executor, callback);
    }

    @Override
    public void dispatchResult(ApiCall method, ApiResponse response) {
        (((ExecutorBoundCall)this.extra).executor).execute(new CallbackDispatch(this, ((ResultCallback) this.value), response, ((byte)8)));
    }

    @Override
    public void onFileAdded(File pendingFile) {
        // Only files whose parsed type is ".cnt" are collected; files that do not parse are
        // ignored.
        StoredFileInfo sessionFile = ((DiskStorage) this.extra).parseFileInfo(pendingFile);
        if(sessionFile != null) {
            if (sessionFile.type == ".cnt") {
                ((ArrayList) this.value).add(new StoredEntry(pendingFile, sessionFile.resourceId));
            }
        }
    }

    @Override
    public Object visitLiteral(LiteralDeclaration literal, Object object) {
        return this.visitTypeRef(literal, object);
    }

    @Override
    public Object visitSchema(SchemaDeclaration schema, Object object) {
        return null;
    }

    @Override
    public Object visitSpan(SpanDeclaration span, Object object) {
        return null;
    }

    @Override
    public Object getSpannable() {
        return (SpannableWrapper) this.value;
    }

    @Override
    public void onFailure(Throwable error) {
        int targetType = (((OutputConfig)this.value)).targets;
        // For target type 2 a cancellation is logged at debug level only; every other failure is
        // logged as an error naming the target.
        if(targetType == 2) {
            if(error instanceof CancellationException) {
                CameraLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                return;
            }
        }

        CameraLog.error("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targetType), error);
    }

    @Override
    public void onSuccess(Object result) {
        SurfaceOutput output = (SurfaceOutput) result;
        ((SurfaceOutputSink) ((RefHolder) this.extra).target).accept(output);
    }

    @Override
    public Object visitSubtree(SubtreeDeclaration subtree, Object object) {
        return null;
    }

    @Override
    public Object visitProperty(PropertyDeclaration property, Object object) {
        // Mutable properties get the Mutable variants, and the arity picks the 0, 1, 2 or N form.
        VisitData data = (VisitData) object;
        DeclarationContainer container = (DeclarationContainer) this.extra;
        Collection receivers = property.getReceiverList();
        // -1 marks a property with a non-empty receiver list; otherwise count the set receivers
        int arity;
        if(!receivers.isEmpty()) {
            arity = -1;
        } else {
            arity = (property.firstReceiver != null ? 1 : 0) + (property.secondReceiver != null ? 1 : 0);
        }

        if(property.isMutable) {
            if(arity == -1) {
                return new MutablePropertyRefN(container, property, ReceiverMarker.NO_RECEIVER);
            }

            if(arity == 0) {
                return new MutablePropertyRef0(container, property, ReceiverMarker.NO_RECEIVER);
            }

            if(arity == 1) {
                return new MutablePropertyRef1(container, property, ReceiverMarker.NO_RECEIVER);
            }

            if(arity == 2) {
                return new MutablePropertyRef2(container, property, ReceiverMarker.NO_RECEIVER);
            }
        } else {
            if(arity == -1) {
                return new PropertyRefN(container, property, ReceiverMarker.NO_RECEIVER);
            }

            if(arity == 0) {
                return new PropertyRef0(container, property, ReceiverMarker.NO_RECEIVER);
            }

            if(arity == 1) {
                return new PropertyRef1(container, property, ReceiverMarker.NO_RECEIVER);
            }

            if(arity == 2) {
                return new PropertyRef2(container, property, ReceiverMarker.NO_RECEIVER);
            }
        }

        Checks.fail(property, "Unsupported property: ");
        return null;
    }

    @Override
    public Object visitTypeRef(CallableDeclaration declaration, Object object) {
        VisitData data = (VisitData) object;
        // Terms, accessors and literals all become a FunctionReference on the container in value.
        return new FunctionReference(((DeclarationContainer) this.value), declaration);
    }

    @Override
    public UpdateFuture buildCropRequest(CaptureRequestUpdater builder) {
        builder.getClass();
        // Removes only the crop-region parameter from the request.
        return builder.clearParameters(KeySets.of(CaptureRequest.SCALER_CROP_REGION));
    }

    /**
     * A 2xx body is read as text and passed to the success listener in extra. Code 4001 reports a
     * failure with no kind, and any other code reports one with kind 2. Checked exceptions are
     * rethrown unchecked.
     */
    @Override
    public void parseResponse(HttpCall option, HttpResponse result) {
        try {
            int code = result.code;
            if((200 <= code) && (code < 300)) {
                ResultListener onSuccess = (ResultListener) this.extra;
                ResponseBodyData responseBody = result.body;
                responseBody.getClass();
                BufferedByteSource source = responseBody.source();
                String body;
                try {
                    // A charset declared in the content type overrides the default before the
                    // source gets the final say.
                    Charset charset = TextCharsets.DEFAULT;
                    ContentType contentType = responseBody.contentType();
                    if (contentType != null) {
                        Charset declared = ContentType.charsetOf(contentType);
                        if (declared != null) {
                            charset = declared;
                        }
                    }

                    body = source.readString(CharsetDetection.resolveCharset(source, charset));
                } catch (Throwable readError) {
                    if (source != null) {
                        try {
                            source.close();
                        } catch (Throwable closeError) {
                            ExceptionUtils.addSuppressed(readError, closeError);
                        }
                    }
                    throw readError;
                }

                // The source is closed before the listener runs.
                source.close();
                onSuccess.invoke(body);
                return;
            }

            ResultListener onError = (ResultListener) this.value;
            if (code == 4001) {
                onError.invoke(new RequestFailure(null));
                return;
            }

            onError.invoke(new RequestFailure(null, 2));
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public UpdateFuture buildZoomRequest(CaptureRequestUpdater builder) {
        builder.getClass();
        Rect activeArray = (Rect) this.extra;
        if(Math.abs(1f) < Math.ulp(Math.abs(1f)) * 2.0 && CameraLog.isWarnLoggable()) {
            Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f");
        }

        // a zoom ratio of 1.0 keeps the crop region centered on the full active array
        float cropWidth = activeArray.width() / 1f;
        float cropHeight = activeArray.height() / 1f;
        float left = (activeArray.width() - cropWidth) / 2f;
        float top = (activeArray.height() - cropHeight) / 2f;
        Rect newCrop = new Rect((int) left, (int) top, (int) (left + cropWidth), (int) (top + cropHeight));
        return builder.setParameters(Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, newCrop), UpdatePriority.DEFAULT);
    }

    @Override
    public void dispatchError(ApiCall method, Throwable error) {
        (((ExecutorBoundCall)this.extra).executor).execute(new CallbackDispatch(this, ((ResultCallback) this.value), error));
    }

    @Override
    public Object visitSequence(SequenceDeclaration sequence, Object object) {
        return null;
    }

    @Override
    public Object visitCompound(CompoundDeclaration compound, Object object) {
        return null;
    }

    @Override
    public void onFileRemoved(File pendingFile) {

    }

    @Override
    public void onFileChanged(File pendingFile) {

    }

    /**
     * Methods that switch on kind, such as get, depend on the mode passed here.
     */
    public SharedHolder(Object value, byte mode) {
        this.kind = mode;
        this.value = value;
    }

    public SharedHolder(Object value, Object extra, byte mode) {
        this.kind = mode;
        this.value = value;
        this.extra = extra;
    }

    public SharedHolder(byte mode, Object extra, Object value, boolean workerId) {
        this.kind = mode;
        this.extra = extra;
        this.value = value;
    }

    /**
     * Attaches a text watcher and installs one editable factory shared by the whole process,
     * created once under double-checked locking.
     */
    public SharedHolder(EditText container) {
        this.kind = 21;
        this.value = container;
        this.extra = new EditTextWatcher(container);
        container.addTextChangedListener(((EditTextWatcher) this.extra));
        if(WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.instanceLock) {
                if(WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        // With initialize=false the class is only located and its static
                        // initializer does not run. If the lookup fails, the factory is still
                        // published.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherEditableFactory.class.getClassLoader());
                    }
                    catch(Throwable ignore) {
                        // the watcher class is optional
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        container.setEditableFactory(WatcherEditableFactory.instance);
    }

    public SharedHolder(Animator animator) {
        this.kind = 29;
        this.value = null;
        this.extra = animator;
    }

    public SharedHolder(Application value) {
        this.kind = 4;
        this.value = value;
    }

    public SharedHolder(FormEditableFieldView view) {
        this.kind = 28;
        this.extra = view;
        Object input = view.binding.value;
        // value holds the field's input EditText and extra holds the view.
        this.value = ((EditText) input);
    }

    public SharedHolder(String lockFilePath) {
        this.kind = 26;
        // Only the path is kept, and openLockFile opens the channel later. For example, "/a/b"
        // becomes "/a/b.lck".
        this.extra = lockFilePath.concat(".lck");
    }

    public SharedHolder(String workerClassName, Set tags) {
        this.kind = 16;
        // A null class name throws NullPointerException here.
        workerClassName.getClass();
        this.extra = workerClassName;
        this.value = ((Set)tags);
    }

    public SharedHolder(ConnectionContext appContext) {
        this.kind = 24;
        DeviceServices mDeviceServiceProvider = (DeviceServices)appContext.services;
        this.value = new PipeSink(appContext, mDeviceServiceProvider.getPipe().getEditable(), -1L, true);
        this.extra = new PipeSource(appContext, mDeviceServiceProvider.getPipe().getSourceDevice(), -1L, true);
    }

    public SharedHolder(ClassMapper handler) {
        this.kind = 1;
        this.value = handler;
        this.extra = new ConcurrentHashMap();
    }

    public SharedHolder(DiskStorage cache) {
        this.kind = 15;
        this.extra = cache;
        this.value = new ArrayList();
    }

    public SharedHolder(TrackListBuilder builder) {
        this.kind = 18;
        Object tracks = builder.tracks;
        // value stays null when the builder has no tracks.
        this.value = tracks == null ? null : new TrackList(((ArrayList)tracks));
        this.extra = new FlagState(Boolean.FALSE, ((byte)2));
    }

    public SharedHolder(DeclarationContainer parallelism) {
        this.kind = 8;
        // A null container throws here. Both fields hold the same container, so visitTypeRef and
        // visitProperty build on one container.
        parallelism.getClass();
        this.value = parallelism;
        this.extra = parallelism;
    }

    public SharedHolder(CameraProperties cameraManagerCompat) {
        this.kind = 9;
        this.value = cameraManagerCompat;
        CameraMetadataSource cameraInfoCompat = cameraManagerCompat.metadata;
        Object rect = ((CharacteristicsMetadata) cameraInfoCompat).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // A camera without an active array size fails here rather than when zoom is applied.
        rect.getClass();
        this.extra = ((Rect)rect);
    }

    public SharedHolder(byte retryCount) {
        this.kind = retryCount;
        // Kind 5 leaves both fields null. Every other kind starts a state cell at count
        // Integer.MIN_VALUE, with extra as a view over it.
        switch(this.kind) {
            case 5: {
                break;
            }
            default: {
                this.value = StateCells.create(new CountedValue(Integer.MIN_VALUE, null));
                this.extra = new StateView((StateCell) this.value, ((byte)1));
                break;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged; the return
        // type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
