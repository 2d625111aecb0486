package unnamed;

import android.os.Trace;
import android.util.Size;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.numerology2.ui.fragment.dashboardPage.palmistry.PalmistryScanHandFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import androidx.core.content.ContextCompat;

/**
 * Binds a preview and a JPEG capture use case to a fragment's lifecycle once camera availability
 * and permission have been checked.
 */
public final class CameraController {
    public CameraProvider cameraProvider;
    public PreviewUseCase previewUseCase;
    public ImageCaptureUseCase imageCaptureUseCase;
    public int stateCode;
    public boolean bindInProgress;
    public boolean released;
    public File outputFile;

    /**
     * Builds the preview and capture use cases, attaches the preview to the first PreviewView in
     * the fragment's layout, then binds both through the provider's owner.
     */
    public final void bindCamera(PalmistryScanHandFragment fragment) {
        ConfigHolder configHolder = new ConfigHolder((byte) 1);
        PreviewSettings previewSettings = new PreviewSettings(OptionsSnapshot.from(configHolder.options));
        OutputSettings.validate(previewSettings);
        PreviewUseCase preview = new PreviewUseCase(previewSettings);
        preview.callbackExecutor = PreviewUseCase.DEFAULT_CALLBACK_EXECUTOR;
        this.previewUseCase = preview;

        ConstraintLayout root = fragment.getBinding2().root;
        ArrayList previewViews = new ArrayList<>();
        ViewUtils2.collectViews(root, PreviewView.class, previewViews);
        // Throws if the layout holds no PreviewView; only the first one found receives the
        // preview.
        PreviewSurfaceProvider surfaceProvider = ((PreviewView) previewViews.get(0)).getSurfaceProvider();
        preview.setSurfaceProvider(surfaceProvider);

        // Portrait bound of 1080x1920, with fallback allowed when this size is unavailable.
        Size targetSize = new Size(1080, 1920);
        ResolutionPreference resolutionPreference = new ResolutionPreference();
        resolutionPreference.boundSize = targetSize;
        resolutionPreference.allowFallback = true;
        ResolutionChoice resolutionChoice = new ResolutionChoice(AspectRatioPreference.DEFAULT, resolutionPreference, 0);
        OptionsBuilder imageBuilder = new OptionsBuilder((byte) 7);
        ((MutableOptions) imageBuilder.options).insert(OutputSettings.RESOLUTION_SELECTOR_OPTION, resolutionChoice);
        // Quality must lie in 1..100; the constant 70 passes, so this only guards edits to it.
        RangeChecks.checkInRange("jpegQuality", 70, 1, 100);
        ((MutableOptions) imageBuilder.options).insert(CaptureOptionKeys.JPEG_QUALITY, 70);
        this.imageCaptureUseCase = imageBuilder.build();

        LinkedHashSet filters = new LinkedHashSet<>();
        filters.add(new CameraFilter(1));
        CameraSelector selector = new CameraSelector(filters);

        // The provider must be assigned before binding, or a Kotlin uninitialized-property
        // exception is thrown.
        CameraProvider provider = this.cameraProvider;
        if (provider == null) {
            Kotlin_Intrinsics.throwUninitialized("cameraProvider");
            throw null;
        }

        PreviewUseCase previewUseCase = this.previewUseCase;
        if (previewUseCase == null) {
            Kotlin_Intrinsics.throwUninitialized("previewUseCase");
            throw null;
        }

        ImageCaptureUseCase imageCaptureUseCase = this.imageCaptureUseCase;
        if (imageCaptureUseCase == null) {
            Kotlin_Intrinsics.throwUninitialized("imageCaptureUseCase");
            throw null;
        }

        UseCase[] useCases = new UseCase[]{previewUseCase, imageCaptureUseCase};
        OwnerC ownerC = provider.owner;
        UseCase[] arr = Arrays.copyOf(useCases, useCases.length);
        // The section is closed in finally, so a failed bind still ends the trace.
        Trace.beginSection(CursorColumnIndex.label("CX:bindToLifecycle"));

        try {
            CameraInstance cameraInstance = (CameraInstance) ownerC.cameraInstance;
            int mode = 0;
            if (cameraInstance != null) {
                Constraints cameraControl = cameraInstance.components;
                if (cameraControl == null) {
                    throw new IllegalStateException("CameraX not initialized yet.");
                }
                CameraStateHolder stateHolder = (CameraStateHolder) cameraControl.coordinator;
                synchronized (stateHolder.lock) {
                    mode = stateHolder.concurrentMode ? 1 : 0;
                }
            }
            // Binding a single camera is refused while the concurrent camera mode is active.
            if (mode == 2) {
                throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
            }
            ownerC.setMode(1);
            ArrayList useCaseList = ArrayHelper.toList(arr);
            NoViewPorts viewPorts = NoViewPorts.INSTANCE;
            CameraGroup cameraGroup = new CameraGroup(useCaseList, viewPorts);
            OwnerC.bindToLifecycle(ownerC, fragment, selector, cameraGroup);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Reports a failure to the dispatcher when there are no cameras, the permission is missing or
     * the check throws; otherwise starts an asynchronous bind unless released.
     */
    public final void checkCameraState(PalmistryScanHandFragment fragment, ActionDispatcher2 actionDispatcher) {
        Object cameraState;

        AppContext context = AppContextProvider.get();
        try {
            CameraProvider provider = CameraProvider.INSTANCE;
            ProviderFuture future = ComponentHolder.get(context);
            if (((CameraProvider) future.get()).getAvailableCameraInfos().isEmpty()) {
                cameraState = NoCameras.INSTANCE;
            } else if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
                cameraState = PermissionDenied.INSTANCE;
            } else {
                cameraState = PermissionGranted.INSTANCE;
            }
        } catch (Throwable t) {
            Metrics.error(LogTags.current(), "Check cameras", t);
            cameraState = CheckFailed.INSTANCE;
        }

        if (cameraState instanceof CameraCheckFailure) {
            CameraCheckFailure failure = (CameraCheckFailure) cameraState;
            actionDispatcher.invoke(new CameraCheckResult(failure));
            return;
        }

        if (this.released) {
            return;
        }

        // Marks the bind as pending until release() clears it.
        this.bindInProgress = true;

        AppContext context2 = AppContextProvider.get();
        CameraProvider provider2 = CameraProvider.INSTANCE;
        ProviderFuture future2 = ComponentHolder.get(context2);
        FlagHolder flag = new FlagHolder();
        // The task runs on the context's executor once the provider future completes.
        future2.addListener(new BackgroundTask(this, future2, fragment, actionDispatcher, flag, (byte) 1), ContextCompat.getMainExecutor(context2));
    }

    /**
     * Detaches the preview surface before unbinding all use cases; each step is skipped when its
     * field is still null.
     */
    public final void release() {
        this.bindInProgress = false;
        PreviewUseCase preview = this.previewUseCase;
        if (preview != null) {
            preview.setSurfaceProvider(null);
        }
        CameraProvider provider = this.cameraProvider;
        if (provider != null) {
            provider.owner.unbindAll();
        }
        this.released = false;
    }
}
